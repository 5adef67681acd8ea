/*
 * Shows the trading name of a Filters entry in the single TextView of league_types_item.
 * setExchangeFilter sets bit 0x1 and requests a rebind. executeBindings then takes the flags,
 * calls getTradingName when the filter is non-null, and writes the result, so a null filter clears
 * the text.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevik.ftl.data.network.responses.Filters;

public class LeagueTypesItemBindingImpl extends LeagueTypesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, because the only bound view is the root, in slot 0 of a
        // one-slot bindings array.
        sViewsWithIds = null;
    }

    public LeagueTypesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LeagueTypesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvExchangeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 check on its own, so the next pass rewrites the text even
                // when no filter is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to the exchange filter, and any other id is rejected with false.
        if (2 == variableId) {
            setExchangeFilter((com.torlevik.ftl.data.network.responses.Filters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeFilter(@Nullable com.torlevik.ftl.data.network.responses.Filters ExchangeFilter) {
        this.mExchangeFilter = ExchangeFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a filter set during the write
        // leaves a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Filters exchangeFilter = mExchangeFilter;
        String exchangeFilterTradingName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (exchangeFilter != null) {
                    // read exchangeFilter.tradingName
                    exchangeFilterTradingName = exchangeFilter.getTradingName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null filter and a filter with a null trading name both end up as null text, which
            // the view shows as empty. An unchanged name is not written again.
            TextViewBindingAdapter.setText(this.tvExchangeName, exchangeFilterTradingName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeFilter
        flag 1 (0x2L): null
    flag mapping end*/
}

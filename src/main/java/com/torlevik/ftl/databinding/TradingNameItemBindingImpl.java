/*
 * Shows the trading name of a Filters value in the row's single text view. setExchangeFilter,
 * called directly or through setVariable with id 2, stores the value, sets dirty bit 0x1, notifies
 * observers of property 2 and requests a rebind. executeBindings then reads getTradingName and
 * sets the text. invalidateAll, called from the constructor, sets bit 0x2 so the first pass writes
 * the text even before any filter is set.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TradingNameItemBindingImpl extends TradingNameItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public TradingNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TradingNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view's tag now that the view is held in a field.
        this.tvExchangeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, which forces the text to be written.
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
        // Any id other than 2 is reported as not handled by returning false.
        if (2 == variableId) {
            setExchangeFilter((com.torlevik.ftl.data.network.responses.Filters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExchangeFilter(@Nullable com.torlevik.ftl.data.network.responses.Filters ExchangeFilter) {
        this.mExchangeFilter = ExchangeFilter;
        synchronized(this) {
            // OR keeps other pending bits. For example, after invalidateAll the flags are 0x2, and
            // this step makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a bit set by a concurrent
            // setter is not wiped before this pass sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.Filters exchangeFilter = mExchangeFilter;
        java.lang.String exchangeFilterTradingName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null filter leaves the string null, so the text view is cleared.
                if (exchangeFilter != null) {
                    // read exchangeFilter.tradingName
                    exchangeFilterTradingName = exchangeFilter.getTradingName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeName, exchangeFilterTradingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeFilter
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the filter item binding. setExchangeFilter stores the filter, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under a lock and writes the filter's trading name into tvExchangeName whenever either bit is
 * set.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class YourLeaguesTypeItemBindingImpl extends YourLeaguesTypeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by tag; there are no id-only views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public YourLeaguesTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 1, for the root text view, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private YourLeaguesTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the lookup tag on the one view now that it is mapped, then links the root view to
        // this binding.
        this.tvExchangeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is enough to pass the 0x3 test in executeBindings.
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
        // 2 is the only variable id handled here. Other ids return false, and a value of the wrong
        // type fails at the cast.
        if (2 == variableId) {
            setExchangeFilter((com.torlevik.ftl.data.network.responses.YourLeaguesFilters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeFilter(@Nullable com.torlevik.ftl.data.network.responses.YourLeaguesFilters ExchangeFilter) {
        this.mExchangeFilter = ExchangeFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 2 and requests a rebind. Repeated calls before the pass share
        // one bit, so the last filter wins.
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
            // Taking and clearing the flags under the lock keeps a concurrent setExchangeFilter
            // from being lost, since it sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.YourLeaguesFilters exchangeFilter = mExchangeFilter;
        java.lang.String exchangeFilterTradingName = null;

        // The mask 0x3 covers both bits. For example, after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the filter is null, the trading name stays null and tvExchangeName is given
                // null.
                if (exchangeFilter != null) {
                    // read exchangeFilter.tradingName
                    exchangeFilterTradingName = exchangeFilter.getTradingName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvExchangeName, exchangeFilterTradingName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeFilter
        flag 1 (0x2L): null
    flag mapping end*/
}

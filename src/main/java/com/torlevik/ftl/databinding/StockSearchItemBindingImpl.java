/*
 * Binds one stock search result row. A SearchStockData value comes in through setSymbolSearchData
 * or through setVariable with id 29; either path sets a dirty bit and requests a rebind.
 * executeBindings later copies the stock symbol and stock name into two text views. The
 * constructor maps the inflated layout into a five-slot array, hands the views to the base class,
 * and calls invalidateAll so the first pass writes both texts. mDirtyFlags is the state shared by
 * the setters and executeBindings, and every read or write of it happens under the instance lock.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class StockSearchItemBindingImpl extends StockSearchItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 and 4 are keyed by view id. Slots 0 to 2 hold the root and the two bound
        // text views, and mapBindings locates those without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_to_watchlist, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    public StockSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 views, and the private constructor below
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StockSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the three views that carry bindings, once they have been mapped.
        this.clParent.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable. executeBindings tests against 0x3, so 0x2 forces
                // both texts to be written even when no data has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll call until the next executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id this binding uses for symbolSearchData, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows nothing was
        // applied.
        if (29 == variableId) {
            setSymbolSearchData((com.torlevik.ftl.data.network.responses.SearchStockData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymbolSearchData(@Nullable com.torlevik.ftl.data.network.responses.SearchStockData SymbolSearchData) {
        this.mSymbolSearchData = SymbolSearchData;
        synchronized(this) {
            // Bit 0x1 records the change. OR keeps a pending 0x2 from invalidateAll, so the flags
            // become 0x3 in that case.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.SearchStockData symbolSearchData = mSymbolSearchData;
        java.lang.String symbolSearchDataStockName = null;
        java.lang.String symbolSearchDataStockSymbol = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, so after setSymbolSearchData(null) the
                // symbol and title texts are set to null.
                if (symbolSearchData != null) {
                    // read symbolSearchData.stockName
                    symbolSearchDataStockName = symbolSearchData.getStockName();
                    // read symbolSearchData.stockSymbol
                    symbolSearchDataStockSymbol = symbolSearchData.getStockSymbol();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, symbolSearchDataStockSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, symbolSearchDataStockName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symbolSearchData
        flag 1 (0x2L): null
    flag mapping end*/
}

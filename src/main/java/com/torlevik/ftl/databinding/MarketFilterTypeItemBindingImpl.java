/*
 * Concrete binding for the market filter item; it shows the filter's capType in the name text.
 * setGetMarketFilter, or setVariable with id 6, stores the filter, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under
 * the lock, then reads capType and sets the text if either bit was set.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class MarketFilterTypeItemBindingImpl extends MarketFilterTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the indicator is found by id, in slot 2. Slot 0 is the root LinearLayout and slot 1
        // is the name text.
        sViewsWithIds.put(R.id.view_market_filter_name_indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketFilterTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 3, enough for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketFilterTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both the root and the name text are reset to a null tag after mapping.
        this.tvMarketFilterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 rather than OR-ing it in. That loses nothing, because executeBindings
                // treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
            }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for any id other than 6, so a caller can tell the variable is not part of this
     * layout. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id of the getMarketFilter variable
        if (6 == variableId) {
            setGetMarketFilter((com.torlevik.ftl.data.network.responses.GetMarketFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetMarketFilter(@Nullable com.torlevik.ftl.data.network.responses.GetMarketFilter GetMarketFilter) {
        this.mGetMarketFilter = GetMarketFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 6 changed, and the rebind that follows refreshes the
        // text.
        notifyPropertyChanged(6);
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
            // Copies the flags and zeroes them in one locked step, so a setter call during the
            // pass sets a bit that the next pass will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.GetMarketFilter getMarketFilter = mGetMarketFilter;
        java.lang.String getMarketFilterCapType = null;

        // Example: after setGetMarketFilter alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so capType
        // is read. After invalidateAll it is 0x2 and 0x2 & 0x3 = 2, which gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                if (getMarketFilter != null) {
                    // read getMarketFilter.capType
                    getMarketFilterCapType = getMarketFilter.getCapType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If the filter is null, getMarketFilterCapType stays null and the text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketFilterName, getMarketFilterCapType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

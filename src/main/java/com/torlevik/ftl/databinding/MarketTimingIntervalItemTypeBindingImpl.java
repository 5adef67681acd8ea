/*
 * Binds one market timing row: a LinearLayout root whose TextView tvInterval shows the timing name
 * of the MarketTiming set on it, plus one more view reached only by id. setMarketTiming stores the
 * value, sets dirty bit 0x1, announces the change and requests a rebind. executeBindings later
 * copies and clears the bits under the same lock and writes getTimingNameUi() into tvInterval, or
 * null when no MarketTiming is set. The constructor sets bit 0x2, so the first pass runs even if
 * no setter is ever called.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class MarketTimingIntervalItemTypeBindingImpl extends MarketTimingIntervalItemTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array is filled by finding R.id.view_exchange_name_indicator
        // under the root; executeBindings never writes to it.
        sViewsWithIds.put(R.id.view_exchange_name_indicator, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketTimingIntervalItemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root at index 0, tvInterval at 1 and the
        // id-mapped view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketTimingIntervalItemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views during mapBindings are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.tvInterval.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one invalidateAll sets. Together with 0x1 it forms the 0x3 mask
                // that executeBindings tests, so either bit forces the text to be rewritten.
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
        // Any other variable id returns false and leaves the binding untouched.
        if (15 == variableId) {
            setMarketTiming((com.torlevik.ftl.data.network.responses.MarketTiming) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketTiming(@Nullable com.torlevik.ftl.data.network.responses.MarketTiming MarketTiming) {
        this.mMarketTiming = MarketTiming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.MarketTiming marketTiming = mMarketTiming;
        java.lang.String marketTimingTimingNameUi = null;

        // Example: after setMarketTiming(null), dirtyFlags is 0x1 and the mask matches.
        // marketTiming is null, so tvInterval gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (marketTiming != null) {
                    // read marketTiming.timingNameUi
                    marketTimingTimingNameUi = marketTiming.getTimingNameUi();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterval, marketTimingTimingNameUi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketTiming
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Pushes one PrizeBreakup into the row's two TextViews, with the rank in the first and the
 * formatted winnings in the second. The setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and rewrites both texts when
 * either bit is set. A null model sends null to both TextViews, which empties the row.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one prize breakup row: the rank and the formatted winnings of the bound PrizeBreakup.
 */
public class ItemPrizeBreakupBindingImpl extends ItemPrizeBreakupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPrizeBreakupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root's tree into an array indexed 0 to 2: the root
        // LinearLayout, then the two TextViews in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrizeBreakupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first pass writes both texts even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with 0x2 alone; that bit
                // still falls inside the 0x3 mask used in executeBindings, so both texts are
                // rewritten.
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
        // Only variable id 21 belongs to this layout; any other id returns false and leaves the
        // row unchanged.
        if (21 == variableId) {
            setPrizeBreakup((com.torlevik.ftl.data.network.responses.PrizeBreakup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrizeBreakup(@Nullable com.torlevik.ftl.data.network.responses.PrizeBreakup PrizeBreakup) {
        this.mPrizeBreakup = PrizeBreakup;
        synchronized(this) {
            // OR sets bit 0 without clearing a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change inside a
        // PrizeBreakup never triggers a rebind; set the model again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen together under the lock, so a setter that runs during this
            // pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.PrizeBreakup prizeBreakup = mPrizeBreakup;
        java.lang.String prizeBreakupRank = null;
        java.lang.String prizeBreakupFormattedWinnings = null;

        // Example: after only setPrizeBreakup, dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1, so both
        // getters run; with 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


                if (prizeBreakup != null) {
                    // read prizeBreakup.rank
                    prizeBreakupRank = prizeBreakup.getRank();
                    // read prizeBreakup.formattedWinnings
                    prizeBreakupFormattedWinnings = prizeBreakup.getFormattedWinnings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prizeBreakupRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prizeBreakupFormattedWinnings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeBreakup
        flag 1 (0x2L): null
    flag mapping end*/
}

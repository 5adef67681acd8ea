/*
 * Concrete binding for the join-league sheet: it maps four id'd views plus the root and holds a
 * Leauge value without showing it anywhere. The dirty-flag mask starts fully set, becomes 0x2 in
 * the constructor's invalidateAll, and goes to 0 in executeBindings, which writes no view.
 * setLeague changes neither the mask nor any view, so hasPendingBindings reports only the initial
 * or an explicit invalidation.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class BottomSheetDialogJoinLeagueBindingImpl extends BottomSheetDialogJoinLeagueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 4 must match the cast indexes in the private constructor; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.iv_no_enough_balance, 1);
        sViewsWithIds.put(R.id.tv_oh_no, 2);
        sViewsWithIds.put(R.id.tv_top_up, 3);
        sViewsWithIds.put(R.id.bt_add_money, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetDialogJoinLeagueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogJoinLeagueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving no binding marker on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending pass so hasPendingBindings returns true until executeBindings
                // runs.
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
        // Id 13 routes to setLeague, which the redeem-winnings binding also uses; any other id
        // returns false.
        if (13 == variableId) {
            setLeague((com.torlevik.ftl.data.network.responses.Leauge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.torlevik.ftl.data.network.responses.Leauge League) {
        // Only stores the reference for getLeague; with no dirty bit or rebind request, the views
        // keep their current state.
        this.mLeague = League;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask, under the same lock invalidateAll uses, so hasPendingBindings
            // then returns false; no view is updated.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

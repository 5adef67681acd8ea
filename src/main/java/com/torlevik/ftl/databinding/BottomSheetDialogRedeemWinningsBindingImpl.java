/*
 * Concrete binding for the redeem-winnings sheet: it maps twelve id'd views plus the root, wraps
 * the included divider in a DividerBinding, and stores a Leauge value that no view shows. The
 * dirty-flag mask goes from fully set to 0x2 in the constructor's invalidateAll and to 0 in
 * executeBindings, which writes no view. setLeague changes only the stored reference.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class BottomSheetDialogRedeemWinningsBindingImpl extends BottomSheetDialogRedeemWinningsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the divider include's root view, which the constructor wraps in a
        // DividerBinding rather than casting.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_redeem_winnings, 2);
        sViewsWithIds.put(R.id.cl_transfer_to_wallet_balance, 3);
        sViewsWithIds.put(R.id.tv_trasfer_to_wallet_balance, 4);
        sViewsWithIds.put(R.id.v_trasfer_to_wallet_balance, 5);
        sViewsWithIds.put(R.id.iv_transfer_to_wallet, 6);
        sViewsWithIds.put(R.id.iv_arrow_right_2, 7);
        sViewsWithIds.put(R.id.cl_withdraw_to_bank, 8);
        sViewsWithIds.put(R.id.tv_withdraw_to_bank, 9);
        sViewsWithIds.put(R.id.tv_money_will_be_deposited, 10);
        sViewsWithIds.put(R.id.iv_withdraw_to_bank, 11);
        sViewsWithIds.put(R.id.iv_arrow_right, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetDialogRedeemWinningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: index 0 for the root and 1 to 12 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogRedeemWinningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example,
        // clTransferToWalletBalance comes from slot 3 and clWithdrawToBank from slot 8, and a null
        // divider slot yields a null divider handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[1] != null ? com.torlevik.ftl.databinding.DividerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass; hasPendingBindings stays true until executeBindings
                // clears the mask.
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
        // Id 13 is the same league variable id used by the join-league binding; any other id is
        // rejected with false.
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
        // Only stores the reference returned by getLeague; it marks nothing dirty and asks for no
        // rebind.
        this.mLeague = League;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask under the lock so hasPendingBindings returns false; no view is
            // touched.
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

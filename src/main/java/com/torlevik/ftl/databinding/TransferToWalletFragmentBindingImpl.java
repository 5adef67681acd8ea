/*
 * Builds the transfer-to-wallet binding from an inflated view tree. mapBindings fills an 18-slot
 * array: 15 slots are located by the view ids in sViewsWithIds, and slots 0, 1 and 3 are located
 * without that map. The constructor casts each slot into the base fields, wraps the two included
 * layouts in their own bindings, then calls invalidateAll. Nothing here reads a variable, and
 * executeBindings only clears the single dirty bit.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class TransferToWalletFragmentBindingImpl extends TransferToWalletFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Indexes 0, 1 and 3 are
        // absent because those slots are filled without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_transfer_to_wallet, 4);
        sViewsWithIds.put(R.id.view_parent, 5);
        sViewsWithIds.put(R.id.tv_total_winnings_label, 6);
        sViewsWithIds.put(R.id.tv_total_winnings_value, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.et_quantity, 9);
        sViewsWithIds.put(R.id.tv_full_ammount, 10);
        sViewsWithIds.put(R.id.tv_wallet_balance_label, 11);
        sViewsWithIds.put(R.id.tv_wallet_balance_value, 12);
        sViewsWithIds.put(R.id.tv_transfer_amount_label, 13);
        sViewsWithIds.put(R.id.tv_transfer_amount_value, 14);
        sViewsWithIds.put(R.id.tv_new_wallet_balance_label, 15);
        sViewsWithIds.put(R.id.tv_new_wallet_balance_value, 16);
        sViewsWithIds.put(R.id.bt_transfer_to_wallet, 17);
    }
    /**
     * The inner container at slot 1, which the base class does not expose.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The binding for the include at slot 3; it is null when mapBindings left that slot empty.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView11;

    public TransferToWalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TransferToWalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold included layouts. Each is wrapped with its binding class's bind only
        // when mapBindings found it; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (bindings[2] != null) ? com.torlevik.ftl.databinding.BackArrowBlackBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[3] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[3]) : null;
        // rootLayout is slot 0. Its tag and mboundView1's tag are cleared once both are held in
        // fields.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

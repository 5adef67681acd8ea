/*
 * Fills the withdraw-winnings binding. The constructor maps sixteen view slots onto the typed
 * handles. Whenever the bank-info value is set or the binding is invalidated, executeBindings
 * copies the bank name and account number into two text views. A dirty-bit long, guarded by
 * synchronizing on this object, links the setter and invalidateAll to that deferred pass.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class WithdrawWinningsFragmentBindingImpl extends WithdrawWinningsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views with ids but no expressions are listed here. Slots 0, 1, 2 and 4 are absent
        // from this table, yet the constructor still reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_withdraw_money, 5);
        sViewsWithIds.put(R.id.view_parent, 6);
        sViewsWithIds.put(R.id.tv_total_winnings_label, 7);
        sViewsWithIds.put(R.id.tv_total_winnings_value, 8);
        sViewsWithIds.put(R.id.et_enter_amount, 9);
        sViewsWithIds.put(R.id.tv_full_ammount, 10);
        sViewsWithIds.put(R.id.tv_withdraw_in_bank, 11);
        sViewsWithIds.put(R.id.iv_bank, 12);
        sViewsWithIds.put(R.id.ll_bank_account, 13);
        sViewsWithIds.put(R.id.rb_select_bank, 14);
        sViewsWithIds.put(R.id.bt_withdraw, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included progress bar's binding when slot 4 holds a view; otherwise it is null.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView4;

    // dirty flags: 0x1 = bank info changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;

    public WithdrawWinningsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 16 covers slots 0 to 15, and bt_withdraw at 15 is the highest slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WithdrawWinningsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvBankAccountNo and slot 1 to tvBankName, matching the base constructor's
        // parameter order. Slot 3 is wrapped as a BackArrowBlackBinding only when present, so
        // ivBack can be null.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[15], (android.widget.EditText) bindings[9], (bindings[3] != null) ? com.torlevik.ftl.databinding.BackArrowBlackBinding.bind((android.view.View) bindings[3]) : null, (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.RadioButton) bindings[14], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.view.View) bindings[6]);
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (bindings[4] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[4]) : null;
        this.tvBankAccountNo.setTag(null);
        this.tvBankName.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes both bank texts even before any data
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 reaches the setter; any other id changes nothing and returns false.
        if (4 == variableId) {
            setGetBanInfoData((com.torlevik.ftl.data.network.responses.GetBanInfoData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGetBanInfoData(@Nullable com.torlevik.ftl.data.network.responses.GetBanInfoData getBanInfoData) {
        this.mGetBanInfoData = getBanInfoData;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, and executeBindings treats both bits
            // alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and clears the flags under one lock, so a set that lands during
            // the pass raises a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.GetBanInfoData getBanInfoData = mGetBanInfoData;
        java.lang.String bankAccount = null;
        java.lang.String bankName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the bank info is null, both strings stay null, and both texts are then set to
                // null instead of keeping old values.
                if (getBanInfoData != null) {
                    bankName = getBanInfoData.getBankName();
                    bankAccount = getBanInfoData.getBankAccount();
                }
        }
        // For example, after setGetBanInfoData the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero,
        // so both setText calls run.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccountNo, bankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankName);
        }
    }
}

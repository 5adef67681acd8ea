/*
 * Fills the PAN and bank details binding from eleven slots: the root at 0, an included progress
 * bar at 1 and nine id-mapped views at 2 to 10. The constructor hands nine views to the
 * superclass, keeps the root and the progress bar binding, and requests a first pass. No layout
 * variables exist, so each bind pass only zeroes the dirty flags.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

/**
 * Finds the PAN and bank details form views by id. The layout binds no expressions, so a bind
 * pass only clears the pending flag.
 */
public class VerifyPanAndBankdetailsFragmentBindingImpl extends VerifyPanAndBankdetailsFragmentBinding {

    /**
     * Null because the progress bar include is bound directly from slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent here because it holds the included progress bar read by the
        // constructor.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_withdraw_winnings, 3);
        sViewsWithIds.put(R.id.tv_your_first_need, 4);
        sViewsWithIds.put(R.id.et_enter_your_pan, 5);
        sViewsWithIds.put(R.id.bt_verify_pan, 6);
        sViewsWithIds.put(R.id.et_enter_your_bank_account, 7);
        sViewsWithIds.put(R.id.et_re_enter_your_bank_account, 8);
        sViewsWithIds.put(R.id.et_enter_your_ifsc, 9);
        sViewsWithIds.put(R.id.bt_confirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView01;

    public VerifyPanAndBankdetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the highest slot, 10, plus one; a larger slot in the table needs this count
        // raised, or it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VerifyPanAndBankdetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments take slots 10, 6, 7, 9, 5, 8, 2, 3 and 4 in that order, so the table above
        // and this list must change together.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (bindings[2] != null) ? com.torlevik.ftl.databinding.BackArrowBlackBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar binding is created only when slot 1 holds a view; otherwise it stays
        // null.
        this.mboundView01 = (bindings[1] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Sets the single dirty bit 0x1 and requests a rebind; the pass that follows only clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroed under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

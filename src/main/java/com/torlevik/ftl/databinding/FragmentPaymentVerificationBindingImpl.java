/*
 * Concrete binding for fragment_payment_verification that finds eight views by id and passes them,
 * cast to their widget types, to the base class; it binds no variables. mapBindings fills a slot
 * array using sViewsWithIds, the private constructor casts each slot, and the binding then tags
 * the root and schedules a pass whose only work is clearing the dirty flags.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

/**
 * Binding with no variables: it only hands the id views of fragment_payment_verification to the
 * base class.
 */
public class FragmentPaymentVerificationBindingImpl extends FragmentPaymentVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_paymentverify, 1);
        sViewsWithIds.put(R.id.tv_payment_verification, 2);
        sViewsWithIds.put(R.id.tv_otpsent_to_number, 3);
        sViewsWithIds.put(R.id.pinView_payment_verify, 4);
        sViewsWithIds.put(R.id.tv_otp_countdown1, 5);
        sViewsWithIds.put(R.id.ll_didn_rece_otp1, 6);
        sViewsWithIds.put(R.id.tv_didn_t_rece1, 7);
        sViewsWithIds.put(R.id.tv_resend_otp1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root plus eight ids; this count must exceed the largest slot in
        // sViewsWithIds by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order, not slot order, so each cast
        // has to match its slot: slot 1 is iv_back_paymentverify as ImageView, slot 4 is
        // pinView_payment_verify as PinView, slot 6 is ll_didn_rece_otp1 as LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.chaos.view.PinView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the view can lead back to it.
        setRootTag(root);
        // Overwrites the all-ones starting flags with the one invalidate bit and asks for the
        // first pass.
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
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the local field count is 0, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

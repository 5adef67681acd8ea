/*
 * Implements the guide dialog binding by mapping the inflated view tree into an array of slots and
 * casting each slot to the view field it feeds. The constructor fills the fields, binds an
 * optional progress bar layout from slot 1, then marks everything dirty and requests a rebind.
 * executeBindings afterwards only clears the dirty flags. The referral-amount variable is stored,
 * but no view reads it, so setting it changes nothing on screen.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class DialogGuideBindingImpl extends DialogGuideBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // progress bar, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.iv_guide_bg, 3);
        sViewsWithIds.put(R.id.tv_guide_title, 4);
        sViewsWithIds.put(R.id.tv_guide_description, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView0;

    public DialogGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index, 7, which tv_next uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.clYourWalletParent.setTag(null);
        // mboundView0 stays null when nothing was mapped into slot 1.
        this.mboundView0 = (bindings[1] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones initial value, so right after construction only
                // flag 1 (0x2) is set.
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
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setGetReferralAmountData((com.torlevik.ftl.data.network.responses.GetReferralAmountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetReferralAmountData(@Nullable com.torlevik.ftl.data.network.responses.GetReferralAmountData GetReferralAmountData) {
        // Only stores the value: no dirty flag is set and no rebind is requested.
        this.mGetReferralAmountData = GetReferralAmountData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getReferralAmountData
        flag 1 (0x2L): null
    flag mapping end*/
}

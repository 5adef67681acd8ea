/*
 * Implements the invite-a-friend binding: it places the inflated view tree into a 12-entry array,
 * wires each slot into a typed field, and keeps one text binding live. Setting the referral-amount
 * variable marks a dirty bit and requests a rebind. executeBindings then reads the formatted
 * refer-a-friend text from the variable and writes it to two TextViews. The dirty flags are shared
 * between callers and the rebind pass, so every read and write of them happens under the instance
 * lock.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetReferralAmountData;
import com.torlevik.ftl.data.network.responses.ReferralAmount;

public class DialogInviteFriendBindingImpl extends DialogInviteFriendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1, 2 and 4 have no id entry. Slots 1 and 2 feed tvGetRs and
        // tvShareYourReferralCode, and slot 4 feeds the progress bar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_daily_playoff, 5);
        sViewsWithIds.put(R.id.tv_league_name, 6);
        sViewsWithIds.put(R.id.tv_for_every_new_user, 7);
        sViewsWithIds.put(R.id.tv_referral_code, 8);
        sViewsWithIds.put(R.id.tv_copy, 9);
        sViewsWithIds.put(R.id.bt_invite_now, 10);
        sViewsWithIds.put(R.id.tv_later, 11);
    }
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView0;

    public DialogInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack is built by binding the view in slot 3 and is null when that slot is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[3] != null) ? com.torlevik.ftl.databinding.BackArrowWhiteBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.clYourWalletParent.setTag(null);
        this.mboundView0 = (bindings[4] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[4]) : null;
        this.tvGetRs.setTag(null);
        this.tvShareYourReferralCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mGetReferralAmountData = GetReferralAmountData;
        synchronized(this) {
            // Flag 0x1 records that the variable changed, so the next executeBindings pass
            // recomputes the two texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 8, the same id that setVariable accepts.
        notifyPropertyChanged(8);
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
            // Taking a snapshot and clearing it under the lock means a setter call arriving during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field DialogInviteFriendBinding.getReferralAmountData
        GetReferralAmountData getReferralAmountData = mGetReferralAmountData;
        String formattedReferAFriend = null;
        // 0x3 covers both the variable flag and the full-invalidate flag. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, so the texts are written even before
        // any variable is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ReferralAmount referralAmount = null;
            // The null checks at each step leave formattedReferAFriend null when either the
            // variable or its referral amount is null, and that null is what the two TextViews
            // then receive.
            if (getReferralAmountData != null) {
                referralAmount = getReferralAmountData.getReferralAmount();
            }
            if (referralAmount != null) {
                formattedReferAFriend = referralAmount.getFormattedReferAFriend();
            }

            TextViewBindingAdapter.setText(this.tvGetRs, formattedReferAFriend);
            TextViewBindingAdapter.setText(this.tvShareYourReferralCode, formattedReferAFriend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getReferralAmountData
        flag 1 (0x2L): null
    flag mapping end*/
}

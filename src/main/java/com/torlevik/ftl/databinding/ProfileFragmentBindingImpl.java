/*
 * Binds the profile screen to two variables, an image url and a referral data object, and exposes
 * the other views found by id. The constructor takes the slot array from mapBindings, hands the
 * views to the superclass and calls invalidateAll for a first full pass. Each setter stores its
 * value, sets its dirty bit under the instance lock and requests a rebind. executeBindings then
 * takes and clears the bits under the same lock and updates the image view and the invite text
 * only where their bits are set.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.BR;
import com.torlevik.ftl.R;

/**
 * Concrete binding for the profile layout. Dirty bits: 0x1 is the profile image url, 0x2 is the
 * referral data, 0x4 means rebind everything.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * Null because the included progress bar is bound from slot 3 by the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 4 to 16. Slots 1 to 3 are the two
        // bound views and the included progress bar, which are tagged in the layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_email, 6);
        sViewsWithIds.put(R.id.tv_user_mobile, 7);
        sViewsWithIds.put(R.id.tv_user_ftlPoints, 8);
        sViewsWithIds.put(R.id.iv_question_mark, 9);
        sViewsWithIds.put(R.id.tv_how_to_earn, 10);
        sViewsWithIds.put(R.id.cv_invite_friends, 11);
        sViewsWithIds.put(R.id.tv_how_to_play, 12);
        sViewsWithIds.put(R.id.tv_terms_conditions, 13);
        sViewsWithIds.put(R.id.tv_privacy_policy, 14);
        sViewsWithIds.put(R.id.tv_supprt, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView01;

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is wrapped in a back-arrow binding only when present, so a missing view gives
        // null rather than a bind call on null.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (bindings[4] != null) ? com.torlevik.ftl.databinding.BackArrowBlackBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The image view and invite text were matched by layout tags, not the id table; as with
        // the root below, their tags are cleared once they sit in their slots.
        this.ivUserImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[3] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[3]) : null;
        this.tvInviteYourFriends.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending 0x1 or 0x2 bits are replaced by 0x4.
                // Both masks in executeBindings cover it (0x4 & 0x6 = 0x4, 0x4 & 0x5 = 0x4), so
                // nothing is skipped.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.profileImg == variableId) {
            setProfileImg((java.lang.String) variable);
        }
        else if (BR.getReferralAmountData == variableId) {
            setGetReferralAmountData((com.torlevik.ftl.data.network.responses.GetReferralAmountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileImg(@Nullable java.lang.String ProfileImg) {
        // Setting the same url again still sets bit 0x1, so the image adapter is called again with
        // it.
        this.mProfileImg = ProfileImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileImg);
        super.requestRebind();
    }
    @Override
    public void setGetReferralAmountData(@Nullable com.torlevik.ftl.data.network.responses.GetReferralAmountData GetReferralAmountData) {
        this.mGetReferralAmountData = GetReferralAmountData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.getReferralAmountData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no field is observed and there is
        // nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter running during this pass sets
        // bits for the next pass instead of having them erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImg = mProfileImg;
        com.torlevik.ftl.data.network.responses.GetReferralAmountData getReferralAmountData = mGetReferralAmountData;
        com.torlevik.ftl.data.network.responses.ReferralAmount getReferralAmountDataReferralAmount = null;
        java.lang.String getReferralAmountDataReferralAmountFormattedInviteYourFriendText = null;

        // 0x6 is the referral bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null data object or a null referralAmount leaves the text null, which clears
                // the TextView.
                if (getReferralAmountData != null) {
                    // read getReferralAmountData.referralAmount
                    getReferralAmountDataReferralAmount = getReferralAmountData.getReferralAmount();
                }


                if (getReferralAmountDataReferralAmount != null) {
                    // read getReferralAmountData.referralAmount.formattedInviteYourFriendText
                    getReferralAmountDataReferralAmountFormattedInviteYourFriendText = getReferralAmountDataReferralAmount.getFormattedInviteYourFriendText();
                }
        }
        // 0x5 is the image bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after only setProfileImg, dirtyFlags is 0x1. Then 0x1 & 0x5 = 1 calls the
            // adapter here, while 0x1 & 0x6 = 0 skips the invite text, which keeps its old value.
            com.torlevik.ftl.databinding.GlideBindingAdapters.setCircleImageResource(this.ivUserImage, profileImg);
        }
        // Uses the same mask as the reads above, so the text is written only on a pass that
        // recomputed it and never with the still-null local.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteYourFriends, getReferralAmountDataReferralAmountFormattedInviteYourFriendText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileImg
        flag 1 (0x2L): getReferralAmountData
        flag 2 (0x4L): null
    flag mapping end*/
}

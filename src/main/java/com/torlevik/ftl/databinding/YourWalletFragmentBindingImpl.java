/*
 * Concrete binding for your_wallet_fragment: mapBindings fills a 34-slot array, and the
 * constructor hands the views to the base class. Slot 0 holds the root ScrollView, slots 1 to 7
 * hold tagged views, slot 8 holds an included progress bar layout, and slots 9 to 33 hold the
 * views reached by id. The two setters each store their value, set a dirty bit (0x1 referral, 0x2
 * wallet), notify listeners and request a rebind. executeBindings takes and clears the bits, then
 * recomputes only the groups whose masks match: 0x5 for the referral texts and 0x6 for the wallet
 * texts and redeem button. The 0x4 bit set by invalidateAll forces both groups.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class YourWalletFragmentBindingImpl extends YourWalletFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 33 are the views reached by id. Slot 0 is the root, and slots 1 to 8 are not
        // listed in this table.
        sViewsWithIds.put(R.id.tv_your_wallet, 9);
        sViewsWithIds.put(R.id.cl_winnings, 10);
        sViewsWithIds.put(R.id.tv_your_winnings_label, 11);
        sViewsWithIds.put(R.id.tv_see_history, 12);
        sViewsWithIds.put(R.id.cv_compete_with_others, 13);
        sViewsWithIds.put(R.id.tv_compete_with_others, 14);
        sViewsWithIds.put(R.id.iv_compete_with, 15);
        sViewsWithIds.put(R.id.iv_arrow_right, 16);
        sViewsWithIds.put(R.id.cl_wallet_balance, 17);
        sViewsWithIds.put(R.id.tv_wallet_balance_label, 18);
        sViewsWithIds.put(R.id.tv_see_transactions, 19);
        sViewsWithIds.put(R.id.cl_banner, 20);
        sViewsWithIds.put(R.id.vp_banner, 21);
        sViewsWithIds.put(R.id.tab_dot_indicator, 22);
        sViewsWithIds.put(R.id.cv_invite_friends, 23);
        sViewsWithIds.put(R.id.cv_invite_friends_and_win, 24);
        sViewsWithIds.put(R.id.iv_invite_friends, 25);
        sViewsWithIds.put(R.id.iv_arrow_right_2, 26);
        sViewsWithIds.put(R.id.bt_add_money, 27);
        sViewsWithIds.put(R.id.iv_daily_playoff, 28);
        sViewsWithIds.put(R.id.tv_league_name, 29);
        sViewsWithIds.put(R.id.tv_for_every_new_user, 30);
        sViewsWithIds.put(R.id.tv_referral_code, 31);
        sViewsWithIds.put(R.id.tv_copy, 32);
        sViewsWithIds.put(R.id.bt_invite_now, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Binding for the included progress bar layout; it stays null when slot 8 is empty.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView1;

    public YourWalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root, seven tagged views, the include at slot 8 and
        // twenty-five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private YourWalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with both the slot layout and the base constructor's
        // parameter order. For example, btRedeemWinnings is the third parameter and comes from
        // slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Together with the lines below, this clears the tags on the root and on each view taken
        // from slots 1 to 7 once mapping is done.
        this.btRedeemWinnings.setTag(null);
        this.clYourWalletParent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The include is bound only if its root was found; otherwise mboundView1 stays null.
        this.mboundView1 = bindings[8] != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((View) bindings[8]) : null;
        this.tvGetRs.setTag(null);
        this.tvInviteFriends.setTag(null);
        this.tvShareYourReferralCode.setTag(null);
        this.tvWalletBalanceLabelValue.setTag(null);
        this.tvYourWinningsValue.setTag(null);
        // Registers this binding on the root view so that a later bind call on it can find it.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so both groups run even before
        // any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both setter bits but inside both masks, 0x5 and 0x6. Assigning
                // it, rather than OR-ing it in, replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter since the last pass, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 9 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (8 == variableId) {
            setGetReferralAmountData((com.torlevik.ftl.data.network.responses.GetReferralAmountData) variable);
        }
        else if (9 == variableId) {
            setGetWalletBalanceData((com.torlevik.ftl.data.network.responses.GetWalletBalanceData) variable);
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
            // Bit 0x1 is matched by the referral mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property id 8 that the value changed.
        notifyPropertyChanged(8);
        // Only schedules the pass. The views change when executeBindings runs, so several setter
        // calls made before then share one pass.
        super.requestRebind();
    }
    @Override
    public void setGetWalletBalanceData(@Nullable com.torlevik.ftl.data.network.responses.GetWalletBalanceData GetWalletBalanceData) {
        this.mGetWalletBalanceData = GetWalletBalanceData;
        synchronized(this) {
            // Bit 0x2 is matched by the wallet mask 0x6 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A bit set while
        // this pass is running therefore survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null text and false, so missing data leaves the texts null and the redeem
        // button hidden.
        java.lang.String getReferralAmountDataReferralAmountFormattedReferralAmountText = null;
        com.torlevik.ftl.data.network.responses.ReferralAmount getReferralAmountDataReferralAmount = null;
        java.lang.String getReferralAmountDataReferralAmountFormattedReferAFriend = null;
        java.lang.String getReferralAmountDataReferralAmountFormattedInviteFriendText = null;
        // The fields are read once into locals, so the whole pass uses one value for each even if
        // a setter runs meanwhile.
        com.torlevik.ftl.data.network.responses.GetReferralAmountData getReferralAmountData = mGetReferralAmountData;
        com.torlevik.ftl.data.network.responses.GetWalletBalanceData getWalletBalanceData = mGetWalletBalanceData;
        java.lang.String getWalletBalanceDataWalletFormattedWalletBalance = null;
        com.torlevik.ftl.data.network.responses.Wallet getWalletBalanceDataWallet = null;
        boolean getWalletBalanceDataWalletCanRedeemWinnings = false;
        java.lang.String getWalletBalanceDataWalletFormattedWinnings = null;
        int getWalletBalanceDataWalletCanRedeemWinningsViewVISIBLEViewGONE = 0;

        // Example: after only setGetWalletBalanceData the bits are 0x2, and 0x2 & 0x5 is 0, so the
        // referral texts are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each step of the chain is null-checked, so a null data object or a null
                // referralAmount leaves all three texts null.
                if (getReferralAmountData != null) {
                    // read getReferralAmountData.referralAmount
                    getReferralAmountDataReferralAmount = getReferralAmountData.getReferralAmount();
                }


                if (getReferralAmountDataReferralAmount != null) {
                    // read getReferralAmountData.referralAmount.formattedReferralAmountText
                    getReferralAmountDataReferralAmountFormattedReferralAmountText = getReferralAmountDataReferralAmount.getFormattedReferralAmountText();
                    // read getReferralAmountData.referralAmount.formattedReferAFriend
                    getReferralAmountDataReferralAmountFormattedReferAFriend = getReferralAmountDataReferralAmount.getFormattedReferAFriend();
                    // read getReferralAmountData.referralAmount.formattedInviteFriendText
                    getReferralAmountDataReferralAmountFormattedInviteFriendText = getReferralAmountDataReferralAmount.getFormattedInviteFriendText();
                }
        }
        // Example: after invalidateAll the bits are 0x4, and 0x4 & 0x6 is nonzero, so the wallet
        // group runs even with no wallet bound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (getWalletBalanceData != null) {
                    // read getWalletBalanceData.wallet
                    getWalletBalanceDataWallet = getWalletBalanceData.getWallet();
                }


                // With no wallet, canRedeemWinnings stays false and the formatted strings stay
                // null.
                if (getWalletBalanceDataWallet != null) {
                    // read getWalletBalanceData.wallet.canRedeemWinnings
                    getWalletBalanceDataWalletCanRedeemWinnings = getWalletBalanceDataWallet.getCanRedeemWinnings();
                    // read getWalletBalanceData.wallet.formattedWalletBalance
                    getWalletBalanceDataWalletFormattedWalletBalance = getWalletBalanceDataWallet.getFormattedWalletBalance();
                    // read getWalletBalanceData.wallet.formattedWinnings
                    getWalletBalanceDataWalletFormattedWinnings = getWalletBalanceDataWallet.getFormattedWinnings();
                }
            // Records in the local copy which branch of canRedeemWinnings was taken: 0x10 for
            // true, 0x8 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(getWalletBalanceDataWalletCanRedeemWinnings) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read getWalletBalanceData.wallet.canRedeemWinnings ? View.VISIBLE : View.GONE
                getWalletBalanceDataWalletCanRedeemWinningsViewVISIBLEViewGONE = ((getWalletBalanceDataWalletCanRedeemWinnings) ? (androidx.databinding.ViewDataBinding.safeUnbox(View.VISIBLE)) : (androidx.databinding.ViewDataBinding.safeUnbox(View.GONE)));
        }
        // Applies the wallet group: the button visibility first, then the balance and winnings
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btRedeemWinnings.setVisibility(getWalletBalanceDataWalletCanRedeemWinningsViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletBalanceLabelValue, getWalletBalanceDataWalletFormattedWalletBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourWinningsValue, getWalletBalanceDataWalletFormattedWinnings);
        }
        // Applies the referral group. tvInviteFriends gets the invite-friend text, while
        // tvShareYourReferralCode gets the refer-a-friend text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetRs, getReferralAmountDataReferralAmountFormattedReferralAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteFriends, getReferralAmountDataReferralAmountFormattedInviteFriendText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareYourReferralCode, getReferralAmountDataReferralAmountFormattedReferAFriend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the binding for the your_wallet_fragment layout: thirty-two views are exposed as public
 * final fields, and there are two bindable values, wallet balance data and referral amount data.
 * Each value has a getter here and an abstract setter. The concrete binding implements each setter
 * to store the value and schedule a rebind. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, which creates the matching concrete binding.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetReferralAmountData;
import com.torlevik.ftl.data.network.responses.GetWalletBalanceData;

@SuppressWarnings("unchecked")
public abstract class YourWalletFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor and never reassigned. Most are plain id
   * lookups; the few whose content comes from the bound values are noted below.
   */
  @NonNull
  public final MaterialButton btAddMoney;

  @NonNull
  public final MaterialButton btInviteNow;

  /**
   * Shown only when the bound wallet reports that winnings can be redeemed. Otherwise it is set to
   * GONE, including when the wallet data or its wallet is null.
   */
  @NonNull
  public final MaterialButton btRedeemWinnings;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clWalletBalance;

  @NonNull
  public final ConstraintLayout clWinnings;

  @NonNull
  public final ConstraintLayout clYourWalletParent;

  @NonNull
  public final CardView cvCompeteWithOthers;

  @NonNull
  public final CardView cvInviteFriends;

  @NonNull
  public final ConstraintLayout cvInviteFriendsAndWin;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivCompeteWith;

  @NonNull
  public final ImageView ivDailyPlayoff;

  @NonNull
  public final ImageView ivInviteFriends;

  @NonNull
  public final TabLayout tabDotIndicator;

  @NonNull
  public final TextView tvCompeteWithOthers;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvForEveryNewUser;

  /**
   * Text comes from the referral amount's formattedReferralAmountText and becomes null when there
   * is no referral data or no referral amount.
   */
  @NonNull
  public final TextView tvGetRs;

  /**
   * Text comes from the referral amount's formattedInviteFriendText.
   */
  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvSeeHistory;

  @NonNull
  public final TextView tvSeeTransactions;

  /**
   * Text comes from the referral amount's formattedReferAFriend, not from an invite text.
   */
  @NonNull
  public final TextView tvShareYourReferralCode;

  @NonNull
  public final TextView tvWalletBalanceLabel;

  /**
   * Shows the wallet's formattedWalletBalance, or null text when no wallet is bound.
   */
  @NonNull
  public final TextView tvWalletBalanceLabelValue;

  @NonNull
  public final TextView tvYourWallet;

  @NonNull
  public final TextView tvYourWinningsLabel;

  /**
   * Shows the wallet's formattedWinnings, or null text when no wallet is bound.
   */
  @NonNull
  public final TextView tvYourWinningsValue;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Source of the balance, the winnings and the redeem flag; written only through the subclass
   * setter.
   */
  @Bindable
  protected GetWalletBalanceData mGetWalletBalanceData;

  /**
   * Source of the three referral texts; written only through the subclass setter.
   */
  @Bindable
  protected GetReferralAmountData mGetReferralAmountData;

  /**
   * Parameters arrive in alphabetical field order. The subclass must pass each view in the
   * matching position, because swapping two neighbours of the same type, such as the many
   * TextViews, would still compile.
   */
  protected YourWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btAddMoney, MaterialButton btInviteNow, MaterialButton btRedeemWinnings,
      ConstraintLayout clBanner, ConstraintLayout clWalletBalance, ConstraintLayout clWinnings,
      ConstraintLayout clYourWalletParent, CardView cvCompeteWithOthers, CardView cvInviteFriends,
      ConstraintLayout cvInviteFriendsAndWin, ImageView ivArrowRight, ImageView ivArrowRight2,
      ImageView ivCompeteWith, ImageView ivDailyPlayoff, ImageView ivInviteFriends,
      TabLayout tabDotIndicator, TextView tvCompeteWithOthers, TextView tvCopy,
      TextView tvForEveryNewUser, TextView tvGetRs, TextView tvInviteFriends, TextView tvLeagueName,
      TextView tvReferralCode, TextView tvSeeHistory, TextView tvSeeTransactions,
      TextView tvShareYourReferralCode, TextView tvWalletBalanceLabel,
      TextView tvWalletBalanceLabelValue, TextView tvYourWallet, TextView tvYourWinningsLabel,
      TextView tvYourWinningsValue, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddMoney = btAddMoney;
    this.btInviteNow = btInviteNow;
    this.btRedeemWinnings = btRedeemWinnings;
    this.clBanner = clBanner;
    this.clWalletBalance = clWalletBalance;
    this.clWinnings = clWinnings;
    this.clYourWalletParent = clYourWalletParent;
    this.cvCompeteWithOthers = cvCompeteWithOthers;
    this.cvInviteFriends = cvInviteFriends;
    this.cvInviteFriendsAndWin = cvInviteFriendsAndWin;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivCompeteWith = ivCompeteWith;
    this.ivDailyPlayoff = ivDailyPlayoff;
    this.ivInviteFriends = ivInviteFriends;
    this.tabDotIndicator = tabDotIndicator;
    this.tvCompeteWithOthers = tvCompeteWithOthers;
    this.tvCopy = tvCopy;
    this.tvForEveryNewUser = tvForEveryNewUser;
    this.tvGetRs = tvGetRs;
    this.tvInviteFriends = tvInviteFriends;
    this.tvLeagueName = tvLeagueName;
    this.tvReferralCode = tvReferralCode;
    this.tvSeeHistory = tvSeeHistory;
    this.tvSeeTransactions = tvSeeTransactions;
    this.tvShareYourReferralCode = tvShareYourReferralCode;
    this.tvWalletBalanceLabel = tvWalletBalanceLabel;
    this.tvWalletBalanceLabelValue = tvWalletBalanceLabelValue;
    this.tvYourWallet = tvYourWallet;
    this.tvYourWinningsLabel = tvYourWinningsLabel;
    this.tvYourWinningsValue = tvYourWinningsValue;
    this.vpBanner = vpBanner;
  }

  @Nullable
  public GetWalletBalanceData getGetWalletBalanceData() {
    return mGetWalletBalanceData;
  }

  /**
   * The subclass implementation also marks the wallet bit dirty, so the next pass refreshes the
   * balance, the winnings and the redeem button.
   */
  public abstract void setGetWalletBalanceData(@Nullable GetWalletBalanceData getWalletBalanceData);

  @Nullable
  public GetReferralAmountData getGetReferralAmountData() {
    return mGetReferralAmountData;
  }

  /**
   * The subclass implementation also marks the referral bit dirty, so the next pass refreshes the
   * three referral texts.
   */
  public abstract void setGetReferralAmountData(
      @Nullable GetReferralAmountData getReferralAmountData);

  @NonNull
  public static YourWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<YourWalletFragmentBinding>inflateInternal(inflater, R.layout.your_wallet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YourWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<YourWalletFragmentBinding>inflateInternal(inflater, R.layout.your_wallet_fragment, null, false, component);
  }

  public static YourWalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourWalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated your_wallet_fragment layout; the result of the
    // generic bind is cast to this type.
    return (YourWalletFragmentBinding)bind(component, view, R.layout.your_wallet_fragment);
  }
}

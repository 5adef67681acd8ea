/*
 * Declares the typed holder for the invite-a-friend dialog layout within the data binding
 * framework. Its final fields are an invite button, a container, an included back-arrow binding,
 * an image and seven TextViews, and it adds one bindable referral-amount variable. The subclass
 * supplies the setter and decides which views show the variable's data. Callers reach an instance
 * only through the static inflate and bind overloads, each of which hands
 * R.layout.dialog_invite_friend to the framework and falls back to the default binding component
 * when none is given.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetReferralAmountData;

public abstract class DialogInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btInviteNow;

  @NonNull
  public final ConstraintLayout clYourWalletParent;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, so its own views are
   * reached through it rather than directly.
   */
  @NonNull
  public final BackArrowWhiteBinding ivBack;

  @NonNull
  public final ImageView ivDailyPlayoff;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvForEveryNewUser;

  @NonNull
  public final TextView tvGetRs;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvShareYourReferralCode;

  /**
   * Stored by the subclass setter and returned by getGetReferralAmountData; null until a value is
   * set.
   */
  @Bindable
  protected GetReferralAmountData mGetReferralAmountData;

  protected DialogInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btInviteNow, ConstraintLayout clYourWalletParent, BackArrowWhiteBinding ivBack,
      ImageView ivDailyPlayoff, TextView tvCopy, TextView tvForEveryNewUser, TextView tvGetRs,
      TextView tvLater, TextView tvLeagueName, TextView tvReferralCode,
      TextView tvShareYourReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInviteNow = btInviteNow;
    this.clYourWalletParent = clYourWalletParent;
    this.ivBack = ivBack;
    this.ivDailyPlayoff = ivDailyPlayoff;
    this.tvCopy = tvCopy;
    this.tvForEveryNewUser = tvForEveryNewUser;
    this.tvGetRs = tvGetRs;
    this.tvLater = tvLater;
    this.tvLeagueName = tvLeagueName;
    this.tvReferralCode = tvReferralCode;
    this.tvShareYourReferralCode = tvShareYourReferralCode;
  }

  public abstract void setGetReferralAmountData(@Nullable GetReferralAmountData getReferralAmountData);

  @Nullable
  public GetReferralAmountData getGetReferralAmountData() {
    return mGetReferralAmountData;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInviteFriendBinding)ViewDataBinding.<DialogInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root wherever it is
    // needed.
    return (DialogInviteFriendBinding)ViewDataBinding.<DialogInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_invite_friend, null, false, component);
  }

  public static DialogInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding class registered for this layout id.
    return (DialogInviteFriendBinding)bind(component, view, R.layout.dialog_invite_friend);
  }
}

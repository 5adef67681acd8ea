/*
 * Declares the binding for the profile_fragment layout. It exposes the screen's card, image, text
 * and back arrow views as final fields and holds two bound variables: the profile image string and
 * a GetReferralAmountData. Views are handed to the constructor once and never reassigned, while
 * the two variables change only through the abstract setters a subclass implements. Callers
 * inflate or bind through the static methods, which all end in ViewDataBinding with
 * R.layout.profile_fragment, and then set the variables.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetReferralAmountData;

/**
 * Binding for the profile screen: its views, the profile image url and the referral amount that
 * fills the invite card.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInviteFriends;

  /**
   * Typed as a nested BackArrowBlackBinding rather than a view, so the arrow's own views are
   * reached through that binding.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvHowToEarn;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvInviteYourFriends;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSupprt;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserFtlPoints;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Image location as a string; it is null until setProfileImg runs, and getProfileImg returns it
   * as stored.
   */
  @Bindable
  protected String mProfileImg;

  /**
   * Referral data; nullable, and null until setGetReferralAmountData runs.
   */
  @Bindable
  protected GetReferralAmountData mGetReferralAmountData;

  /**
   * Receives every view already located in the inflated layout, in the order of the fields, and
   * stores each one once.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInviteFriends, BackArrowBlackBinding ivBack, ImageView ivQuestionMark,
      ImageView ivUserImage, TextView tvHowToEarn, TextView tvHowToPlay,
      TextView tvInviteYourFriends, TextView tvLogout, TextView tvPrivacyPolicy, TextView tvSupprt,
      TextView tvTermsConditions, TextView tvUserEmail, TextView tvUserFtlPoints,
      TextView tvUserMobile, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInviteFriends = cvInviteFriends;
    this.ivBack = ivBack;
    this.ivQuestionMark = ivQuestionMark;
    this.ivUserImage = ivUserImage;
    this.tvHowToEarn = tvHowToEarn;
    this.tvHowToPlay = tvHowToPlay;
    this.tvInviteYourFriends = tvInviteYourFriends;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSupprt = tvSupprt;
    this.tvTermsConditions = tvTermsConditions;
    this.tvUserEmail = tvUserEmail;
    this.tvUserFtlPoints = tvUserFtlPoints;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract: the subclass decides how the new value reaches the views, and null is allowed.
   */
  public abstract void setProfileImg(@Nullable String profileImg);

  @Nullable
  public String getProfileImg() {
    return mProfileImg;
  }

  public abstract void setGetReferralAmountData(
      @Nullable GetReferralAmountData getReferralAmountData);

  @Nullable
  public GetReferralAmountData getGetReferralAmountData() {
    return mGetReferralAmountData;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag passes through; with true, the screen's root joins root during
    // inflation.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and binds an existing profile_fragment view instead
    // of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}

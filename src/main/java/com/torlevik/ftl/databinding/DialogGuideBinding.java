/*
 * Declares the typed holder for the guide dialog layout on top of the data binding framework. It
 * exposes the wallet container, the background image and five TextViews as final fields, plus one
 * bindable referral-amount variable. The subclass decides how setting that variable affects the
 * views; this class only keeps the value and returns it from the getter. Every inflate and bind
 * overload funnels into the framework with R.layout.dialog_guide, using the default binding
 * component unless one is passed in.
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

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetReferralAmountData;

public abstract class DialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clYourWalletParent;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGuideDescription;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * Written by the subclass setter and read back by getGetReferralAmountData; null until a value
   * is set.
   */
  @Bindable
  protected GetReferralAmountData mGetReferralAmountData;

  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clYourWalletParent, ImageView ivGuideBg, TextView tvBack,
      TextView tvGuideDescription, TextView tvGuideTitle, TextView tvNext, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clYourWalletParent = clYourWalletParent;
    this.ivGuideBg = ivGuideBg;
    this.tvBack = tvBack;
    this.tvGuideDescription = tvGuideDescription;
    this.tvGuideTitle = tvGuideTitle;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  public abstract void setGetReferralAmountData(@Nullable GetReferralAmountData getReferralAmountData);

  @Nullable
  public GetReferralAmountData getGetReferralAmountData() {
    return mGetReferralAmountData;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type, so the layout must map to a
    // DialogGuideBinding subclass for the cast to succeed.
    return (DialogGuideBinding)ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and an attach flag of false, so the returned root view is detached and
    // gets no parent layout parameters.
    return (DialogGuideBinding)ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
  }

  public static DialogGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The layout id tells the framework
    // which binding class to create for it.
    return (DialogGuideBinding)bind(component, view, R.layout.dialog_guide);
  }
}

package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.torlevik.ftl.R;

/**
 * Data-binding base for the payment verification screen; it declares no bindable variable.
 */
public abstract class FragmentPaymentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackPaymentverify;

  @NonNull
  public final LinearLayout llDidnReceOtp1;

  @NonNull
  public final PinView pinViewPaymentVerify;

  @NonNull
  public final TextView tvDidnTRece1;

  @NonNull
  public final TextView tvOtpCountdown1;

  @NonNull
  public final TextView tvOtpsentToNumber;

  @NonNull
  public final TextView tvPaymentVerification;

  @NonNull
  public final TextView tvResendOtp1;

  /**
   * The view arguments must stay in this order to match the generated implementation.
   */
  protected FragmentPaymentVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackPaymentverify, LinearLayout llDidnReceOtp1,
      PinView pinViewPaymentVerify, TextView tvDidnTRece1, TextView tvOtpCountdown1,
      TextView tvOtpsentToNumber, TextView tvPaymentVerification, TextView tvResendOtp1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackPaymentverify = ivBackPaymentverify;
    this.llDidnReceOtp1 = llDidnReceOtp1;
    this.pinViewPaymentVerify = pinViewPaymentVerify;
    this.tvDidnTRece1 = tvDidnTRece1;
    this.tvOtpCountdown1 = tvOtpCountdown1;
    this.tvOtpsentToNumber = tvOtpsentToNumber;
    this.tvPaymentVerification = tvPaymentVerification;
    this.tvResendOtp1 = tvResendOtp1;
  }

  @NonNull
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library choose the generated implementation for fragment_payment_verification.
    return ViewDataBinding.<FragmentPaymentVerificationBinding>inflateInternal(inflater, R.layout.fragment_payment_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentPaymentVerificationBinding>inflateInternal(inflater, R.layout.fragment_payment_verification, null, false, component);
  }

  @NonNull
  public static FragmentPaymentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_payment_verification, or the cast fails.
    return (FragmentPaymentVerificationBinding) bind(component, view, R.layout.fragment_payment_verification);
  }
}

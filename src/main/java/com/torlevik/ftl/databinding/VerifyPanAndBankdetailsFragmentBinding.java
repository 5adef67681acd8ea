/*
 * Declares the binding type for the verify_pan_and_bankdetails_fragment layout. It exposes two
 * buttons, four input fields, an included back-arrow binding and two text views, all supplied once
 * through the protected constructor as final fields. Static inflate and bind factories tie it to
 * that layout. The overloads without a component take DataBindingUtil's default component and
 * forward to deprecated overloads that call the library. It declares no bindable variables.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;

public abstract class VerifyPanAndBankdetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialButton btVerifyPan;

  @NonNull
  public final EditText etEnterYourBankAccount;

  @NonNull
  public final EditText etEnterYourIfsc;

  @NonNull
  public final EditText etEnterYourPan;

  @NonNull
  public final EditText etReEnterYourBankAccount;

  /**
   * The binding of an included layout rather than a view; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final TextView tvWithdrawWinnings;

  @NonNull
  public final TextView tvYourFirstNeed;

  /**
   * Parameters are assigned to the fields of the same name, so a subclass must pass the views in
   * exactly this order.
   */
  protected VerifyPanAndBankdetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btConfirm, MaterialButton btVerifyPan,
      EditText etEnterYourBankAccount, EditText etEnterYourIfsc, EditText etEnterYourPan,
      EditText etReEnterYourBankAccount, BackArrowBlackBinding ivBack, TextView tvWithdrawWinnings,
      TextView tvYourFirstNeed) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btVerifyPan = btVerifyPan;
    this.etEnterYourBankAccount = etEnterYourBankAccount;
    this.etEnterYourIfsc = etEnterYourIfsc;
    this.etEnterYourPan = etEnterYourPan;
    this.etReEnterYourBankAccount = etReEnterYourBankAccount;
    this.ivBack = ivBack;
    this.tvWithdrawWinnings = tvWithdrawWinnings;
    this.tvYourFirstNeed = tvYourFirstNeed;
  }

  @NonNull
  public static VerifyPanAndBankdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers of this overload never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPanAndBankdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<VerifyPanAndBankdetailsFragmentBinding>inflateInternal(inflater, R.layout.verify_pan_and_bankdetails_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyPanAndBankdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPanAndBankdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<VerifyPanAndBankdetailsFragmentBinding>inflateInternal(inflater, R.layout.verify_pan_and_bankdetails_fragment, null, false, component);
  }

  public static VerifyPanAndBankdetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPanAndBankdetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (VerifyPanAndBankdetailsFragmentBinding)bind(component, view, R.layout.verify_pan_and_bankdetails_fragment);
  }
}

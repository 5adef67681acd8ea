/*
 * Holds direct references to twelve views of the login_fragment layout, among them a country-code
 * picker, a mobile-number field, a ViewPager2 and a dots indicator. It declares no bindable
 * variables, so a binding built from it only exposes these views. inflate builds the tree from the
 * layout, and bind wraps a tree that already exists.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.torlevik.ftl.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btGetStarted;

  @NonNull
  public final CheckBox cbTermsAndCondtions;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final RelativeLayout llBottomNavigations;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final TextView tvDidnTRece;

  @NonNull
  public final TextView tvIntroDetails;

  @NonNull
  public final TextView tvIntroHeading;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view argument as-is in its final field. A subclass supplies the views, and
   * _localFieldCount is passed on to the base class.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btGetStarted, CheckBox cbTermsAndCondtions, CountryCodePicker ccp,
      DotsIndicator dotsIndicator, EditText etMobileNo, RelativeLayout llBottomNavigations,
      LinearLayout llTermsConditions, TextView tvDidnTRece, TextView tvIntroDetails,
      TextView tvIntroHeading, TextView tvResendOtp, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetStarted = btGetStarted;
    this.cbTermsAndCondtions = cbTermsAndCondtions;
    this.ccp = ccp;
    this.dotsIndicator = dotsIndicator;
    this.etMobileNo = etMobileNo;
    this.llBottomNavigations = llBottomNavigations;
    this.llTermsConditions = llTermsConditions;
    this.tvDidnTRece = tvDidnTRece;
    this.tvIntroDetails = tvIntroDetails;
    this.tvIntroHeading = tvIntroHeading;
    this.tvResendOtp = tvResendOtp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to login_fragment, and with attachToRoot false the tree
    // is not added to root.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for the login_fragment layout id to this type.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}

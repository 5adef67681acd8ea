/*
 * Declares the typed binding for the item_terms_and_conditions_profile layout. It exposes the
 * bullet and terms TextViews directly and holds the TermConditions the row shows. Every static
 * inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_terms_and_conditions_profile. A subclass implements setTermConditions to store the
 * model and update the views.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.TermConditions;

/**
 * Data binding base for a profile terms row: a bullet and the term text of one TermConditions.
 */
public abstract class ItemTermsAndConditionsProfileBinding extends ViewDataBinding {
  /**
   * Public and final, so code outside the binding can style or hide the bullet without another
   * view lookup.
   */
  @NonNull
  public final TextView tvBullet;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Nullable row model returned by getTermConditions; it stays null until setTermConditions runs.
   */
  @Bindable
  protected TermConditions mTermConditions;

  /**
   * Takes the two TextViews already found in the inflated layout and keeps them in final fields
   * for the binding's lifetime.
   */
  protected ItemTermsAndConditionsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBullet, TextView tvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBullet = tvBullet;
    this.tvTermsConditions = tvTermsConditions;
  }

  public abstract void setTermConditions(@Nullable TermConditions termConditions);

  @Nullable
  public TermConditions getTermConditions() {
    return mTermConditions;
  }

  @NonNull
  public static ItemTermsAndConditionsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsAndConditionsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; with true, the inflated row joins root during inflation.
    return ViewDataBinding.<ItemTermsAndConditionsProfileBinding>inflateInternal(inflater, R.layout.item_terms_and_conditions_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTermsAndConditionsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsAndConditionsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached row with no parent layout params.
    return ViewDataBinding.<ItemTermsAndConditionsProfileBinding>inflateInternal(inflater, R.layout.item_terms_and_conditions_profile, null, false, component);
  }

  @NonNull
  public static ItemTermsAndConditionsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsAndConditionsProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_terms_and_conditions_profile and casts the result
    // to this type.
    return (ItemTermsAndConditionsProfileBinding)bind(component, view, R.layout.item_terms_and_conditions_profile);
  }
}

/*
 * Declares the binding type for item_privacy_policy, with one variable, a Privacy held in
 * mPrivacy. The subclass implements setPrivacy to store the value and request a rebind, and
 * getPrivacy reads the field back. The static inflate and bind methods give
 * R.layout.item_privacy_policy and the default component to the library helpers, which build the
 * concrete binding.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Privacy;

/**
 * Data binding base for a privacy row; the layout shows the title and text of one Privacy entry.
 */
public abstract class ItemPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Set by setPrivacy; stays null until a value is bound.
   */
  @Bindable
  protected Privacy mPrivacy;

  protected ItemPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind, or the row keeps showing old text.
   */
  public abstract void setPrivacy(@Nullable Privacy privacy);

  /**
   * Returns the last value given to setPrivacy, or null before any.
   */
  @Nullable
  public Privacy getPrivacy() {
    return mPrivacy;
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the row is not added to it.
    return ViewDataBinding.<ItemPrivacyPolicyBinding>inflateInternal(inflater, R.layout.item_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout attributes are not resolved until the caller adds
    // the row.
    return ViewDataBinding.<ItemPrivacyPolicyBinding>inflateInternal(inflater, R.layout.item_privacy_policy, null, false, component);
  }

  @NonNull
  public static ItemPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_privacy_policy; the cast narrows the library's general
    // result.
    return (ItemPrivacyPolicyBinding)bind(component, view, R.layout.item_privacy_policy);
  }
}

/*
 * Declares the binding type for the add_money_fragment layout and the static ways to get one,
 * either by inflating the layout or by wrapping a view already inflated from it. Each public
 * overload forwards to a deprecated one with the library's default component, and those hand
 * R.layout.add_money_fragment to the ViewDataBinding helpers, which build the concrete binding.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

/**
 * Data binding base for R.layout.add_money_fragment. The fragment inflates the layout itself and
 * reaches its views through synthetic accessors, so this binding exposes no view fields.
 */
public abstract class AddMoneyFragmentBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the library; the subclass shown passes 0, since nothing
   * here is observed.
   */
  protected AddMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed as the library default, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddMoneyFragmentBinding>inflateInternal(inflater, R.layout.add_money_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // until the caller adds the view.
    return ViewDataBinding.<AddMoneyFragmentBinding>inflateInternal(inflater, R.layout.add_money_fragment, null, false, component);
  }

  @NonNull
  public static AddMoneyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMoneyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddMoneyFragmentBinding)bind(component, view, R.layout.add_money_fragment);
  }
}

/*
 * Declares the option name TextView and the bindable PortfolioOption of the portfolio option item
 * layout, and leaves setPortfolioOption and rebinding to a subclass. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.portfolio_option_type_item and cast the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.torlevik.ftl.data.network.responses.PortfolioOption;

public abstract class PortfolioOptionTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPortfolioOptionName;

  /**
   * Holds whatever setPortfolioOption last received, including null; getPortfolioOption returns it
   * unchanged.
   */
  @Bindable
  protected PortfolioOption mPortfolioOption;

  protected PortfolioOptionTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPortfolioOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPortfolioOptionName = tvPortfolioOptionName;
  }

  public abstract void setPortfolioOption(@Nullable PortfolioOption portfolioOption);

  @Nullable
  public PortfolioOption getPortfolioOption() {
    return mPortfolioOption;
  }

  @NonNull
  public static PortfolioOptionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortfolioOptionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout parameters for the inflated view; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PortfolioOptionTypeItemBinding>inflateInternal(inflater, R.layout.portfolio_option_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioOptionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortfolioOptionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<PortfolioOptionTypeItemBinding>inflateInternal(inflater, R.layout.portfolio_option_type_item, null, false, component);
  }

  @NonNull
  public static PortfolioOptionTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortfolioOptionTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a portfolio_option_type_item layout for the cast to succeed.
    return (PortfolioOptionTypeItemBinding)bind(component, view, R.layout.portfolio_option_type_item);
  }
}

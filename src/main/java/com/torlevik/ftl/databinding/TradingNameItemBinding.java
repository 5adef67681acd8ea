/*
 * Declares the binding type for the trading_name_item layout, which holds one text view and a
 * bindable Filters value. Setting exchangeFilter is abstract and left to a subclass.
 * getExchangeFilter returns the stored field, which stays null until a setter runs. Overloads
 * without a component take the default from DataBindingUtil and forward to the deprecated
 * overloads, which call the library's inflateInternal or bind.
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
import com.torlevik.ftl.data.network.responses.Filters;

public abstract class TradingNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchangeName;

  /**
   * Stored by the setter in TradingNameItemBindingImpl and read back both by getExchangeFilter and
   * by that class's executeBindings.
   */
  @Bindable
  protected Filters mExchangeFilter;

  protected TradingNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExchangeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeName = tvExchangeName;
  }

  public abstract void setExchangeFilter(@Nullable Filters exchangeFilter);

  @Nullable
  public Filters getExchangeFilter() {
    return mExchangeFilter;
  }

  @NonNull
  public static TradingNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<TradingNameItemBinding>inflateInternal(inflater, R.layout.trading_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradingNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradingNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<TradingNameItemBinding>inflateInternal(inflater, R.layout.trading_name_item, null, false, component);
  }

  public static TradingNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradingNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (TradingNameItemBinding)bind(component, view, R.layout.trading_name_item);
  }
}

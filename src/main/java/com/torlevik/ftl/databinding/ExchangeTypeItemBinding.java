/*
 * Declares the data-binding contract for one exchange type item: a name text view, an indicator
 * view, and a bindable ExchangeTypes value that a concrete subclass pushes into the views. The
 * static inflate and bind methods pass the exchange_type_item layout id to ViewDataBinding, and
 * the data binding library uses it to create that concrete subclass. Callers then supply data
 * through setExchangeTypes and read it back with getExchangeTypes.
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
import com.torlevik.ftl.data.network.responses.ExchangeTypes;

public abstract class ExchangeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final View viewExchangeNameIndicator;

  @Bindable
  protected ExchangeTypes mExchangeTypes;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * listeners.
   */
  protected ExchangeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExchangeName, View viewExchangeNameIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeName = tvExchangeName;
    this.viewExchangeNameIndicator = viewExchangeNameIndicator;
  }

  /**
   * The implementation in ExchangeTypeItemBindingImpl stores the value, marks it dirty and
   * requests a rebind, rather than writing to the views at once.
   */
  public abstract void setExchangeTypes(@Nullable ExchangeTypes exchangeTypes);

  @Nullable
  public ExchangeTypes getExchangeTypes() {
    return mExchangeTypes;
  }

  @NonNull
  public static ExchangeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExchangeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeTypeItemBinding>inflateInternal(inflater, R.layout.exchange_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExchangeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExchangeTypeItemBinding>inflateInternal(inflater, R.layout.exchange_type_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from exchange_type_item instead of inflating a new one.
   */
  public static ExchangeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ExchangeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExchangeTypeItemBinding)bind(component, view, R.layout.exchange_type_item);
  }
}

/*
 * Declares the typed binding for the market filter item layout: two public view fields, a bindable
 * GetMarketFilter value, and static factories. Each factory ends in inflateInternal or the
 * library's bind with R.layout.market_filter_type_item. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass finds the views, passes them through
 * the protected constructor and implements setGetMarketFilter.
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
import com.torlevik.ftl.data.network.responses.GetMarketFilter;

public abstract class MarketFilterTypeItemBinding extends ViewDataBinding {
  /**
   * The subclass sets this text from the filter's capType.
   */
  @NonNull
  public final TextView tvMarketFilterName;

  /**
   * No expression in MarketFilterTypeItemBindingImpl touches this view; it is exposed only so
   * callers can change it directly.
   */
  @NonNull
  public final View viewMarketFilterNameIndicator;

  /**
   * Kept in the base class so getGetMarketFilter works for any subclass. Only the subclass's
   * setter writes it.
   */
  @Bindable
  protected GetMarketFilter mGetMarketFilter;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and it is 0 in
   * MarketFilterTypeItemBindingImpl.
   */
  protected MarketFilterTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMarketFilterName, View viewMarketFilterNameIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarketFilterName = tvMarketFilterName;
    this.viewMarketFilterNameIndicator = viewMarketFilterNameIndicator;
  }

  /**
   * MarketFilterTypeItemBindingImpl stores the value, sets dirty bit 0x1, notifies id 6 and
   * requests a rebind.
   */
  public abstract void setGetMarketFilter(@Nullable GetMarketFilter getMarketFilter);

  @Nullable
  public GetMarketFilter getGetMarketFilter() {
    return mGetMarketFilter;
  }

  @NonNull
  public static MarketFilterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument form for callers with no
    // custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_filter_type_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MarketFilterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_filter_type_item under root. attachToRoot decides whether the new view is
    // added to root or only takes its layout params.
    return ViewDataBinding.<MarketFilterTypeItemBinding>inflateInternal(inflater, R.layout.market_filter_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFilterTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_filter_type_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MarketFilterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit component is passed on so binding adapters can be looked up through it.
    return ViewDataBinding.<MarketFilterTypeItemBinding>inflateInternal(inflater, R.layout.market_filter_type_item, null, false, component);
  }

  public static MarketFilterTypeItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MarketFilterTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id, and the cast narrows the general result
    // to this type.
    return (MarketFilterTypeItemBinding)bind(component, view, R.layout.market_filter_type_item);
  }
}

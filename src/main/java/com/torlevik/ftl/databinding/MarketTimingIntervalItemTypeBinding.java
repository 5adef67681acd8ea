/*
 * Declares the typed binding for the market timing interval item: an interval text, an indicator
 * view and a bindable MarketTiming. The static inflate and bind factories resolve to
 * R.layout.market_timing_interval_item_type. The overloads without a component use
 * DataBindingUtil's default component. A subclass supplies the views through the protected
 * constructor and implements setMarketTiming.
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
import com.torlevik.ftl.data.network.responses.MarketTiming;

public abstract class MarketTimingIntervalItemTypeBinding extends ViewDataBinding {
  /**
   * The interval label for this item.
   */
  @NonNull
  public final TextView tvInterval;

  /**
   * A plain View with no data expression in this class. Callers change it directly.
   */
  @NonNull
  public final View viewExchangeNameIndicator;

  /**
   * Returned by getMarketTiming and written by the subclass's setMarketTiming.
   */
  @Bindable
  protected MarketTiming mMarketTiming;

  /**
   * The views arrive already found and cast. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected MarketTimingIntervalItemTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInterval, View viewExchangeNameIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterval = tvInterval;
    this.viewExchangeNameIndicator = viewExchangeNameIndicator;
  }

  /**
   * Each subclass decides how storing the value triggers a rebind; this class only declares the
   * setter.
   */
  public abstract void setMarketTiming(@Nullable MarketTiming marketTiming);

  @Nullable
  public MarketTiming getMarketTiming() {
    return mMarketTiming;
  }

  @NonNull
  public static MarketTimingIntervalItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_timing_interval_item_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MarketTimingIntervalItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_timing_interval_item_type under root. attachToRoot decides whether the new
    // view is added to root or only takes root's layout params.
    return ViewDataBinding.<MarketTimingIntervalItemTypeBinding>inflateInternal(inflater, R.layout.market_timing_interval_item_type, root, attachToRoot, component);
  }

  @NonNull
  public static MarketTimingIntervalItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so no parent layout params
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_timing_interval_item_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MarketTimingIntervalItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on so binding adapters are looked up through it.
    return ViewDataBinding.<MarketTimingIntervalItemTypeBinding>inflateInternal(inflater, R.layout.market_timing_interval_item_type, null, false, component);
  }

  public static MarketTimingIntervalItemTypeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, for example a recycled item view, instead of
    // creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MarketTimingIntervalItemTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for the layout id, and the cast narrows the general result
    // to this type.
    return (MarketTimingIntervalItemTypeBinding)bind(component, view, R.layout.market_timing_interval_item_type);
  }
}

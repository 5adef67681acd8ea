/*
 * Declares the typed binding for the market screen layout: public fields for its barrier, parent
 * container, search button, two lists and type label, plus a bindable Leauge. The static inflate
 * and bind factories all resolve to R.layout.market_fragment. The overloads without a component
 * use DataBindingUtil's default component. A concrete subclass finds the views, hands them to the
 * protected constructor and implements setLeague.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class MarketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * In MarketFragmentBindingImpl this is the root view, slot 0.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FloatingActionButton fabSearchStock;

  /**
   * The list shown first in the layout's exchange section. The fragment supplies its adapter and
   * data, since the binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerviewExchangeTypes;

  /**
   * Second list; the binding leaves its adapter and contents to the fragment, as with the first.
   */
  @NonNull
  public final RecyclerView recyclerviewMovers;

  @NonNull
  public final TextView tvMarketType;

  /**
   * The value returned by getLeague, written only by the subclass's setLeague.
   */
  @Bindable
  protected Leauge mLeague;

  /**
   * The views arrive already cast by the subclass in this order. _localFieldCount is 0 in
   * MarketFragmentBindingImpl, so no observable fields are tracked.
   */
  protected MarketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clParent, FloatingActionButton fabSearchStock,
      RecyclerView recyclerviewExchangeTypes, RecyclerView recyclerviewMovers,
      TextView tvMarketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clParent = clParent;
    this.fabSearchStock = fabSearchStock;
    this.recyclerviewExchangeTypes = recyclerviewExchangeTypes;
    this.recyclerviewMovers = recyclerviewMovers;
    this.tvMarketType = tvMarketType;
  }

  /**
   * MarketFragmentBindingImpl only stores the value; it sets no dirty bit and requests no rebind.
   */
  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_fragment under root. attachToRoot decides whether the view is added or only
    // gets root's layout params.
    return ViewDataBinding.<MarketFragmentBinding>inflateInternal(inflater, R.layout.market_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on for binding adapter lookup.
    return ViewDataBinding.<MarketFragmentBinding>inflateInternal(inflater, R.layout.market_fragment, null, false, component);
  }

  public static MarketFragmentBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MarketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id, and the cast narrows the result to this
    // type.
    return (MarketFragmentBinding)bind(component, view, R.layout.market_fragment);
  }
}

/*
 * Declares the typed binding for the market search screen: a nested binding for the included back
 * arrow, a container, a results list, a SearchView, a no-stock message and a bindable Leauge. The
 * static factories resolve to R.layout.market_search_fragment, and the overloads without a
 * component use DataBindingUtil's default component. A concrete subclass builds the nested back
 * arrow binding, passes all fields to the protected constructor and implements setLeague.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class MarketSearchFragmentBinding extends ViewDataBinding {
  /**
   * Holds the back arrow include's own binding rather than a plain view. Callers reach the arrow's
   * views through it.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  /**
   * The fragment decides what this container shows; no binding code in this class or its subclass
   * reads it.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Shows search results. The binding sets neither its adapter nor its data.
   */
  @NonNull
  public final RecyclerView recyclerviewStockSearch;

  /**
   * The fragment sets the query listener; the binding wires no text changes to it.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Empty-result text. Its visibility is left to the fragment, since no expression sets it.
   */
  @NonNull
  public final TextView tvNoStock;

  /**
   * Returned by getLeague and written only by the subclass's setter.
   */
  @Bindable
  protected Leauge mLeague;

  /**
   * The views arrive already cast, and ivBack already bound, in the order the subclass passes
   * them. _localFieldCount is 0 in MarketSearchFragmentBindingImpl.
   */
  protected MarketSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackArrowBlackBinding ivBack, LinearLayout linearLayout3,
      RecyclerView recyclerviewStockSearch, SearchView searchView, TextView tvNoStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.recyclerviewStockSearch = recyclerviewStockSearch;
    this.searchView = searchView;
    this.tvNoStock = tvNoStock;
  }

  /**
   * MarketSearchFragmentBindingImpl stores the value only; it does not schedule a rebind.
   */
  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static MarketSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_search_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MarketSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_search_fragment under root, and attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<MarketSearchFragmentBinding>inflateInternal(inflater, R.layout.market_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.market_search_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MarketSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on for binding adapter lookup.
    return ViewDataBinding.<MarketSearchFragmentBinding>inflateInternal(inflater, R.layout.market_search_fragment, null, false, component);
  }

  public static MarketSearchFragmentBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MarketSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after the library finds the binding for the layout id.
    return (MarketSearchFragmentBinding)bind(component, view, R.layout.market_search_fragment);
  }
}

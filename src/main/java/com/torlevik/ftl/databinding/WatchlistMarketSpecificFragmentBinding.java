/*
 * Exposes the views of the watchlist_market_specific_fragment layout as typed fields and holds an
 * optional Leauge value for it. The fields cover a root layout, a header text and a RecyclerView
 * list, plus a separate group with a search image and two texts. The bound views give nothing that
 * decides whether the list or that group is visible. Instances come from the inflate overloads,
 * which inflate the layout resource, or from bind, which wraps a root that already exists.
 * setLeague is left to a subclass, and getLeague returns what that subclass stored.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class WatchlistMarketSpecificFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyWatchlist;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerviewWatchlist;

  @NonNull
  public final TextView tvOops;

  @NonNull
  public final TextView tvThereSeems;

  @NonNull
  public final TextView tvWatchlistType;

  /**
   * Stays null until a subclass stores a value through setLeague.
   */
  @Bindable
  protected Leauge mLeague;

  protected WatchlistMarketSpecificFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyWatchlist, ConstraintLayout clParent,
      ImageView ivSearch, RecyclerView recyclerviewWatchlist, TextView tvOops,
      TextView tvThereSeems, TextView tvWatchlistType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyWatchlist = clEmptyWatchlist;
    this.clParent = clParent;
    this.ivSearch = ivSearch;
    this.recyclerviewWatchlist = recyclerviewWatchlist;
    this.tvOops = tvOops;
    this.tvThereSeems = tvThereSeems;
    this.tvWatchlistType = tvWatchlistType;
  }

  /**
   * Each implementation decides whether storing a league also refreshes the views.
   */
  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static WatchlistMarketSpecificFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent only sizes the root's layout parameters and the caller
    // adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchlistMarketSpecificFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchlistMarketSpecificFragmentBinding>inflateInternal(inflater, R.layout.watchlist_market_specific_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WatchlistMarketSpecificFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchlistMarketSpecificFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the file are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<WatchlistMarketSpecificFragmentBinding>inflateInternal(inflater, R.layout.watchlist_market_specific_fragment, null, false, component);
  }

  public static WatchlistMarketSpecificFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchlistMarketSpecificFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the library chooses the
    // binding class from the layout id.
    return (WatchlistMarketSpecificFragmentBinding)bind(component, view, R.layout.watchlist_market_specific_fragment);
  }
}

/*
 * Holds typed references to the five views of the watchlist_fragment layout and offers the static
 * inflate and bind entry points for it. Every inflate overload ends in inflateInternal with
 * R.layout.watchlist_fragment, and every bind overload ends in ViewDataBinding.bind with that same
 * layout id. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, in the constructor, by
 * the Impl subclass, which finds the views in the inflated tree and passes them in.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlevik.ftl.R;

/**
 * Binding for the watchlist screen; it declares no variables, only views.
 */
public abstract class WatchlistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyWatchlist;

  @NonNull
  public final FloatingActionButton fabSearchWatchlist;

  @NonNull
  public final RecyclerView recyclerviewExchangeTypes;

  @NonNull
  public final RecyclerView recyclerviewTradingType;

  @NonNull
  public final RecyclerView recyclerviewWatchlist;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 0
   * because the layout observes nothing.
   */
  protected WatchlistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyWatchlist, FloatingActionButton fabSearchWatchlist,
      RecyclerView recyclerviewExchangeTypes, RecyclerView recyclerviewTradingType,
      RecyclerView recyclerviewWatchlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyWatchlist = clEmptyWatchlist;
    this.fabSearchWatchlist = fabSearchWatchlist;
    this.recyclerviewExchangeTypes = recyclerviewExchangeTypes;
    this.recyclerviewTradingType = recyclerviewTradingType;
    this.recyclerviewWatchlist = recyclerviewWatchlist;
  }

  @NonNull
  public static WatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, so whatever component is set as default on
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout params and the caller adds the returned root itself.
    return ViewDataBinding.<WatchlistFragmentBinding>inflateInternal(inflater, R.layout.watchlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<WatchlistFragmentBinding>inflateInternal(inflater, R.layout.watchlist_fragment, null, false, component);
  }

  public static WatchlistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchlistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a watchlist_fragment inflation, because bind
    // picks the binding class from the layout id through the data-binding mapper.
    return (WatchlistFragmentBinding)bind(component, view, R.layout.watchlist_fragment);
  }
}

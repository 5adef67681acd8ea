/*
 * Gives typed access to the views of the watchlist_item layout and holds the Watchlist row it
 * shows. Callers create it through the inflate overloads or wrap an already inflated root with
 * bind, and every route reaches the library with this layout id. The non-deprecated forms pass
 * DataBindingUtil's default component. A concrete subclass receives the six views and implements
 * setWatchlist, which stores the row and refreshes the views. getWatchlist returns whatever was
 * last stored.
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

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Watchlist;

public abstract class WatchlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvIncreaseDecrease;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setWatchlist is called, and reverts to null if a null row is passed.
   */
  @Bindable
  protected Watchlist mWatchlist;

  protected WatchlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivCross, TextView tvIncreaseDecrease, TextView tvPrice,
      TextView tvStockSymbol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCross = ivCross;
    this.tvIncreaseDecrease = tvIncreaseDecrease;
    this.tvPrice = tvPrice;
    this.tvStockSymbol = tvStockSymbol;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must keep the row in mWatchlist so getWatchlist returns it, and must schedule
   * a rebind so the views follow.
   */
  public abstract void setWatchlist(@Nullable Watchlist watchlist);

  @Nullable
  public Watchlist getWatchlist() {
    return mWatchlist;
  }

  @NonNull
  public static WatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent is used only to build the root's layout parameters, and
    // the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchlistItemBinding>inflateInternal(inflater, R.layout.watchlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static WatchlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout parameters from the file
    // are ignored until the caller adds the view to a container.
    return ViewDataBinding.<WatchlistItemBinding>inflateInternal(inflater, R.layout.watchlist_item, null, false, component);
  }

  public static WatchlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a watchlist_item layout, because the library
    // picks the binding class from that layout id.
    return (WatchlistItemBinding)bind(component, view, R.layout.watchlist_item);
  }
}

/*
 * Abstract binding for stock_list_item. It exposes the row's container, a watchlist image and four
 * text views, and it keeps one Stock as its bindable variable. The static inflate and bind
 * factories return the concrete subclass for this layout. Callers then pass a Stock to setStock,
 * and the subclass fills the title, symbol, price and change views from it on its next rebind.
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
import com.torlevik.ftl.data.network.responses.Stock;

public abstract class StockListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The concrete binding writes no Stock value to this image, so its content and listeners are
   * left to whoever holds the binding.
   */
  @NonNull
  public final ImageView ivAddRemoveToWatchlist;

  @NonNull
  public final TextView tvIncreaseDecrease;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last Stock passed to setStock, or null before the first call; getStock returns it unchanged.
   */
  @Bindable
  protected Stock mStock;

  protected StockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivAddRemoveToWatchlist, TextView tvIncreaseDecrease,
      TextView tvPrice, TextView tvStockSymbol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivAddRemoveToWatchlist = ivAddRemoveToWatchlist;
    this.tvIncreaseDecrease = tvIncreaseDecrease;
    this.tvPrice = tvPrice;
    this.tvStockSymbol = tvStockSymbol;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the stock, marks the binding dirty and requests a rebind, so the views
   * update on a later pass.
   */
  public abstract void setStock(@Nullable Stock stock);

  @Nullable
  public Stock getStock() {
    return mStock;
  }

  @NonNull
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the new view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stock_list_item and returns the binding created for it, cast to this type.
    return ViewDataBinding.<StockListItemBinding>inflateInternal(inflater, R.layout.stock_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root view is unattached.
    return ViewDataBinding.<StockListItemBinding>inflateInternal(inflater, R.layout.stock_list_item, null, false, component);
  }

  public static StockListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from stock_list_item; the cast narrows the ViewDataBinding
    // that the base bind returns.
    return (StockListItemBinding)bind(component, view, R.layout.stock_list_item);
  }
}

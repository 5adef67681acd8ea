/*
 * Abstract binding for stock_search_item. It exposes the row container, a watchlist image, symbol
 * and title text views and a plain view, and it stores one SearchStockData as its bindable
 * variable. The static inflate and bind factories resolve the concrete class registered for this
 * layout. setSymbolSearchData is left abstract, so the concrete class decides how a search result
 * reaches the views.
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
import com.torlevik.ftl.data.network.responses.SearchStockData;

public abstract class StockSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivAddRemoveToWatchlist;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Referenced only as a generic View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Last value given to setSymbolSearchData, or null before the first call; getSymbolSearchData
   * returns it unchanged.
   */
  @Bindable
  protected SearchStockData mSymbolSearchData;

  /**
   * Stores the views the concrete class has already located; each is final for the life of the
   * binding.
   */
  protected StockSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivAddRemoveToWatchlist, TextView tvSymbol,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivAddRemoveToWatchlist = ivAddRemoveToWatchlist;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setSymbolSearchData(@Nullable SearchStockData symbolSearchData);

  @Nullable
  public SearchStockData getSymbolSearchData() {
    return mSymbolSearchData;
  }

  @NonNull
  public static StockSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the new view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stock_search_item and returns its binding, cast to this type.
    return ViewDataBinding.<StockSearchItemBinding>inflateInternal(inflater, R.layout.stock_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<StockSearchItemBinding>inflateInternal(inflater, R.layout.stock_search_item, null, false, component);
  }

  public static StockSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a stock_search_item layout; the cast narrows the
    // ViewDataBinding that the base bind returns.
    return (StockSearchItemBinding)bind(component, view, R.layout.stock_search_item);
  }
}

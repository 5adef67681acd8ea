/*
 * Declares the typed view fields and the StockTransctions variable of the orders list item layout,
 * and leaves setStockTransctions and the rebinding logic to a subclass. Its static inflate and
 * bind methods inflate or attach R.layout.orders_list_item through ViewDataBinding and cast the
 * result to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.torlevik.ftl.data.network.responses.StockTransctions;

public abstract class OrdersListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPortfolioSummary;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final TextView tvInvested;

  @NonNull
  public final TextView tvPricePerQty;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyBuyPrice;

  @NonNull
  public final TextView tvStockName;

  /**
   * Holds the last value given to setStockTransctions. It is null until set, and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected StockTransctions mStockTransctions;

  /**
   * The view arguments come from the subclass's bindings array; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected OrdersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPortfolioSummary, View divider, ImageView ivOrderType, TextView tvInvested,
      TextView tvPricePerQty, TextView tvQty, TextView tvQtyBuyPrice, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPortfolioSummary = clPortfolioSummary;
    this.divider = divider;
    this.ivOrderType = ivOrderType;
    this.tvInvested = tvInvested;
    this.tvPricePerQty = tvPricePerQty;
    this.tvQty = tvQty;
    this.tvQtyBuyPrice = tvQtyBuyPrice;
    this.tvStockName = tvStockName;
  }

  public abstract void setStockTransctions(@Nullable StockTransctions stockTransctions);

  @Nullable
  public StockTransctions getStockTransctions() {
    // Returns the stored reference, so the result is null until a value is set and after
    // setStockTransctions(null).
    return mStockTransctions;
  }

  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.orders_list_item, adds it to root only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, R.layout.orders_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the item is inflated detached and without parent layout parameters.
    return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, R.layout.orders_list_item, null, false, component);
  }

  @NonNull
  public static OrdersListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdersListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an orders list item layout.
    return (OrdersListItemBinding)bind(component, view, R.layout.orders_list_item);
  }
}

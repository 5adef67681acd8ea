/*
 * Declares the typed view handles and the one bindable StockPopupData variable for the
 * bottom_sheet_dialog_buy_sell layout, plus the static factories that produce them. Each inflate
 * and bind overload ends in the library's inflateInternal or bind call with this layout id, and
 * the library returns the concrete BottomSheetDialogBuySellBindingImpl, which finds the views and
 * refreshes them. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

public abstract class BottomSheetDialogBuySellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btBuy;

  @NonNull
  public final MaterialButton btSell;

  @NonNull
  public final ImageView ivAddRemoveToWatchlist;

  @NonNull
  public final TextView tvIncreaseDecrease;

  @NonNull
  public final TextView tvLtp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvStockSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @Bindable
  protected StockPopupData mStockPopupData;

  /**
   * Receives views that the subclass has already found in the inflated tree and stores each one
   * once. _localFieldCount is the number of observable fields the subclass watches; the subclass
   * passes 0.
   */
  protected BottomSheetDialogBuySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btBuy, MaterialButton btSell, ImageView ivAddRemoveToWatchlist,
      TextView tvIncreaseDecrease, TextView tvLtp, TextView tvPrice, TextView tvSeeDetails,
      TextView tvStockSymbol, TextView tvTitle, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btSell = btSell;
    this.ivAddRemoveToWatchlist = ivAddRemoveToWatchlist;
    this.tvIncreaseDecrease = tvIncreaseDecrease;
    this.tvLtp = tvLtp;
    this.tvPrice = tvPrice;
    this.tvSeeDetails = tvSeeDetails;
    this.tvStockSymbol = tvStockSymbol;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  /**
   * The implementation stores the value and asks for a rebind, so the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setStockPopupData(@Nullable StockPopupData stockPopupData);

  @Nullable
  public StockPopupData getStockPopupData() {
    return mStockPopupData;
  }

  @NonNull
  public static BottomSheetDialogBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers need not supply one; when attachToRoot is
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBuySellBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_buy_sell, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // gets no layout params from one.
    return ViewDataBinding.<BottomSheetDialogBuySellBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_buy_sell, null, false, component);
  }

  public static BottomSheetDialogBuySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogBuySellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one, then casts the library's result
    // to this type.
    return (BottomSheetDialogBuySellBinding)bind(component, view, R.layout.bottom_sheet_dialog_buy_sell);
  }
}

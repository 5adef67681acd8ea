/*
 * Wraps the sell-stocks screen layout in typed references to its views, so callers never look them
 * up by ID themselves. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Each route ends in bind, which looks up every required
 * view under the root. If all are found it builds the immutable holder; otherwise it throws before
 * any instance exists.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.torlevik.ftl.R;

public final class FragmentSellStocksBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same cast view for this and for rootLayout, so both
   * fields hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Group barrierAmountPer;

  @NonNull
  public final EditText etQuantity;

  /**
   * Binding for the nested view found under iv_back, built by BackArrowBlackBinding.bind rather
   * than held as a plain View.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final RelativeLayout rlQuantity;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SlideToActView stavSwipeToSell;

  @NonNull
  public final TextView tv100Per;

  @NonNull
  public final TextView tv25Per;

  @NonNull
  public final TextView tv50Per;

  @NonNull
  public final TextView tv75Per;

  @NonNull
  public final TextView tvAvailableQty;

  @NonNull
  public final TextView tvIncreaseDecrease;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSellFor;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockSymbol;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private FragmentSellStocksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group barrierAmountPer, @NonNull EditText etQuantity,
      @NonNull BackArrowBlackBinding ivBack, @NonNull RelativeLayout rlQuantity,
      @NonNull CoordinatorLayout rootLayout, @NonNull SlideToActView stavSwipeToSell,
      @NonNull TextView tv100Per, @NonNull TextView tv25Per, @NonNull TextView tv50Per,
      @NonNull TextView tv75Per, @NonNull TextView tvAvailableQty,
      @NonNull TextView tvIncreaseDecrease, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvSellFor, @NonNull TextView tvStockName, @NonNull TextView tvStockSymbol) {
    this.rootView = rootView;
    this.barrierAmountPer = barrierAmountPer;
    this.etQuantity = etQuantity;
    this.ivBack = ivBack;
    this.rlQuantity = rlQuantity;
    this.rootLayout = rootLayout;
    this.stavSwipeToSell = stavSwipeToSell;
    this.tv100Per = tv100Per;
    this.tv25Per = tv25Per;
    this.tv50Per = tv50Per;
    this.tv75Per = tv75Per;
    this.tvAvailableQty = tvAvailableQty;
    this.tvIncreaseDecrease = tvIncreaseDecrease;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSellFor = tvSellFor;
    this.tvStockName = tvStockName;
    this.tvStockSymbol = tvStockSymbol;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so layout parameters from a future parent are
   * not applied during inflation.
   */
  @NonNull
  public static FragmentSellStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so bind receives the layout's
    // own root; with attach true LayoutInflater returns the parent instead. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sell_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one. For example, if every view
   * before tv_price exists but tv_price does not, id is left at R.id.tv_price and the exception
   * names that resource.
   */
  @NonNull
  public static FragmentSellStocksBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the throw
    // below, with id still set to the ID that failed.
    missingId: {
      id = R.id.barrier_amountPer;
      Group barrierAmountPer = ViewBindings.findChildViewById(rootView, id);
      if (barrierAmountPer == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // The nested binding is built only after iv_back is found, so a missing iv_back ends in the
      // missing-ID exception rather than a bind on null.
      BackArrowBlackBinding binding_ivBack = BackArrowBlackBinding.bind(ivBack);

      id = R.id.rl_quantity;
      RelativeLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a CoordinatorLayout, and any other root type fails
      // this cast with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.stav_swipe_to_sell;
      SlideToActView stavSwipeToSell = ViewBindings.findChildViewById(rootView, id);
      if (stavSwipeToSell == null) {
        break missingId;
      }

      id = R.id.tv_100_per;
      TextView tv100Per = ViewBindings.findChildViewById(rootView, id);
      if (tv100Per == null) {
        break missingId;
      }

      id = R.id.tv_25_per;
      TextView tv25Per = ViewBindings.findChildViewById(rootView, id);
      if (tv25Per == null) {
        break missingId;
      }

      id = R.id.tv_50_per;
      TextView tv50Per = ViewBindings.findChildViewById(rootView, id);
      if (tv50Per == null) {
        break missingId;
      }

      id = R.id.tv_75_per;
      TextView tv75Per = ViewBindings.findChildViewById(rootView, id);
      if (tv75Per == null) {
        break missingId;
      }

      id = R.id.tv_available_qty;
      TextView tvAvailableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQty == null) {
        break missingId;
      }

      id = R.id.tv_increase_decrease;
      TextView tvIncreaseDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseDecrease == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sell_for;
      TextView tvSellFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSellFor == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stockSymbol;
      TextView tvStockSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSymbol == null) {
        break missingId;
      }

      return new FragmentSellStocksBinding((CoordinatorLayout) rootView, barrierAmountPer,
          etQuantity, binding_ivBack, rlQuantity, rootLayout, stavSwipeToSell, tv100Per, tv25Per,
          tv50Per, tv75Per, tvAvailableQty, tvIncreaseDecrease, tvPrice, tvQuantity, tvSellFor,
          tvStockName, tvStockSymbol);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name so the message is
    // readable; it uses the View parameter, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

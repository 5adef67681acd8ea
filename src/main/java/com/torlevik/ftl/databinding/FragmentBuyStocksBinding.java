/*
 * Gives typed access to the views of the fragment_buy_stocks layout. inflate builds the view tree
 * from that layout, adds it to a parent if asked, and hands the root to bind. bind looks up each
 * required child by id and passes them all to the private constructor. Every field is set once and
 * never changes, so a binding stays tied to the one view tree it was built from. bind throws a
 * NullPointerException naming the first id it cannot find. The included back arrow is wrapped in
 * its own BackArrowBlackBinding, and the root must be a CoordinatorLayout because it is cast to
 * that type.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.torlevik.ftl.R;

public final class FragmentBuyStocksBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and it is the same object as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox cbSetStoploss;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etStoplossValue;

  /**
   * A nested binding rather than a plain view, so the back arrow's own child views are reached
   * through it.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final RelativeLayout rlQuantity;

  @NonNull
  public final RelativeLayout rlStopLossParent;

  /**
   * Same object as rootView, exposed publicly under the id the layout gives its root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SlideToActView stavSwipeToBuy;

  @NonNull
  public final TextView tvAvailableCash;

  @NonNull
  public final TextView tvIncreaseDecrease;

  @NonNull
  public final TextView tvMaxBid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRequiredCash;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvSetStoploss;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockSymbol;

  /**
   * Private so instances only come from bind, which has already checked that every argument was
   * found; the arguments are stored without further checks.
   */
  private FragmentBuyStocksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox cbSetStoploss, @NonNull EditText etQuantity,
      @NonNull EditText etStoplossValue, @NonNull BackArrowBlackBinding ivBack,
      @NonNull RelativeLayout rlQuantity, @NonNull RelativeLayout rlStopLossParent,
      @NonNull CoordinatorLayout rootLayout, @NonNull SlideToActView stavSwipeToBuy,
      @NonNull TextView tvAvailableCash, @NonNull TextView tvIncreaseDecrease,
      @NonNull TextView tvMaxBid, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvRequiredCash, @NonNull TextView tvRule1, @NonNull TextView tvSetStoploss,
      @NonNull TextView tvStockName, @NonNull TextView tvStockSymbol) {
    this.rootView = rootView;
    this.cbSetStoploss = cbSetStoploss;
    this.etQuantity = etQuantity;
    this.etStoplossValue = etStoplossValue;
    this.ivBack = ivBack;
    this.rlQuantity = rlQuantity;
    this.rlStopLossParent = rlStopLossParent;
    this.rootLayout = rootLayout;
    this.stavSwipeToBuy = stavSwipeToBuy;
    this.tvAvailableCash = tvAvailableCash;
    this.tvIncreaseDecrease = tvIncreaseDecrease;
    this.tvMaxBid = tvMaxBid;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRequiredCash = tvRequiredCash;
    this.tvRule1 = tvRule1;
    this.tvSetStoploss = tvSetStoploss;
    this.tvStockName = tvStockName;
    this.tvStockSymbol = tvStockSymbol;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout are not applied and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so a non-null parent only supplies
    // layout parameters unless attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_buy_stocks, parent, false);
    // Asking to attach with a null parent fails here, so callers that pass true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order, and the first missing one ends the search, so the error names
   * only that id even if later ones are also absent.
   */
  @NonNull
  public static FragmentBuyStocksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.cb_set_stoploss;
      CheckBox cbSetStoploss = ViewBindings.findChildViewById(rootView, id);
      if (cbSetStoploss == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_stoploss_value;
      EditText etStoplossValue = ViewBindings.findChildViewById(rootView, id);
      if (etStoplossValue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // The include is found as a plain View, then wrapped with BackArrowBlackBinding.bind before
      // the remaining lookups run.
      BackArrowBlackBinding binding_ivBack = BackArrowBlackBinding.bind(ivBack);

      id = R.id.rl_quantity;
      RelativeLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      id = R.id.rl_stop_loss_parent;
      RelativeLayout rlStopLossParent = ViewBindings.findChildViewById(rootView, id);
      if (rlStopLossParent == null) {
        break missingId;
      }

      // The root itself is rootLayout, so it is cast instead of searched for; a root of any other
      // type throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.stav_swipe_to_buy;
      SlideToActView stavSwipeToBuy = ViewBindings.findChildViewById(rootView, id);
      if (stavSwipeToBuy == null) {
        break missingId;
      }

      id = R.id.tv_available_cash;
      TextView tvAvailableCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCash == null) {
        break missingId;
      }

      id = R.id.tv_increase_decrease;
      TextView tvIncreaseDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseDecrease == null) {
        break missingId;
      }

      id = R.id.tv_max_bid;
      TextView tvMaxBid = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBid == null) {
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

      id = R.id.tv_required_cash;
      TextView tvRequiredCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCash == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_set_stoploss;
      TextView tvSetStoploss = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStoploss == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_symbol;
      TextView tvStockSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSymbol == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentBuyStocksBinding((CoordinatorLayout) rootView, cbSetStoploss, etQuantity,
          etStoplossValue, binding_ivBack, rlQuantity, rlStopLossParent, rootLayout,
          stavSwipeToBuy, tvAvailableCash, tvIncreaseDecrease, tvMaxBid, tvPrice, tvQuantity,
          tvRequiredCash, tvRule1, tvSetStoploss, tvStockName, tvStockSymbol);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no name raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

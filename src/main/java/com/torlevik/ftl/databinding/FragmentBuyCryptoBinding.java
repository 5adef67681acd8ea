/*
 * Holds typed references to the views of a buy form laid out in a CoordinatorLayout. The form has
 * an amount and stop-loss inputs, a stop-loss checkbox, a swipe-to-buy control, price and cash
 * labels, and an included back-arrow layout. inflate builds the view tree without attaching it,
 * adds it to the parent only on request, and then hands it to bind. bind finds each view in a
 * fixed order and wraps the back-arrow view in its own binding. It then builds the holder through
 * the private constructor. The first view not found stops the lookup, and bind throws a
 * NullPointerException naming that view's resource.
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

public final class FragmentBuyCryptoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox cbSetStoploss;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etStoplossValue;

  /**
   * A nested binding for the included back-arrow layout, not a view; reach its views through this
   * object.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlStopLossParent;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A swipe control from the slidetoact library.
   */
  @NonNull
  public final SlideToActView stavSwipeToBuy;

  @NonNull
  public final TextView tvAmountInRs;

  @NonNull
  public final TextView tvAvailableCash;

  @NonNull
  public final TextView tvIncreaseDecrease;

  @NonNull
  public final TextView tvMaxBid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRequiredCash;

  @NonNull
  public final TextView tvRsCurrencyConversion;

  @NonNull
  public final TextView tvSetStoploss;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockSymbol;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentBuyCryptoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox cbSetStoploss, @NonNull EditText etAmount,
      @NonNull EditText etStoplossValue, @NonNull BackArrowBlackBinding ivBack,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlStopLossParent,
      @NonNull CoordinatorLayout rootLayout, @NonNull SlideToActView stavSwipeToBuy,
      @NonNull TextView tvAmountInRs, @NonNull TextView tvAvailableCash,
      @NonNull TextView tvIncreaseDecrease, @NonNull TextView tvMaxBid, @NonNull TextView tvPrice,
      @NonNull TextView tvRequiredCash, @NonNull TextView tvRsCurrencyConversion,
      @NonNull TextView tvSetStoploss, @NonNull TextView tvStockName,
      @NonNull TextView tvStockSymbol) {
    this.rootView = rootView;
    this.cbSetStoploss = cbSetStoploss;
    this.etAmount = etAmount;
    this.etStoplossValue = etStoplossValue;
    this.ivBack = ivBack;
    this.rlAmount = rlAmount;
    this.rlStopLossParent = rlStopLossParent;
    this.rootLayout = rootLayout;
    this.stavSwipeToBuy = stavSwipeToBuy;
    this.tvAmountInRs = tvAmountInRs;
    this.tvAvailableCash = tvAvailableCash;
    this.tvIncreaseDecrease = tvIncreaseDecrease;
    this.tvMaxBid = tvMaxBid;
    this.tvPrice = tvPrice;
    this.tvRequiredCash = tvRequiredCash;
    this.tvRsCurrencyConversion = tvRsCurrencyConversion;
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
  public static FragmentBuyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.fragment_buy_crypto, parent, false);
    // Attached by hand after inflating with attach set to false, so bind receives the inflated
    // root rather than the parent. A null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentBuyCryptoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching. A miss breaks out of the block with that id still set,
    // and only the first missing view in this order is reported.
    missingId: {
      id = R.id.cbSetStoploss;
      CheckBox cbSetStoploss = ViewBindings.findChildViewById(rootView, id);
      if (cbSetStoploss == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etStoplossValue;
      EditText etStoplossValue = ViewBindings.findChildViewById(rootView, id);
      if (etStoplossValue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // The included layout is bound as a separate binding. Its own required views are checked
      // inside BackArrowBlackBinding.bind, which can fail there.
      BackArrowBlackBinding binding_ivBack = BackArrowBlackBinding.bind(ivBack);

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_stop_loss_parent;
      RelativeLayout rlStopLossParent = ViewBindings.findChildViewById(rootView, id);
      if (rlStopLossParent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a non-CoordinatorLayout root throws
      // ClassCastException before any later view is checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.stavSwipeToBuy;
      SlideToActView stavSwipeToBuy = ViewBindings.findChildViewById(rootView, id);
      if (stavSwipeToBuy == null) {
        break missingId;
      }

      id = R.id.tv_amount_in_rs;
      TextView tvAmountInRs = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInRs == null) {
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

      // Looked up by its generated resource id, like the other views.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_required_cash;
      TextView tvRequiredCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCash == null) {
        break missingId;
      }

      id = R.id.tv_rs_currency_conversion;
      TextView tvRsCurrencyConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvRsCurrencyConversion == null) {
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

      // rootLayout fills both the rootView and the rootLayout parameters, so getRoot and the
      // rootLayout field return the same view.
      return new FragmentBuyCryptoBinding(rootLayout, cbSetStoploss, etAmount,
          etStoplossValue, binding_ivBack, rlAmount, rlStopLossParent, rootLayout, stavSwipeToBuy,
          tvAmountInRs, tvAvailableCash, tvIncreaseDecrease, tvMaxBid, tvPrice, tvRequiredCash,
          tvRsCurrencyConversion, tvSetStoploss, tvStockName, tvStockSymbol);
    }
    // Example: a missing price label yields a name of the form package:id/tv_price, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

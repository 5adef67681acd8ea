/*
 * Holds typed references to the views with ids in the fragment_stock_details layout, so callers
 * skip repeated id lookups. Callers get an instance from an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks up each
 * required id under the root in a fixed order, wraps three included sub-layouts in their own
 * binding classes, and hands everything to the private constructor. The first id it cannot find
 * makes it throw instead of returning a partial object, and because every field is final a binding
 * always describes one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.robinhood.spark.SparkView;
import com.robinhood.ticker.TickerView;
import com.torlevik.ftl.R;

/**
 * Instances come only from bind, since the constructor is private; once bind returns, every public
 * field refers to a view from the same root.
 */
public final class FragmentStockDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes this same object as rootLayout, so the
   * two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are read directly by callers; each is assigned once in the constructor and
   * cannot be reassigned afterwards.
   */
  @NonNull
  public final MaterialButton btBuy;

  @NonNull
  public final MaterialButton btSell;

  @NonNull
  public final SparkView chartView;

  @NonNull
  public final ConstraintLayout clMarketCap;

  @NonNull
  public final ConstraintLayout clMarketDivYield;

  @NonNull
  public final ConstraintLayout clMarketEps;

  @NonNull
  public final ConstraintLayout clMarketRoe;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final ConstraintLayout clWeekHigh;

  @NonNull
  public final ConstraintLayout clWeekLow;

  /**
   * Holds a DividerBinding built from the view found under divider_1 rather than that raw View, so
   * the included layout's inner views are reached through this object's fields.
   */
  @NonNull
  public final DividerBinding divider1;

  /**
   * Built from the view under divider_2 in the same way divider1 is built from divider_1.
   */
  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final ImageView ivAddRemoveToWatchlist;

  /**
   * Holds a BackArrowBlackBinding, not an ImageView: bind finds the view under iv_back and passes
   * it to BackArrowBlackBinding.bind.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets an adapter or layout
   * manager, so the caller has to supply them before it can show rows.
   */
  @NonNull
  public final RecyclerView recyclerviewMarketTimingInterval;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView tvDivYieldLabel;

  @NonNull
  public final TextView tvDivYieldValue;

  @NonNull
  public final TextView tvEpsLabel;

  @NonNull
  public final TextView tvEpsValue;

  @NonNull
  public final TextView tvHighPriceLabel;

  @NonNull
  public final TextView tvHighPriceValue;

  @NonNull
  public final TextView tvIncreaseDecrease;

  @NonNull
  public final TextView tvLowPriceLabel;

  @NonNull
  public final TextView tvLowPriceValue;

  @NonNull
  public final TextView tvLtp;

  @NonNull
  public final TextView tvMarketCapLabel;

  @NonNull
  public final TextView tvMarketCapValue;

  @NonNull
  public final TextView tvOpenPriceLabel;

  @NonNull
  public final TextView tvOpenPriceValue;

  @NonNull
  public final TextView tvPreviousCloseLabel;

  @NonNull
  public final TextView tvPreviousCloseValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoeLabel;

  @NonNull
  public final TextView tvRoeValue;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockSymbol;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeekHighLabel;

  @NonNull
  public final TextView tvWeekHighValue;

  @NonNull
  public final TextView tvWeekLowLabel;

  @NonNull
  public final TextView tvWeekLowValue;

  /**
   * Only stores the references; every lookup and null check happens in bind before this runs, so
   * the constructor does no validation of its own.
   */
  private FragmentStockDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btBuy,
      @NonNull MaterialButton btSell, @NonNull SparkView chartView,
      @NonNull ConstraintLayout clMarketCap, @NonNull ConstraintLayout clMarketDivYield,
      @NonNull ConstraintLayout clMarketEps, @NonNull ConstraintLayout clMarketRoe,
      @NonNull ConstraintLayout clPriceInfo, @NonNull ConstraintLayout clWeekHigh,
      @NonNull ConstraintLayout clWeekLow, @NonNull DividerBinding divider1,
      @NonNull DividerBinding divider2, @NonNull ImageView ivAddRemoveToWatchlist,
      @NonNull BackArrowBlackBinding ivBack, @NonNull RecyclerView recyclerviewMarketTimingInterval,
      @NonNull ConstraintLayout rootLayout, @NonNull TickerView tickerView,
      @NonNull TextView tvDivYieldLabel, @NonNull TextView tvDivYieldValue,
      @NonNull TextView tvEpsLabel, @NonNull TextView tvEpsValue,
      @NonNull TextView tvHighPriceLabel, @NonNull TextView tvHighPriceValue,
      @NonNull TextView tvIncreaseDecrease, @NonNull TextView tvLowPriceLabel,
      @NonNull TextView tvLowPriceValue, @NonNull TextView tvLtp,
      @NonNull TextView tvMarketCapLabel, @NonNull TextView tvMarketCapValue,
      @NonNull TextView tvOpenPriceLabel, @NonNull TextView tvOpenPriceValue,
      @NonNull TextView tvPreviousCloseLabel, @NonNull TextView tvPreviousCloseValue,
      @NonNull TextView tvPrice, @NonNull TextView tvRoeLabel, @NonNull TextView tvRoeValue,
      @NonNull TextView tvStockName, @NonNull TextView tvStockSymbol, @NonNull TextView tvToday,
      @NonNull TextView tvWeekHighLabel, @NonNull TextView tvWeekHighValue,
      @NonNull TextView tvWeekLowLabel, @NonNull TextView tvWeekLowValue) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btSell = btSell;
    this.chartView = chartView;
    this.clMarketCap = clMarketCap;
    this.clMarketDivYield = clMarketDivYield;
    this.clMarketEps = clMarketEps;
    this.clMarketRoe = clMarketRoe;
    this.clPriceInfo = clPriceInfo;
    this.clWeekHigh = clWeekHigh;
    this.clWeekLow = clWeekLow;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivAddRemoveToWatchlist = ivAddRemoveToWatchlist;
    this.ivBack = ivBack;
    this.recyclerviewMarketTimingInterval = recyclerviewMarketTimingInterval;
    this.rootLayout = rootLayout;
    this.tickerView = tickerView;
    this.tvDivYieldLabel = tvDivYieldLabel;
    this.tvDivYieldValue = tvDivYieldValue;
    this.tvEpsLabel = tvEpsLabel;
    this.tvEpsValue = tvEpsValue;
    this.tvHighPriceLabel = tvHighPriceLabel;
    this.tvHighPriceValue = tvHighPriceValue;
    this.tvIncreaseDecrease = tvIncreaseDecrease;
    this.tvLowPriceLabel = tvLowPriceLabel;
    this.tvLowPriceValue = tvLowPriceValue;
    this.tvLtp = tvLtp;
    this.tvMarketCapLabel = tvMarketCapLabel;
    this.tvMarketCapValue = tvMarketCapValue;
    this.tvOpenPriceLabel = tvOpenPriceLabel;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvPreviousCloseLabel = tvPreviousCloseLabel;
    this.tvPreviousCloseValue = tvPreviousCloseValue;
    this.tvPrice = tvPrice;
    this.tvRoeLabel = tvRoeLabel;
    this.tvRoeValue = tvRoeValue;
    this.tvStockName = tvStockName;
    this.tvStockSymbol = tvStockSymbol;
    this.tvToday = tvToday;
    this.tvWeekHighLabel = tvWeekHighLabel;
    this.tvWeekHighValue = tvWeekHighValue;
    this.tvWeekLowLabel = tvWeekLowLabel;
    this.tvWeekLowValue = tvWeekLowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so layout params declared on the root are not
   * applied; use the three-argument overload when a container is known.
   */
  @NonNull
  public static FragmentStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with attachToRoot false, so the root still gets layout
   * params generated by parent, then attaches it by hand only when asked. parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if an id is missing the exception comes from bind even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds the required ids, not only one built by inflate; the root
   * itself must be a ConstraintLayout, because it is cast twice without a check.
   */
  @NonNull
  public static FragmentStockDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both bt_buy and bt_sell
      // were absent, the error would name only bt_buy.
      id = R.id.bt_buy;
      // The result is cast to the declared type when it is assigned, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-id path.
      MaterialButton btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.bt_sell;
      MaterialButton btSell = ViewBindings.findChildViewById(rootView, id);
      if (btSell == null) {
        break missingId;
      }

      id = R.id.chart_view;
      SparkView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.cl_market_cap;
      ConstraintLayout clMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (clMarketCap == null) {
        break missingId;
      }

      id = R.id.cl_market_div_yield;
      ConstraintLayout clMarketDivYield = ViewBindings.findChildViewById(rootView, id);
      if (clMarketDivYield == null) {
        break missingId;
      }

      id = R.id.cl_market_eps;
      ConstraintLayout clMarketEps = ViewBindings.findChildViewById(rootView, id);
      if (clMarketEps == null) {
        break missingId;
      }

      id = R.id.cl_market_roe;
      ConstraintLayout clMarketRoe = ViewBindings.findChildViewById(rootView, id);
      if (clMarketRoe == null) {
        break missingId;
      }

      id = R.id.cl_price_info;
      ConstraintLayout clPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPriceInfo == null) {
        break missingId;
      }

      id = R.id.cl_week_high;
      ConstraintLayout clWeekHigh = ViewBindings.findChildViewById(rootView, id);
      if (clWeekHigh == null) {
        break missingId;
      }

      id = R.id.cl_week_low;
      ConstraintLayout clWeekLow = ViewBindings.findChildViewById(rootView, id);
      if (clWeekLow == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // Fetched as a plain View because the included layout's root type is left to DividerBinding;
      // the null check comes first, so DividerBinding.bind is only ever handed a found view.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      DividerBinding binding_divider1 = DividerBinding.bind(divider1);

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.iv_add_remove_to_watchlist;
      ImageView ivAddRemoveToWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRemoveToWatchlist == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Like the dividers, the view under iv_back is checked for null before
      // BackArrowBlackBinding.bind wraps it.
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      BackArrowBlackBinding binding_ivBack = BackArrowBlackBinding.bind(ivBack);

      id = R.id.recyclerview_market_timing_interval;
      RecyclerView recyclerviewMarketTimingInterval = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMarketTimingInterval == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, so ticker_view and
      // the later ids are never checked in that case.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ticker_view;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.tv_div_yield_label;
      TextView tvDivYieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDivYieldLabel == null) {
        break missingId;
      }

      id = R.id.tv_div_yield_value;
      TextView tvDivYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDivYieldValue == null) {
        break missingId;
      }

      id = R.id.tv_eps_label;
      TextView tvEpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEpsLabel == null) {
        break missingId;
      }

      id = R.id.tv_eps_value;
      TextView tvEpsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEpsValue == null) {
        break missingId;
      }

      id = R.id.tv_high_price_label;
      TextView tvHighPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_high_price_value;
      TextView tvHighPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_increase_decrease;
      TextView tvIncreaseDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseDecrease == null) {
        break missingId;
      }

      id = R.id.tv_low_price_label;
      TextView tvLowPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_low_price_value;
      TextView tvLowPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_ltp;
      TextView tvLtp = ViewBindings.findChildViewById(rootView, id);
      if (tvLtp == null) {
        break missingId;
      }

      id = R.id.tv_market_cap_label;
      TextView tvMarketCapLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCapLabel == null) {
        break missingId;
      }

      id = R.id.tv_market_cap_value;
      TextView tvMarketCapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCapValue == null) {
        break missingId;
      }

      id = R.id.tv_open_price_label;
      TextView tvOpenPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_price_value;
      TextView tvOpenPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_previous_close_label;
      TextView tvPreviousCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousCloseLabel == null) {
        break missingId;
      }

      id = R.id.tv_previous_close_value;
      TextView tvPreviousCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_roe_label;
      TextView tvRoeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoeLabel == null) {
        break missingId;
      }

      id = R.id.tv_roe_value;
      TextView tvRoeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoeValue == null) {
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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_week_high_label;
      TextView tvWeekHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHighLabel == null) {
        break missingId;
      }

      id = R.id.tv_week_high_value;
      TextView tvWeekHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHighValue == null) {
        break missingId;
      }

      id = R.id.tv_week_low_label;
      TextView tvWeekLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekLowLabel == null) {
        break missingId;
      }

      id = R.id.tv_week_low_value;
      TextView tvWeekLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekLowValue == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the private
      // rootView field, and the three nested bindings take the place of the raw views found for
      // divider_1, divider_2 and iv_back.
      return new FragmentStockDetailsBinding((ConstraintLayout) rootView, btBuy, btSell, chartView,
          clMarketCap, clMarketDivYield, clMarketEps, clMarketRoe, clPriceInfo, clWeekHigh,
          clWeekLow, binding_divider1, binding_divider2, ivAddRemoveToWatchlist, binding_ivBack,
          recyclerviewMarketTimingInterval, rootLayout, tickerView, tvDivYieldLabel, tvDivYieldValue,
          tvEpsLabel, tvEpsValue, tvHighPriceLabel, tvHighPriceValue, tvIncreaseDecrease,
          tvLowPriceLabel, tvLowPriceValue, tvLtp, tvMarketCapLabel, tvMarketCapValue,
          tvOpenPriceLabel, tvOpenPriceValue, tvPreviousCloseLabel, tvPreviousCloseValue, tvPrice,
          tvRoeLabel, tvRoeValue, tvStockName, tvStockSymbol, tvToday, tvWeekHighLabel,
          tvWeekHighValue, tvWeekLowLabel, tvWeekLowValue);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one that
    // was missing; getResourceName turns it into package:type/entry form, for example
    // com.torlevik.ftl:id/tv_ltp when tv_ltp is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException rather than by returning null,
    // so callers never receive a binding with null fields; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

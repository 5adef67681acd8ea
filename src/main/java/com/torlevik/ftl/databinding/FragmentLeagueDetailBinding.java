/*
 * Declares the typed view fields of the league-detail layout and its one bindable variable, a
 * LeagueViewModel. Storing that variable is left to a subclass through the abstract setViewmodel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_league_detail, which produce the concrete instance. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.ui.login.LeagueViewModel;

public abstract class FragmentLeagueDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btEnterWith;

  @NonNull
  public final ConstraintLayout clLeagueDetails;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llPrizeBreakup;

  @NonNull
  public final LinearLayout llPrizeBreakupLeaderboradRules;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvFirstPrizeValue;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvLeagueDetailTitle;

  @NonNull
  public final TextView tvPeriodicalType;

  @NonNull
  public final TextView tvPrizeBreakup;

  @NonNull
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvPrizePoolValue;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvStartsOn;

  @NonNull
  public final TextView tvStartsOnValue;

  @NonNull
  public final TextView tvTradingType;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final View viewLeaderboardIndicator;

  @NonNull
  public final View viewPrizeBreakupIndicator;

  @NonNull
  public final View viewRulesIndicator;

  @Bindable
  protected LeagueViewModel mViewmodel;

  /**
   * Fields are assigned in parameter order, so a subclass must pass views in exactly this order.
   * Most arguments share the type TextView, so swapping two of them would still compile.
   */
  protected FragmentLeagueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btEnterWith, ConstraintLayout clLeagueDetails, LinearLayout llLeaderboard,
      LinearLayout llPrizeBreakup, LinearLayout llPrizeBreakupLeaderboradRules,
      LinearLayout llRules, TextView tvFirstPrize, TextView tvFirstPrizeValue,
      TextView tvLeaderboard, TextView tvLeagueDetailTitle, TextView tvPeriodicalType,
      TextView tvPrizeBreakup, TextView tvPrizePool, TextView tvPrizePoolValue, TextView tvRules,
      TextView tvStartsOn, TextView tvStartsOnValue, TextView tvTradingType,
      TextView tvWalletBalance, View viewLeaderboardIndicator, View viewPrizeBreakupIndicator,
      View viewRulesIndicator) {
    // Passes the base class the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnterWith = btEnterWith;
    this.clLeagueDetails = clLeagueDetails;
    this.llLeaderboard = llLeaderboard;
    this.llPrizeBreakup = llPrizeBreakup;
    this.llPrizeBreakupLeaderboradRules = llPrizeBreakupLeaderboradRules;
    this.llRules = llRules;
    this.tvFirstPrize = tvFirstPrize;
    this.tvFirstPrizeValue = tvFirstPrizeValue;
    this.tvLeaderboard = tvLeaderboard;
    this.tvLeagueDetailTitle = tvLeagueDetailTitle;
    this.tvPeriodicalType = tvPeriodicalType;
    this.tvPrizeBreakup = tvPrizeBreakup;
    this.tvPrizePool = tvPrizePool;
    this.tvPrizePoolValue = tvPrizePoolValue;
    this.tvRules = tvRules;
    this.tvStartsOn = tvStartsOn;
    this.tvStartsOnValue = tvStartsOnValue;
    this.tvTradingType = tvTradingType;
    this.tvWalletBalance = tvWalletBalance;
    this.viewLeaderboardIndicator = viewLeaderboardIndicator;
    this.viewPrizeBreakupIndicator = viewPrizeBreakupIndicator;
    this.viewRulesIndicator = viewRulesIndicator;
  }

  /**
   * Abstract, so the concrete binding decides what storing the model does.
   */
  public abstract void setViewmodel(@Nullable LeagueViewModel viewmodel);

  @Nullable
  public LeagueViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, or null before the first call.
    return mViewmodel;
  }

  @NonNull
  public static FragmentLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_league_detail and returns its binding, passing
    // root and attachToRoot on unchanged.
    return ViewDataBinding.<FragmentLeagueDetailBinding>inflateInternal(inflater, R.layout.fragment_league_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentLeagueDetailBinding>inflateInternal(inflater, R.layout.fragment_league_detail, null, false, component);
  }

  @NonNull
  public static FragmentLeagueDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentLeagueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the concrete binding class, and the cast assumes the view was inflated
    // from fragment_league_detail.
    return (FragmentLeagueDetailBinding) bind(component, view, R.layout.fragment_league_detail);
  }
}

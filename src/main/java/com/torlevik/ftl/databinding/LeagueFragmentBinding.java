/*
 * Gives typed access to the sixteen views of the league screen layout and to the LeagueViewModel
 * bound to it. It also offers static factories that inflate the layout or attach to an existing
 * view. Factories without a component argument delegate to deprecated overloads using
 * DataBindingUtil's default component. Those overloads call ViewDataBinding with
 * R.layout.league_fragment and cast the result. setViewmodel is abstract, so storing the view
 * model and scheduling a refresh are left to the implementing class.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;
import com.torlevik.ftl.ui.login.LeagueViewModel;

public abstract class LeagueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Hourly, daily and weekly each have a LinearLayout, a TextView label and an indicator View,
   * held as separate fields.
   */
  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LinearLayout llHourly;

  @NonNull
  public final LinearLayout llParentMarketTiming;

  @NonNull
  public final LinearLayout llWeekly;

  /**
   * Holds only the references to the two lists; this binding sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerviewExchanges;

  @NonNull
  public final RecyclerView recyclerviewLeagues;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvLetsStart;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final View viewDailyIndicator;

  @NonNull
  public final View viewHourlyIndicator;

  @NonNull
  public final View viewWeeklyIndicator;

  /**
   * The view model that drives the screen; getViewmodel returns null until one is set.
   */
  @Bindable
  protected LeagueViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable inputs the subclass tracks; the league
   * implementation passes 1, for the user LiveData.
   */
  protected LeagueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivUserAvatar, LinearLayout llDaily, LinearLayout llHourly,
      LinearLayout llParentMarketTiming, LinearLayout llWeekly, RecyclerView recyclerviewExchanges,
      RecyclerView recyclerviewLeagues, TextView tvDaily, TextView tvHourly, TextView tvLetsStart,
      TextView tvUserName, TextView tvWeekly, View viewDailyIndicator, View viewHourlyIndicator,
      View viewWeeklyIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivUserAvatar = ivUserAvatar;
    this.llDaily = llDaily;
    this.llHourly = llHourly;
    this.llParentMarketTiming = llParentMarketTiming;
    this.llWeekly = llWeekly;
    this.recyclerviewExchanges = recyclerviewExchanges;
    this.recyclerviewLeagues = recyclerviewLeagues;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvLetsStart = tvLetsStart;
    this.tvUserName = tvUserName;
    this.tvWeekly = tvWeekly;
    this.viewDailyIndicator = viewDailyIndicator;
    this.viewHourlyIndicator = viewHourlyIndicator;
    this.viewWeeklyIndicator = viewWeeklyIndicator;
  }

  /**
   * An implementation must store the view model, mark it dirty and request a rebind so the views
   * pick up its user.
   */
  public abstract void setViewmodel(@Nullable LeagueViewModel viewmodel);

  @Nullable
  public LeagueViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated screen to root; with a null root nothing is
    // attached.
    return (LeagueFragmentBinding)ViewDataBinding.<LeagueFragmentBinding>inflateInternal(inflater, R.layout.league_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return (LeagueFragmentBinding)ViewDataBinding.<LeagueFragmentBinding>inflateInternal(inflater, R.layout.league_fragment, null, false, component);
  }

  public static LeagueFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from league_fragment and wraps it in a binding instead of inflating
    // anew.
    return (LeagueFragmentBinding)bind(component, view, R.layout.league_fragment);
  }
}

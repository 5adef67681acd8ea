/*
 * Defines the typed view holder for the your_leagues_item_upcoming layout: a card with text views
 * for market type, periodical type, start status, prize pool and first prize, a play view and a
 * starting-soon view, plus the League being shown. The static inflate and bind methods create or
 * attach an instance for this layout, and the concrete subclass supplies setLeague and the code
 * that fills the views. The call order is inflate or bind first, then setLeague, with the view
 * updates deferred to the next binding pass.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.League;

/**
 * Each view field is final and set once by the constructor, so an instance belongs to the single
 * inflated tree it was built from.
 */
public abstract class YourLeaguesItemUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDailyPlayoff;

  @NonNull
  public final TextView tvExchangeType;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvFirstPrizeValue;

  @NonNull
  public final TextView tvPeriodicalType;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvPrizePoolValue;

  @NonNull
  public final TextView tvStartingSoon;

  @NonNull
  public final TextView tvStatusEndsAt;

  /**
   * Holds the last League passed to setLeague. Only the subclass assigns it, and getLeague hands
   * it back as stored, including null.
   */
  @Bindable
  protected League mLeague;

  /**
   * The parameters are views already found in the inflated tree, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected YourLeaguesItemUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvDailyPlayoff, TextView tvExchangeType, TextView tvFirstPrize,
      TextView tvFirstPrizeValue, TextView tvPeriodicalType, TextView tvPlay, TextView tvPrizePool,
      TextView tvPrizePoolValue, TextView tvStartingSoon, TextView tvStatusEndsAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDailyPlayoff = cvDailyPlayoff;
    this.tvExchangeType = tvExchangeType;
    this.tvFirstPrize = tvFirstPrize;
    this.tvFirstPrizeValue = tvFirstPrizeValue;
    this.tvPeriodicalType = tvPeriodicalType;
    this.tvPlay = tvPlay;
    this.tvPrizePool = tvPrizePool;
    this.tvPrizePoolValue = tvPrizePoolValue;
    this.tvStartingSoon = tvStartingSoon;
    this.tvStatusEndsAt = tvStatusEndsAt;
  }

  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  @NonNull
  public static YourLeaguesItemUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. root supplies layout params and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesItemUpcomingBinding>inflateInternal(inflater, R.layout.your_leagues_item_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static YourLeaguesItemUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and lacks parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesItemUpcomingBinding>inflateInternal(inflater, R.layout.your_leagues_item_upcoming, null, false, component);
  }

  @NonNull
  public static YourLeaguesItemUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a your_leagues_item_upcoming layout. The layout id selects which
    // binding ViewDataBinding builds, and the result is cast to this type.
    return (YourLeaguesItemUpcomingBinding)bind(component, view, R.layout.your_leagues_item_upcoming);
  }
}

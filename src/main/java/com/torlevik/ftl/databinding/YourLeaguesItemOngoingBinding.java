/*
 * Declares the view handles and League variable of one ongoing-league row. Static helpers inflate
 * R.layout.your_leagues_item_ongoing, or bind an existing view of it, through the Data Binding
 * library. The concrete subclass implements setLeague and fills the row's text views from the
 * League. getLeague returns whatever was last stored in mLeague.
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

public abstract class YourLeaguesItemOngoingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDailyPlayoff;

  @NonNull
  public final TextView tvExchangeType;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvFirstPrizeValue;

  @NonNull
  public final TextView tvLeagueEndsIn;

  @NonNull
  public final TextView tvPeriodicalType;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvPrizePoolValue;

  @NonNull
  public final TextView tvStatusEndsAt;

  /**
   * Null until setLeague stores a value.
   */
  @Bindable
  protected League mLeague;

  /**
   * Stores the views found by the subclass's mapping, unchecked. Nine parameters are TextViews, so
   * a swapped argument still compiles and would silently point a field at the wrong view.
   */
  protected YourLeaguesItemOngoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvDailyPlayoff, TextView tvExchangeType, TextView tvFirstPrize,
      TextView tvFirstPrizeValue, TextView tvLeagueEndsIn, TextView tvPeriodicalType,
      TextView tvPlay, TextView tvPrizePool, TextView tvPrizePoolValue, TextView tvStatusEndsAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDailyPlayoff = cvDailyPlayoff;
    this.tvExchangeType = tvExchangeType;
    this.tvFirstPrize = tvFirstPrize;
    this.tvFirstPrizeValue = tvFirstPrizeValue;
    this.tvLeagueEndsIn = tvLeagueEndsIn;
    this.tvPeriodicalType = tvPeriodicalType;
    this.tvPlay = tvPlay;
    this.tvPrizePool = tvPrizePool;
    this.tvPrizePoolValue = tvPrizePoolValue;
    this.tvStatusEndsAt = tvStatusEndsAt;
  }

  /**
   * Each subclass decides how storing the League updates the row.
   */
  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static YourLeaguesItemOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesItemOngoingBinding>inflateInternal(inflater, R.layout.your_leagues_item_ongoing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so parent layout params are not applied to the row's
   * root.
   */
  @NonNull
  public static YourLeaguesItemOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesItemOngoingBinding>inflateInternal(inflater, R.layout.your_leagues_item_ongoing, null, false, component);
  }

  /**
   * Wraps a row view that already exists instead of inflating a new one.
   */
  public static YourLeaguesItemOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourLeaguesItemOngoingBinding bind(@NonNull View view, @Nullable Object component) {
    return (YourLeaguesItemOngoingBinding)bind(component, view, R.layout.your_leagues_item_ongoing);
  }
}

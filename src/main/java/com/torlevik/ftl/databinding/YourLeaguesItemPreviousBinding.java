/*
 * Defines the typed view holder for the your_leagues_item_previous layout: a card whose text views
 * show a League's market type, periodical type, status, prize pool, first prize, winnings and
 * rank, plus the League being shown. The static inflate and bind methods create or attach an
 * instance for that layout through ViewDataBinding. The concrete subclass supplies setLeague and
 * copies League values into the views. Callers inflate or bind first and then call setLeague, and
 * the views change on the next binding pass rather than inside the call.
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
 * The view fields are final and assigned once by the constructor, so each instance stays tied to
 * the single view tree it was built from.
 */
public abstract class YourLeaguesItemPreviousBinding extends ViewDataBinding {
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
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvPrizePoolValue;

  @NonNull
  public final TextView tvStatusEndsAt;

  @NonNull
  public final TextView tvWinnings;

  @NonNull
  public final TextView tvWinningsValue;

  @NonNull
  public final TextView tvYourRank;

  @NonNull
  public final TextView tvYourRankValue;

  /**
   * Holds the League last given to setLeague. Only the subclass writes it, and getLeague returns
   * it unchanged, null included.
   */
  @Bindable
  protected League mLeague;

  /**
   * Receives views that were already located in the inflated tree. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected YourLeaguesItemPreviousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDailyPlayoff, TextView tvExchangeType, TextView tvFirstPrize,
      TextView tvFirstPrizeValue, TextView tvPeriodicalType, TextView tvPrizePool,
      TextView tvPrizePoolValue, TextView tvStatusEndsAt, TextView tvWinnings,
      TextView tvWinningsValue, TextView tvYourRank, TextView tvYourRankValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDailyPlayoff = cvDailyPlayoff;
    this.tvExchangeType = tvExchangeType;
    this.tvFirstPrize = tvFirstPrize;
    this.tvFirstPrizeValue = tvFirstPrizeValue;
    this.tvPeriodicalType = tvPeriodicalType;
    this.tvPrizePool = tvPrizePool;
    this.tvPrizePoolValue = tvPrizePoolValue;
    this.tvStatusEndsAt = tvStatusEndsAt;
    this.tvWinnings = tvWinnings;
    this.tvWinningsValue = tvWinningsValue;
    this.tvYourRank = tvYourRank;
    this.tvYourRankValue = tvYourRankValue;
  }

  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  @NonNull
  public static YourLeaguesItemPreviousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. root gives the card its parent layout params and,
    // when attachToRoot is true, also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemPreviousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesItemPreviousBinding>inflateInternal(inflater, R.layout.your_leagues_item_previous, root, attachToRoot, component);
  }

  @NonNull
  public static YourLeaguesItemPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // params until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesItemPreviousBinding>inflateInternal(inflater, R.layout.your_leagues_item_previous, null, false, component);
  }

  @NonNull
  public static YourLeaguesItemPreviousBinding bind(@NonNull View view) {
    // view must be the root of a your_leagues_item_previous layout. The layout id passed on tells
    // ViewDataBinding which binding to build, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesItemPreviousBinding bind(@NonNull View view, @Nullable Object component) {
    return (YourLeaguesItemPreviousBinding)bind(component, view, R.layout.your_leagues_item_previous);
  }
}

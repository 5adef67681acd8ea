/*
 * Gives typed access to the fifteen views of the league card layout (prize, spots, entry status
 * and exchange labels, plus a spots progress bar) and to the League the card shows. Static
 * factories inflate R.layout.league_item or attach to an already inflated view. Each factory
 * without a component argument forwards DataBindingUtil's default component to a deprecated
 * overload that calls ViewDataBinding and casts the result to this type. setLeague is abstract, so
 * how a League reaches the views is left to the implementing class.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.League;

public abstract class LeagueItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDailyPlayoff;

  /**
   * A ProgressBar held separately from the spots TextViews; this class sets no progress value on
   * it.
   */
  @NonNull
  public final ProgressBar progressBarSpots;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvEntryClosed;

  @NonNull
  public final TextView tvEntryClosesIn;

  @NonNull
  public final TextView tvExchangeType;

  @NonNull
  public final TextView tvFillingFast;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvFirstPrizeValue;

  @NonNull
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvPrizePoolValue;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSpots;

  @NonNull
  public final TextView tvSpotsLeft;

  @NonNull
  public final TextView tvStatusEndsAt;

  /**
   * The League whose data fills the card; getLeague returns null until one has been set.
   */
  @Bindable
  protected League mLeague;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable inputs the
   * implementation tracks; each view argument is stored in the final field of the same name.
   */
  protected LeagueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDailyPlayoff, ProgressBar progressBarSpots, TextView tvEnter,
      TextView tvEntryClosed, TextView tvEntryClosesIn, TextView tvExchangeType,
      TextView tvFillingFast, TextView tvFirstPrize, TextView tvFirstPrizeValue,
      TextView tvPrizePool, TextView tvPrizePoolValue, TextView tvSoldOut, TextView tvSpots,
      TextView tvSpotsLeft, TextView tvStatusEndsAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDailyPlayoff = cvDailyPlayoff;
    this.progressBarSpots = progressBarSpots;
    this.tvEnter = tvEnter;
    this.tvEntryClosed = tvEntryClosed;
    this.tvEntryClosesIn = tvEntryClosesIn;
    this.tvExchangeType = tvExchangeType;
    this.tvFillingFast = tvFillingFast;
    this.tvFirstPrize = tvFirstPrize;
    this.tvFirstPrizeValue = tvFirstPrizeValue;
    this.tvPrizePool = tvPrizePool;
    this.tvPrizePoolValue = tvPrizePoolValue;
    this.tvSoldOut = tvSoldOut;
    this.tvSpots = tvSpots;
    this.tvSpotsLeft = tvSpotsLeft;
    this.tvStatusEndsAt = tvStatusEndsAt;
  }

  /**
   * An implementation must store the League and request a rebind so that the card's views are
   * refreshed.
   */
  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; a null root leaves it detached.
    return (LeagueItemBinding)ViewDataBinding.<LeagueItemBinding>inflateInternal(inflater, R.layout.league_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card comes back detached and gets no layout params from a
    // list or container.
    return (LeagueItemBinding)ViewDataBinding.<LeagueItemBinding>inflateInternal(inflater, R.layout.league_item, null, false, component);
  }

  public static LeagueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from league_item and wraps it in a binding instead of inflating a
    // new card.
    return (LeagueItemBinding)bind(component, view, R.layout.league_item);
  }
}

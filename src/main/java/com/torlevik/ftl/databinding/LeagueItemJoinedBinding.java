/*
 * Declares the binding for the league_item_joined layout: public handles to its enter button,
 * portfolio container, three cards, image and the text views for prize pool, participants,
 * players, rank, profit and loss, portfolio value and event notices, plus the Leauge value the
 * layout shows. The constructor only stores the views it receives. Filling them with data is left
 * to a subclass's setLeague. The static inflate and bind methods create or attach a binding for
 * league_item_joined. Each overload without a component argument forwards to its sibling with the
 * default binding component.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class LeagueItemJoinedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btEnterPlayoff;

  @NonNull
  public final ConstraintLayout clPortfolio;

  @NonNull
  public final CardView cvCurrentPrizePoolParticipants;

  @NonNull
  public final CardView cvDailyPlayoff;

  @NonNull
  public final CardView cvPrizePoolPlayers;

  @NonNull
  public final ImageView ivDailyPlayoff;

  @NonNull
  public final TextView tvCompeteWithOther;

  @NonNull
  public final TextView tvCurrentPrize;

  @NonNull
  public final TextView tvCurrentPrizeAmount;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvNextEvent;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvParticipantsNo;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvPlayersNo;

  @NonNull
  public final TextView tvPortfolioValueLabel;

  @NonNull
  public final TextView tvPortfolioValueValue;

  @NonNull
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvPrizePoolAmount;

  @NonNull
  public final TextView tvProfitAndLossLabel;

  @NonNull
  public final TextView tvProfitAndLossValue;

  @NonNull
  public final TextView tvSeePrizeBreakup;

  @NonNull
  public final TextView tvSeeRule;

  @NonNull
  public final TextView tvWaitTillEvent;

  @NonNull
  public final TextView tvYourRankLabel;

  @NonNull
  public final TextView tvYourRankValue;

  /**
   * Bindable so data-binding listeners can observe it. It is written only through a subclass's
   * setLeague and read back by getLeague.
   */
  @Bindable
  protected Leauge mLeague;

  /**
   * The view arguments are assigned to the fields of the same name in declaration order. A
   * subclass must pass the views in exactly this order, since most are TextViews and a mix-up
   * still compiles.
   */
  protected LeagueItemJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btEnterPlayoff, ConstraintLayout clPortfolio,
      CardView cvCurrentPrizePoolParticipants, CardView cvDailyPlayoff, CardView cvPrizePoolPlayers,
      ImageView ivDailyPlayoff, TextView tvCompeteWithOther, TextView tvCurrentPrize,
      TextView tvCurrentPrizeAmount, TextView tvLeagueName, TextView tvNextEvent,
      TextView tvParticipants, TextView tvParticipantsNo, TextView tvPlayers,
      TextView tvPlayersNo, TextView tvPortfolioValueLabel, TextView tvPortfolioValueValue,
      TextView tvPrizePool, TextView tvPrizePoolAmount, TextView tvProfitAndLossLabel,
      TextView tvProfitAndLossValue, TextView tvSeePrizeBreakup, TextView tvSeeRule,
      TextView tvWaitTillEvent, TextView tvYourRankLabel, TextView tvYourRankValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnterPlayoff = btEnterPlayoff;
    this.clPortfolio = clPortfolio;
    this.cvCurrentPrizePoolParticipants = cvCurrentPrizePoolParticipants;
    this.cvDailyPlayoff = cvDailyPlayoff;
    this.cvPrizePoolPlayers = cvPrizePoolPlayers;
    this.ivDailyPlayoff = ivDailyPlayoff;
    this.tvCompeteWithOther = tvCompeteWithOther;
    this.tvCurrentPrize = tvCurrentPrize;
    this.tvCurrentPrizeAmount = tvCurrentPrizeAmount;
    this.tvLeagueName = tvLeagueName;
    this.tvNextEvent = tvNextEvent;
    this.tvParticipants = tvParticipants;
    this.tvParticipantsNo = tvParticipantsNo;
    this.tvPlayers = tvPlayers;
    this.tvPlayersNo = tvPlayersNo;
    this.tvPortfolioValueLabel = tvPortfolioValueLabel;
    this.tvPortfolioValueValue = tvPortfolioValueValue;
    this.tvPrizePool = tvPrizePool;
    this.tvPrizePoolAmount = tvPrizePoolAmount;
    this.tvProfitAndLossLabel = tvProfitAndLossLabel;
    this.tvProfitAndLossValue = tvProfitAndLossValue;
    this.tvSeePrizeBreakup = tvSeePrizeBreakup;
    this.tvSeeRule = tvSeeRule;
    this.tvWaitTillEvent = tvWaitTillEvent;
    this.tvYourRankLabel = tvYourRankLabel;
    this.tvYourRankValue = tvYourRankValue;
  }

  /**
   * Each subclass stores the value and schedules a rebind.
   */
  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static LeagueItemJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers only give the inflater, the parent and the
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueItemJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates league_item_joined under the given parent, attaching to it only when attachToRoot
    // is true.
    return ViewDataBinding.<LeagueItemJoinedBinding>inflateInternal(inflater, R.layout.league_item_joined, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueItemJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view: the result is built with a null root and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueItemJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean layout parameters from a parent are not applied
    // here. The caller attaches the view later.
    return ViewDataBinding.<LeagueItemJoinedBinding>inflateInternal(inflater, R.layout.league_item_joined, null, false, component);
  }

  /**
   * Wraps an existing league_item_joined view with a binding instead of inflating a new one.
   */
  public static LeagueItemJoinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueItemJoinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type for callers, using the league_item_joined layout
    // id.
    return (LeagueItemJoinedBinding)bind(component, view, R.layout.league_item_joined);
  }
}

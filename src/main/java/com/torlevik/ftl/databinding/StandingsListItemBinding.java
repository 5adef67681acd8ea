/*
 * Abstract view binding for the standings_list_item layout. It holds direct references to the
 * row's container, divider, user image and three text views, and it stores one Leaderboard entry
 * as its bindable variable. Callers get an instance from the static inflate or bind factories,
 * which create the concrete subclass for this layout. They then call setPreviousHoldingRanking,
 * and the subclass pushes the entry's values into the views on its next rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leaderboard;

public abstract class StandingsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHoldingsParent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRank;

  /**
   * Holds the Leaderboard entry last passed to setPreviousHoldingRanking; it is null until that
   * first call, and getPreviousHoldingRanking returns it unchanged.
   */
  @Bindable
  protected Leaderboard mPreviousHoldingRanking;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so each
   * reference stays fixed for the life of the binding.
   */
  protected StandingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHoldingsParent, View divider, ImageView ivUserImage, TextView tvPortfolio,
      TextView tvUserName, TextView tvUserRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHoldingsParent = clHoldingsParent;
    this.divider = divider;
    this.ivUserImage = ivUserImage;
    this.tvPortfolio = tvPortfolio;
    this.tvUserName = tvUserName;
    this.tvUserRank = tvUserRank;
  }

  /**
   * The subclass implements this: it stores the entry, marks the binding dirty and schedules a
   * rebind, so the views change on a later pass rather than inside this call.
   */
  public abstract void setPreviousHoldingRanking(@Nullable Leaderboard previousHoldingRanking);

  @Nullable
  public Leaderboard getPreviousHoldingRanking() {
    return mPreviousHoldingRanking;
  }

  @NonNull
  public static StandingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use the default DataBindingComponent registered on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates standings_list_item into root, attaching the new view only when attachToRoot is
    // true, and returns the binding created for that view.
    return ViewDataBinding.<StandingsListItemBinding>inflateInternal(inflater, R.layout.standings_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StandingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached from
    // any hierarchy.
    return ViewDataBinding.<StandingsListItemBinding>inflateInternal(inflater, R.layout.standings_list_item, null, false, component);
  }

  public static StandingsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view passed in
    // must be the root of a standings_list_item layout.
    return (StandingsListItemBinding)bind(component, view, R.layout.standings_list_item);
  }
}

/*
 * Declares the view references and the bindable ranking payload for the leaderboard_fragment
 * layout, plus static factories that inflate or bind that layout. Each inflate or bind overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * hands the fixed layout id to ViewDataBinding. The concrete subclass receives the views found in
 * the tree through the protected constructor and implements the setter so that it can mark pending
 * changes. The getter only returns the stored field.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetRankPayloadData;

public abstract class LeaderboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPortfolioSummary;

  /**
   * A binding object for an included layout rather than a plain view, so the back arrow's own
   * views are reached through it.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  /**
   * The three winner groups, each made of an image, trophy, name and portfolio value, are filled
   * by the subclass from the first, seconds and third ranker of the payload.
   */
  @NonNull
  public final ImageView ivWinner1Image;

  @NonNull
  public final ImageView ivWinner1Trophy;

  @NonNull
  public final ImageView ivWinner2Image;

  @NonNull
  public final ImageView ivWinner2Trophy;

  @NonNull
  public final ImageView ivWinner3Image;

  @NonNull
  public final ImageView ivWinner3Trophy;

  @NonNull
  public final RecyclerView recyclerviewLeaderboard;

  @NonNull
  public final RelativeLayout rlParentHoldings;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLeaderboardHeadline;

  @NonNull
  public final TextView tvWinner1Name;

  @NonNull
  public final TextView tvWinner1PortfolioValue;

  @NonNull
  public final TextView tvWinner2Name;

  @NonNull
  public final TextView tvWinner2PortfolioValue;

  @NonNull
  public final TextView tvWinner3Name;

  @NonNull
  public final TextView tvWinner3PortfolioValue;

  @Bindable
  protected GetRankPayloadData mGetRankPayloadData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the leaderboard
   * subclass passes 0. The view arguments are stored exactly as given, with no checks.
   */
  protected LeaderboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPortfolioSummary, BackArrowBlackBinding ivBack, ImageView ivWinner1Image,
      ImageView ivWinner1Trophy, ImageView ivWinner2Image, ImageView ivWinner2Trophy,
      ImageView ivWinner3Image, ImageView ivWinner3Trophy, RecyclerView recyclerviewLeaderboard,
      RelativeLayout rlParentHoldings, CoordinatorLayout rootLayout,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvLeaderboardHeadline, TextView tvWinner1Name,
      TextView tvWinner1PortfolioValue, TextView tvWinner2Name, TextView tvWinner2PortfolioValue,
      TextView tvWinner3Name, TextView tvWinner3PortfolioValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPortfolioSummary = clPortfolioSummary;
    this.ivBack = ivBack;
    this.ivWinner1Image = ivWinner1Image;
    this.ivWinner1Trophy = ivWinner1Trophy;
    this.ivWinner2Image = ivWinner2Image;
    this.ivWinner2Trophy = ivWinner2Trophy;
    this.ivWinner3Image = ivWinner3Image;
    this.ivWinner3Trophy = ivWinner3Trophy;
    this.recyclerviewLeaderboard = recyclerviewLeaderboard;
    this.rlParentHoldings = rlParentHoldings;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLeaderboardHeadline = tvLeaderboardHeadline;
    this.tvWinner1Name = tvWinner1Name;
    this.tvWinner1PortfolioValue = tvWinner1PortfolioValue;
    this.tvWinner2Name = tvWinner2Name;
    this.tvWinner2PortfolioValue = tvWinner2PortfolioValue;
    this.tvWinner3Name = tvWinner3Name;
    this.tvWinner3PortfolioValue = tvWinner3PortfolioValue;
  }

  public abstract void setGetRankPayloadData(@Nullable GetRankPayloadData GetRankPayloadData);

  @Nullable
  public GetRankPayloadData getGetRankPayloadData() {
    return mGetRankPayloadData;
  }

  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaderboardFragmentBinding>inflateInternal(inflater, R.layout.leaderboard_fragment, null, false, component);
  }

  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardFragmentBinding>inflateInternal(inflater, R.layout.leaderboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated instead of inflating a new one; the view tree
    // must come from leaderboard_fragment, because the layout id passed here is fixed.
    return (LeaderboardFragmentBinding)bind(component, view, R.layout.leaderboard_fragment);
  }
}

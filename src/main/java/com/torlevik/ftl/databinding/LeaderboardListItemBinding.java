/*
 * Gives typed access to the views of the leaderboard row layout and to the Member shown in it, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated twin. That twin calls ViewDataBinding with R.layout.leaderboard_list_item and
 * casts the result to this type. setRanking is abstract, so the implementing class decides how a
 * new Member is stored and when the views are refreshed.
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
import com.torlevik.ftl.data.network.responses.Member;

public abstract class LeaderboardListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHoldingsParent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvPortfolioValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRank;

  /**
   * The Member whose values fill the row; getRanking returns null until a Member has been set.
   */
  @Bindable
  protected Member mRanking;

  /**
   * _localFieldCount tells the base class how many observable inputs the subclass tracks; the
   * leaderboard implementation passes 0.
   */
  protected LeaderboardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHoldingsParent, View divider, ImageView ivUserImage,
      TextView tvPortfolioValue, TextView tvUserName, TextView tvUserRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHoldingsParent = clHoldingsParent;
    this.divider = divider;
    this.ivUserImage = ivUserImage;
    this.tvPortfolioValue = tvPortfolioValue;
    this.tvUserName = tvUserName;
    this.tvUserRank = tvUserRank;
  }

  public abstract void setRanking(@Nullable Member ranking);

  @Nullable
  public Member getRanking() {
    return mRanking;
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with a null root it cannot
    // be attached.
    return (LeaderboardListItemBinding)ViewDataBinding.<LeaderboardListItemBinding>inflateInternal(inflater, R.layout.leaderboard_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached and gets no layout params from a
    // container.
    return (LeaderboardListItemBinding)ViewDataBinding.<LeaderboardListItemBinding>inflateInternal(inflater, R.layout.leaderboard_list_item, null, false, component);
  }

  public static LeaderboardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from leaderboard_list_item; it builds the binding around that view
    // instead of inflating a new one.
    return (LeaderboardListItemBinding)bind(component, view, R.layout.leaderboard_list_item);
  }
}

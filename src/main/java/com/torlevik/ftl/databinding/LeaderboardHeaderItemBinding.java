/*
 * Holds the three text views of the leaderboard_header_item layout and a bindable league status
 * string, along with static factories that inflate or bind that layout. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated versions, which pass
 * the fixed layout id to ViewDataBinding. The subclass supplies the views through the protected
 * constructor and implements the setter.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public abstract class LeaderboardHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvRank;

  @Bindable
  protected String mLeagueStatus;

  protected LeaderboardHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlayerName, TextView tvPortfolio, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayerName = tvPlayerName;
    this.tvPortfolio = tvPortfolio;
    this.tvRank = tvRank;
  }

  public abstract void setLeagueStatus(@Nullable String LeagueStatus);

  @Nullable
  public String getLeagueStatus() {
    return mLeagueStatus;
  }

  @NonNull
  public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaderboardHeaderItemBinding>inflateInternal(inflater, R.layout.leaderboard_header_item, null, false, component);
  }

  @NonNull
  public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardHeaderItemBinding>inflateInternal(inflater, R.layout.leaderboard_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderboardHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from leaderboard_header_item, because the layout id
    // passed here is fixed.
    return (LeaderboardHeaderItemBinding)bind(component, view, R.layout.leaderboard_header_item);
  }
}

/*
 * Declares the views and the bindable view-model slot for the league_joined_fragment layout, plus
 * static ways to create the binding. inflate builds a new view tree from that layout and returns
 * its binding, while bind attaches to a tree that was already inflated. The view model is set only
 * through the abstract setViewmodel, so a subclass can mark it dirty and schedule a rebind.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LeagueJoinedFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView recyclerviewLeagues;

  @NonNull
  public final TextView tvLetsStart;

  @NonNull
  public final TextView tvRefreshPrizePool;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected LeagueViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, and the base class
   * sizes its listener storage from it.
   */
  protected LeagueJoinedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, RecyclerView recyclerviewLeagues, TextView tvLetsStart,
      TextView tvRefreshPrizePool, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.recyclerviewLeagues = recyclerviewLeagues;
    this.tvLetsStart = tvLetsStart;
    this.tvRefreshPrizePool = tvRefreshPrizePool;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewmodel(@Nullable LeagueViewModel viewmodel);

  @Nullable
  public LeagueViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LeagueJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LeagueJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<LeagueJoinedFragmentBinding>inflateInternal(inflater, R.layout.league_joined_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LeagueJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LeagueJoinedFragmentBinding>inflateInternal(inflater, R.layout.league_joined_fragment, null, false, component);
  }

  @NonNull
  public static LeagueJoinedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LeagueJoinedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the layout by its id, so the binding created for view matches
    // league_joined_fragment.
    return (LeagueJoinedFragmentBinding)bind(component, view, R.layout.league_joined_fragment);
  }
}

/*
 * Declares the view handles and the LeagueViewModel variable of the leagues screen layout, along
 * with static entry points that inflate or bind that layout. Every inflate and bind path goes to
 * the Data Binding library with R.layout.your_leagues_fragment, which returns the concrete
 * subclass. The short forms pass DataBindingUtil's default component to their deprecated twins.
 * Subclasses must supply setViewmodel, while getViewmodel just returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.ui.login.LeagueViewModel;

public abstract class YourLeaguesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSeeLeagues;

  @NonNull
  public final ConstraintLayout clEmptyYourLeaguesOngoing;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clRecyclerviewYourLeaguesOngoingParent;

  @NonNull
  public final ImageView ivYourLeagues;

  @NonNull
  public final RecyclerView recyclerviewYourLeaguesOngoing;

  @NonNull
  public final RecyclerView recyclerviewYourLeaguesTypes;

  @NonNull
  public final TextView tvJoinALeague;

  @NonNull
  public final TextView tvTapOnPreviousLeague;

  @NonNull
  public final TextView tvYouHaveNot;

  @NonNull
  public final TextView tvYourLeagues;

  /**
   * Null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  protected LeagueViewModel mViewmodel;

  /**
   * Stores the views located by the subclass in final fields, as passed and without checks.
   * Callers must keep this exact parameter order: several parameters share a type (three
   * ConstraintLayouts, two RecyclerViews, four TextViews), so a swap would still compile.
   */
  protected YourLeaguesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSeeLeagues, ConstraintLayout clEmptyYourLeaguesOngoing,
      ConstraintLayout clParent, ConstraintLayout clRecyclerviewYourLeaguesOngoingParent,
      ImageView ivYourLeagues, RecyclerView recyclerviewYourLeaguesOngoing,
      RecyclerView recyclerviewYourLeaguesTypes, TextView tvJoinALeague,
      TextView tvTapOnPreviousLeague, TextView tvYouHaveNot, TextView tvYourLeagues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSeeLeagues = btSeeLeagues;
    this.clEmptyYourLeaguesOngoing = clEmptyYourLeaguesOngoing;
    this.clParent = clParent;
    this.clRecyclerviewYourLeaguesOngoingParent = clRecyclerviewYourLeaguesOngoingParent;
    this.ivYourLeagues = ivYourLeagues;
    this.recyclerviewYourLeaguesOngoing = recyclerviewYourLeaguesOngoing;
    this.recyclerviewYourLeaguesTypes = recyclerviewYourLeaguesTypes;
    this.tvJoinALeague = tvJoinALeague;
    this.tvTapOnPreviousLeague = tvTapOnPreviousLeague;
    this.tvYouHaveNot = tvYouHaveNot;
    this.tvYourLeagues = tvYourLeagues;
  }

  /**
   * Each subclass decides whether setting the view model changes the screen.
   */
  public abstract void setViewmodel(@Nullable LeagueViewModel viewmodel);

  @Nullable
  public LeagueViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static YourLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesFragmentBinding>inflateInternal(inflater, R.layout.your_leagues_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so parent layout params are not applied to the root
   * view.
   */
  @NonNull
  public static YourLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesFragmentBinding>inflateInternal(inflater, R.layout.your_leagues_fragment, null, false, component);
  }

  /**
   * Wraps a view of this layout that already exists instead of inflating a new one.
   */
  public static YourLeaguesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourLeaguesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (YourLeaguesFragmentBinding)bind(component, view, R.layout.your_leagues_fragment);
  }
}

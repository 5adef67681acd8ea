/*
 * Declares the four standings views as public final fields and provides factory methods that
 * inflate or bind the standings_fragment layout. Every path goes through ViewDataBinding, so the
 * subclass matching the layout fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;

/**
 * Binding for the league standings screen; it declares no variables, only views.
 */
public abstract class StandingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeaderboardParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerviewLeaderboard;

  @NonNull
  public final TextView tvLeagueNotStarted;

  /**
   * Called by the subclass with views already taken from its slot array; the fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected StandingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeaderboardParent, ImageView ivClose, RecyclerView recyclerviewLeaderboard,
      TextView tvLeagueNotStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeaderboardParent = clLeaderboardParent;
    this.ivClose = ivClose;
    this.recyclerviewLeaderboard = recyclerviewLeaderboard;
    this.tvLeagueNotStarted = tvLeagueNotStarted;
  }

  /**
   * Uses the default binding component; the deprecated overloads below let a caller pass its own.
   */
  @NonNull
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the standings_fragment layout id so the inflated view and this binding type agree.
    return ViewDataBinding.<StandingsFragmentBinding>inflateInternal(inflater, R.layout.standings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandingsFragmentBinding>inflateInternal(inflater, R.layout.standings_fragment, null, false, component);
  }

  /**
   * Binds an already-inflated view; the cast in the overload assumes it is the root of a
   * standings_fragment layout.
   */
  public static StandingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StandingsFragmentBinding)bind(component, view, R.layout.standings_fragment);
  }
}

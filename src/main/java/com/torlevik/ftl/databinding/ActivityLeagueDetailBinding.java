/*
 * Typed entry points for inflating or binding R.layout.activity_league_detail. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload of
 * the same shape. That overload calls inflateInternal or bind with this layout id, and the
 * data-binding mapper picks the concrete subclass for it.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

/**
 * Data binding base for R.layout.activity_league_detail. The activity reaches its views through
 * synthetic accessors, so this binding exposes no view fields and declares no variable.
 */
public abstract class ActivityLeagueDetailBinding extends ViewDataBinding {
  protected ActivityLeagueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the top view its layout params even when attachToRoot is false; with
    // true the view is also added to root.
    return ViewDataBinding.<ActivityLeagueDetailBinding>inflateInternal(inflater, R.layout.activity_league_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params until something adds it to a
    // parent.
    return ViewDataBinding.<ActivityLeagueDetailBinding>inflateInternal(inflater, R.layout.activity_league_detail, null, false, component);
  }

  @NonNull
  public static ActivityLeagueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_league_detail; the mapper returns this
    // type for that layout, which is what the cast relies on.
    return (ActivityLeagueDetailBinding)bind(component, view, R.layout.activity_league_detail);
  }
}

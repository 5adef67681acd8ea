/*
 * Holds typed references to the views of the winnigs_history_fragment layout: a nested back-arrow
 * binding, the history list, its heading text and a plain view. The layout has no data variable,
 * so there is no setter, and callers fill the list themselves. The binding is created by inflating
 * the layout, with or without a parent, or by binding an existing root. Every route reaches the
 * library with the winnigs_history_fragment layout id, and the non-deprecated forms pass the
 * default component.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;

public abstract class WinnigsHistoryFragmentBinding extends ViewDataBinding {
  /**
   * This is a binding of its own rather than a view, so the back arrow's inner views are reached
   * through it.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final RecyclerView recyclerviewWinningsHistory;

  @NonNull
  public final TextView tvWinningsHistory;

  /**
   * It is typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View viewParent;

  protected WinnigsHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackArrowBlackBinding ivBack, RecyclerView recyclerviewWinningsHistory,
      TextView tvWinningsHistory, View viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerviewWinningsHistory = recyclerviewWinningsHistory;
    this.tvWinningsHistory = tvWinningsHistory;
    this.viewParent = viewParent;
  }

  @NonNull
  public static WinnigsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnigsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WinnigsHistoryFragmentBinding>inflateInternal(inflater, R.layout.winnigs_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WinnigsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnigsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WinnigsHistoryFragmentBinding>inflateInternal(inflater, R.layout.winnigs_history_fragment, null, false, component);
  }

  public static WinnigsHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinnigsHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from winnigs_history_fragment for the cast to succeed.
    return (WinnigsHistoryFragmentBinding)bind(component, view, R.layout.winnigs_history_fragment);
  }
}

/*
 * Declares the data-binding class for header_item1. It exposes the tvExchangeName view and a
 * bindable leagueStatus string, while the setter that stores and applies that string is left
 * abstract for a concrete subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the header_item1 layout id, using the default
 * component unless one is passed in.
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

public abstract class HeaderItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchangeName;

  /**
   * Null until setLeagueStatus runs; it is protected so that the subclass implementing the setter
   * can store into it, and getLeagueStatus reads it back unchanged.
   */
  @Bindable
  protected String mLeagueStatus;

  protected HeaderItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExchangeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeName = tvExchangeName;
  }

  public abstract void setLeagueStatus(@Nullable String leagueStatus);

  @Nullable
  public String getLeagueStatus() {
    return mLeagueStatus;
  }

  @NonNull
  public static HeaderItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderItem1Binding>inflateInternal(inflater, R.layout.header_item1, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderItem1Binding>inflateInternal(inflater, R.layout.header_item1, null, false, component);
  }

  public static HeaderItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from header_item1; the overload without a component
   * passes DataBindingUtil's default component here.
   */
  @Deprecated
  public static HeaderItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderItem1Binding)bind(component, view, R.layout.header_item1);
  }
}

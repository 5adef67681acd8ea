/*
 * Declares the binding type for the top_picks_header_item layout, which holds one text view and a
 * leagueStatus value. All of its static inflate and bind factories end in the library's
 * inflateInternal or bind for that layout. The setter is abstract, so writing leagueStatus is left
 * to a subclass, while the getter returns the stored field. The overloads without a component take
 * the default one from DataBindingUtil and forward to the deprecated overloads that take the
 * component explicitly.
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

public abstract class TopPicksHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchangeName;

  /**
   * This bindable field is read by getLeagueStatus and written only by a subclass setter.
   */
  @Bindable
  protected String mLeagueStatus;

  protected TopPicksHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExchangeName) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeName = tvExchangeName;
  }

  public abstract void setLeagueStatus(@Nullable String leagueStatus);

  @Nullable
  public String getLeagueStatus() {
    return mLeagueStatus;
  }

  @NonNull
  public static TopPicksHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopPicksHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<TopPicksHeaderItemBinding>inflateInternal(inflater, R.layout.top_picks_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopPicksHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopPicksHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no container and is not
    // attached.
    return ViewDataBinding.<TopPicksHeaderItemBinding>inflateInternal(inflater, R.layout.top_picks_header_item, null, false, component);
  }

  public static TopPicksHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopPicksHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (TopPicksHeaderItemBinding)bind(component, view, R.layout.top_picks_header_item);
  }
}

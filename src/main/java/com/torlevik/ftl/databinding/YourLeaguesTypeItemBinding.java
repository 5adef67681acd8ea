/*
 * Defines the typed view holder for the your_leagues_type_item layout, a single text view plus the
 * YourLeaguesFilters entry it shows. The static inflate and bind methods build or attach an
 * instance for that layout, and the concrete subclass supplies setExchangeFilter and fills the
 * text on the next binding pass.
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
import com.torlevik.ftl.data.network.responses.YourLeaguesFilters;

public abstract class YourLeaguesTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchangeName;

  /**
   * Holds the filter last given to setExchangeFilter. Only the subclass writes it, and
   * getExchangeFilter returns it unchanged, including null.
   */
  @Bindable
  protected YourLeaguesFilters mExchangeFilter;

  /**
   * Receives the one view already found in the inflated tree and passes the field count on to
   * ViewDataBinding.
   */
  protected YourLeaguesTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExchangeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeName = tvExchangeName;
  }

  public abstract void setExchangeFilter(@Nullable YourLeaguesFilters exchangeFilter);

  @Nullable
  public YourLeaguesFilters getExchangeFilter() {
    return mExchangeFilter;
  }

  @NonNull
  public static YourLeaguesTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root provides layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesTypeItemBinding>inflateInternal(inflater, R.layout.your_leagues_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static YourLeaguesTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YourLeaguesTypeItemBinding>inflateInternal(inflater, R.layout.your_leagues_type_item, null, false, component);
  }

  @NonNull
  public static YourLeaguesTypeItemBinding bind(@NonNull View view) {
    // view must be the root of a your_leagues_type_item layout. The layout id selects the binding
    // to build, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourLeaguesTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (YourLeaguesTypeItemBinding)bind(component, view, R.layout.your_leagues_type_item);
  }
}

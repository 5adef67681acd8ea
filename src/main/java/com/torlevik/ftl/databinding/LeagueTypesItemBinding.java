/*
 * Declares the single TextView and the bindable Filters slot for the league_types_item layout,
 * along with factories that inflate that layout or attach to a view already inflated from it. The
 * filter is set only through the abstract setExchangeFilter, so a subclass can schedule a rebind
 * whenever it changes.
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
import com.torlevik.ftl.data.network.responses.Filters;

public abstract class LeagueTypesItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvExchangeName;

  /**
   * Read back by getExchangeFilter, and null until a filter is set.
   */
  @Bindable
  protected Filters mExchangeFilter;

  protected LeagueTypesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExchangeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeName = tvExchangeName;
  }

  public abstract void setExchangeFilter(@Nullable Filters exchangeFilter);

  @Nullable
  public Filters getExchangeFilter() {
    return mExchangeFilter;
  }

  @NonNull
  public static LeagueTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LeagueTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeagueTypesItemBinding>inflateInternal(inflater, R.layout.league_types_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueTypesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LeagueTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the view to a
    // container.
    return ViewDataBinding.<LeagueTypesItemBinding>inflateInternal(inflater, R.layout.league_types_item, null, false, component);
  }

  @NonNull
  public static LeagueTypesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static LeagueTypesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for a layout id.
    return (LeagueTypesItemBinding)bind(component, view, R.layout.league_types_item);
  }
}

/*
 * Abstract binding for stock_movers_lable_item, whose binding exposes a single text label and
 * holds a MoversType as its bindable variable. Callers create it through the inflate or bind
 * factories and pass a MoversType to setMoversType. The subclass then shows that object's type
 * string in tvMoversLabel on the next rebind.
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
import com.torlevik.ftl.data.network.responses.MoversType;

public abstract class StockMoversLableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoversLabel;

  /**
   * Null until setMoversType is first called; getMoversType returns it unchanged.
   */
  @Bindable
  protected MoversType mMoversType;

  protected StockMoversLableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoversLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoversLabel = tvMoversLabel;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind.
   */
  public abstract void setMoversType(@Nullable MoversType moversType);

  @Nullable
  public MoversType getMoversType() {
    return mMoversType;
  }

  @NonNull
  public static StockMoversLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the view is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockMoversLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockMoversLableItemBinding>inflateInternal(inflater, R.layout.stock_movers_lable_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockMoversLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockMoversLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the label's root view comes back detached.
    return ViewDataBinding.<StockMoversLableItemBinding>inflateInternal(inflater, R.layout.stock_movers_lable_item, null, false, component);
  }

  public static StockMoversLableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockMoversLableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from stock_movers_lable_item; the cast narrows the ViewDataBinding that
    // the base bind returns.
    return (StockMoversLableItemBinding)bind(component, view, R.layout.stock_movers_lable_item);
  }
}

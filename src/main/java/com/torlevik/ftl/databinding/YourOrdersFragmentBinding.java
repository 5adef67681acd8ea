/*
 * Declares the binding for the your_orders_fragment layout: seven views with ids are exposed as
 * public final fields, and there is one bindable league value. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout. Callers then reach the views and the league value through this type.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.torlevik.ftl.data.network.responses.Leauge;

@SuppressWarnings("unchecked")
public abstract class YourOrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btStartTrading;

  @NonNull
  public final ConstraintLayout clEmptyOrder;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivEmptyOrder;

  @NonNull
  public final ProgressBar progressBarOrder;

  @NonNull
  public final RecyclerView recyclerviewYourOrders;

  @NonNull
  public final TextView tvYouDont;

  /**
   * Backing store for the league variable. Only the subclass's setLeague writes it and getLeague
   * reads it, so it is null until a value is set.
   */
  @Bindable
  protected Leauge mLeague;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected YourOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btStartTrading, ConstraintLayout clEmptyOrder, ConstraintLayout clParent,
      ImageView ivEmptyOrder, ProgressBar progressBarOrder, RecyclerView recyclerviewYourOrders,
      TextView tvYouDont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartTrading = btStartTrading;
    this.clEmptyOrder = clEmptyOrder;
    this.clParent = clParent;
    this.ivEmptyOrder = ivEmptyOrder;
    this.progressBarOrder = progressBarOrder;
    this.recyclerviewYourOrders = recyclerviewYourOrders;
    this.tvYouDont = tvYouDont;
  }

  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static YourOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<YourOrdersFragmentBinding>inflateInternal(inflater, R.layout.your_orders_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YourOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and is not
    // attached to anything.
    return ViewDataBinding.<YourOrdersFragmentBinding>inflateInternal(inflater, R.layout.your_orders_fragment, null, false, component);
  }

  public static YourOrdersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourOrdersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated your_orders_fragment layout; the result of the
    // generic bind is cast to this type.
    return (YourOrdersFragmentBinding)bind(component, view, R.layout.your_orders_fragment);
  }
}

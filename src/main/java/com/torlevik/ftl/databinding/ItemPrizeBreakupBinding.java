/*
 * Declares the typed binding for the item_prize_breakup row layout. It keeps the PrizeBreakup the
 * row shows and sends every static inflate and bind overload to ViewDataBinding with
 * R.layout.item_prize_breakup. A subclass implements the abstract setPrizeBreakup to store the
 * model and schedule the view update, so a caller inflates or binds first and then sets the model.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.PrizeBreakup;

/**
 * Data binding base for a prize breakup row; the layout shows the rank and the formatted winnings.
 */
public abstract class ItemPrizeBreakupBinding extends ViewDataBinding {
  /**
   * Row model read back by getPrizeBreakup; it stays null until setPrizeBreakup runs, and a null
   * value is allowed.
   */
  @Bindable
  protected PrizeBreakup mPrizeBreakup;

  protected ItemPrizeBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrizeBreakup(@Nullable PrizeBreakup prizeBreakup);

  @Nullable
  public PrizeBreakup getPrizeBreakup() {
    return mPrizeBreakup;
  }

  @NonNull
  public static ItemPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both non-deprecated inflate overloads
    // end in the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeBreakupBinding>inflateInternal(inflater, R.layout.item_prize_breakup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout params,
    // so the caller must add it to a container itself.
    return ViewDataBinding.<ItemPrizeBreakupBinding>inflateInternal(inflater, R.layout.item_prize_breakup, null, false, component);
  }

  @NonNull
  public static ItemPrizeBreakupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBreakupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_prize_breakup instead of inflating a new one, then
    // casts the result to this type.
    return (ItemPrizeBreakupBinding)bind(component, view, R.layout.item_prize_breakup);
  }
}

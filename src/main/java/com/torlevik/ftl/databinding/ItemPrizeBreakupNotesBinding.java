/*
 * Declares the typed binding for the item_prize_breakup_notes layout and holds the
 * PrizeBreakupNotes a note row shows. Every inflate and bind overload resolves to ViewDataBinding
 * with R.layout.item_prize_breakup_notes. The non-deprecated variants pass DataBindingUtil's
 * default component. A subclass implements the abstract setPrizeBreakupNotes to store the model
 * and request the view update.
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
import com.torlevik.ftl.data.network.responses.PrizeBreakupNotes;

/**
 * Data binding base for a prize breakup note row; the layout shows the note text.
 */
public abstract class ItemPrizeBreakupNotesBinding extends ViewDataBinding {
  /**
   * Model returned by getPrizeBreakupNotes; it is null until setPrizeBreakupNotes is called, and
   * null is accepted.
   */
  @Bindable
  protected PrizeBreakupNotes mPrizeBreakupNotes;

  protected ItemPrizeBreakupNotesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrizeBreakupNotes(@Nullable PrizeBreakupNotes prizeBreakupNotes);

  @Nullable
  public PrizeBreakupNotes getPrizeBreakupNotes() {
    return mPrizeBreakupNotes;
  }

  @NonNull
  public static ItemPrizeBreakupNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBreakupNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through unchanged: with true, the inflated row is added to
    // root during inflation.
    return ViewDataBinding.<ItemPrizeBreakupNotesBinding>inflateInternal(inflater, R.layout.item_prize_breakup_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrizeBreakupNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBreakupNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row is detached and gets no layout params from a container.
    return ViewDataBinding.<ItemPrizeBreakupNotesBinding>inflateInternal(inflater, R.layout.item_prize_breakup_notes, null, false, component);
  }

  @NonNull
  public static ItemPrizeBreakupNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBreakupNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_prize_breakup_notes rather than inflating a new one,
    // then casts the result to this type.
    return (ItemPrizeBreakupNotesBinding)bind(component, view, R.layout.item_prize_breakup_notes);
  }
}

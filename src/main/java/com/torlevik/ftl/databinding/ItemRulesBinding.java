/*
 * Declares the typed binding for the item_rules layout and carries the RulesData that one rules
 * row displays. Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_rules. A subclass implements setRulesData to store the model and refresh the view.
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
import com.torlevik.ftl.data.network.responses.RulesData;

/**
 * Data binding base for a rules row; the layout shows the rule text.
 */
public abstract class ItemRulesBinding extends ViewDataBinding {
  /**
   * Current RulesData, or null before setRulesData runs or after it is given null.
   */
  @Bindable
  protected RulesData mRulesData;

  protected ItemRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRulesData(@Nullable RulesData rulesData);

  @Nullable
  public RulesData getRulesData() {
    return mRulesData;
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, R.layout.item_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row without parent layout params.
    return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, R.layout.item_rules, null, false, component);
  }

  @NonNull
  public static ItemRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_rules and casts the result to ItemRulesBinding.
    return (ItemRulesBinding)bind(component, view, R.layout.item_rules);
  }
}

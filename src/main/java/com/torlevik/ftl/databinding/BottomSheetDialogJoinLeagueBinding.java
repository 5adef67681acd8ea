/*
 * Declares the view handles and one bindable Leauge variable for the
 * bottom_sheet_dialog_join_league layout, together with the static inflate and bind factories.
 * Each factory ends in the library's inflateInternal or bind call for this layout id, and the
 * library returns BottomSheetDialogJoinLeagueBindingImpl, which holds the view lookups. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class BottomSheetDialogJoinLeagueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btAddMoney;

  @NonNull
  public final ImageView ivNoEnoughBalance;

  @NonNull
  public final TextView tvOhNo;

  @NonNull
  public final TextView tvTopUp;

  @Bindable
  protected Leauge mLeague;

  /**
   * Stores the four views the subclass located in the inflated tree; the subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected BottomSheetDialogJoinLeagueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btAddMoney, ImageView ivNoEnoughBalance,
      TextView tvOhNo, TextView tvTopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddMoney = btAddMoney;
    this.ivNoEnoughBalance = ivNoEnoughBalance;
    this.tvOhNo = tvOhNo;
    this.tvTopUp = tvTopUp;
  }

  /**
   * In the subclass this only stores the value; it does not request a rebind, so no view changes
   * as a result.
   */
  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static BottomSheetDialogJoinLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogJoinLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogJoinLeagueBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_join_league, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogJoinLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogJoinLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached and gets no parent layout
    // params.
    return ViewDataBinding.<BottomSheetDialogJoinLeagueBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_join_league, null, false, component);
  }

  public static BottomSheetDialogJoinLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogJoinLeagueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree to this layout's binding and casts the library's result.
    return (BottomSheetDialogJoinLeagueBinding)bind(component, view, R.layout.bottom_sheet_dialog_join_league);
  }
}

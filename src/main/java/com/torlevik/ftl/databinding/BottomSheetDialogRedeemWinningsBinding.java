/*
 * Declares the view handles, a nested DividerBinding and one bindable Leauge variable for the
 * bottom_sheet_dialog_redeem_winnings layout, along with the static inflate and bind factories.
 * The factories end in the library's inflateInternal or bind call for this layout id, and the
 * library returns BottomSheetDialogRedeemWinningsBindingImpl. That class locates the views,
 * including the two ConstraintLayout rows for wallet transfer and bank withdrawal, and passes them
 * to this constructor. Overloads without a component use DataBindingUtil's default component.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class BottomSheetDialogRedeemWinningsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransferToWalletBalance;

  @NonNull
  public final ConstraintLayout clWithdrawToBank;

  /**
   * A binding of its own for the included divider layout, so its views are reached through
   * divider's fields and not directly from this class.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivTransferToWallet;

  @NonNull
  public final ImageView ivWithdrawToBank;

  @NonNull
  public final TextView tvMoneyWillBeDeposited;

  @NonNull
  public final TextView tvRedeemWinnings;

  @NonNull
  public final TextView tvTrasferToWalletBalance;

  @NonNull
  public final TextView tvWithdrawToBank;

  /**
   * Despite its v prefix this is a TextView like the other tv handles; the field type is what
   * callers get.
   */
  @NonNull
  public final TextView vTrasferToWalletBalance;

  /**
   * Returned by getLeague; only the subclass's setter assigns it.
   */
  @Bindable
  protected Leauge mLeague;

  /**
   * Stores the views and the divider binding that the subclass built from the mapped array; the
   * subclass passes 0 for _localFieldCount.
   */
  protected BottomSheetDialogRedeemWinningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTransferToWalletBalance,
      ConstraintLayout clWithdrawToBank, DividerBinding divider, ImageView ivArrowRight,
      ImageView ivArrowRight2, ImageView ivTransferToWallet, ImageView ivWithdrawToBank,
      TextView tvMoneyWillBeDeposited, TextView tvRedeemWinnings,
      TextView tvTrasferToWalletBalance, TextView tvWithdrawToBank,
      TextView vTrasferToWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransferToWalletBalance = clTransferToWalletBalance;
    this.clWithdrawToBank = clWithdrawToBank;
    this.divider = divider;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivTransferToWallet = ivTransferToWallet;
    this.ivWithdrawToBank = ivWithdrawToBank;
    this.tvMoneyWillBeDeposited = tvMoneyWillBeDeposited;
    this.tvRedeemWinnings = tvRedeemWinnings;
    this.tvTrasferToWalletBalance = tvTrasferToWalletBalance;
    this.tvWithdrawToBank = tvWithdrawToBank;
    this.vTrasferToWalletBalance = vTrasferToWalletBalance;
  }

  /**
   * The subclass only stores the value; nothing in the binding pass reads it.
   */
  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static BottomSheetDialogRedeemWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRedeemWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, or attaches it when attachToRoot is true, using the given
    // component.
    return ViewDataBinding.<BottomSheetDialogRedeemWinningsBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_redeem_winnings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogRedeemWinningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRedeemWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the returned root is detached and has no parent layout params.
    return ViewDataBinding.<BottomSheetDialogRedeemWinningsBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_redeem_winnings, null, false, component);
  }

  public static BottomSheetDialogRedeemWinningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogRedeemWinningsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree to this layout's binding class instead of inflating, then casts
    // the result.
    return (BottomSheetDialogRedeemWinningsBinding)bind(component, view, R.layout.bottom_sheet_dialog_redeem_winnings);
  }
}

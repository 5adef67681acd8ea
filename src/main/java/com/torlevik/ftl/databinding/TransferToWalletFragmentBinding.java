/*
 * Declares the binding type for the transfer_to_wallet_fragment layout. It exposes that layout's
 * button, quantity field, back-arrow include, containers and label and value text views as final
 * fields. It has no bindable variables, and a subclass only supplies the views through the
 * protected constructor. The static factories inflate or bind that layout. The ones without a
 * component take DataBindingUtil's default and forward to the deprecated overloads, which call the
 * library's inflateInternal or bind.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;

public abstract class TransferToWalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btTransferToWallet;

  @NonNull
  public final EditText etQuantity;

  /**
   * This is the binding of an included layout, not a plain view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tvFullAmmount;

  @NonNull
  public final TextView tvNewWalletBalanceLabel;

  @NonNull
  public final TextView tvNewWalletBalanceValue;

  @NonNull
  public final TextView tvTotalWinningsLabel;

  @NonNull
  public final TextView tvTotalWinningsValue;

  @NonNull
  public final TextView tvTransferAmountLabel;

  @NonNull
  public final TextView tvTransferAmountValue;

  @NonNull
  public final TextView tvTransferToWallet;

  @NonNull
  public final TextView tvWalletBalanceLabel;

  @NonNull
  public final TextView tvWalletBalanceValue;

  @NonNull
  public final View viewParent;

  /**
   * Each argument is stored as given in the field of the same name. The parameter order must match
   * the call in TransferToWalletFragmentBindingImpl, where slots are cast by position.
   */
  protected TransferToWalletFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btTransferToWallet, EditText etQuantity,
      BackArrowBlackBinding ivBack, RelativeLayout relativeLayout, CoordinatorLayout rootLayout,
      TextView tvFullAmmount, TextView tvNewWalletBalanceLabel, TextView tvNewWalletBalanceValue,
      TextView tvTotalWinningsLabel, TextView tvTotalWinningsValue, TextView tvTransferAmountLabel,
      TextView tvTransferAmountValue, TextView tvTransferToWallet, TextView tvWalletBalanceLabel,
      TextView tvWalletBalanceValue, View viewParent) {
    // _localFieldCount tells the base class how many observable fields to track;
    // TransferToWalletFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTransferToWallet = btTransferToWallet;
    this.etQuantity = etQuantity;
    this.ivBack = ivBack;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.tvFullAmmount = tvFullAmmount;
    this.tvNewWalletBalanceLabel = tvNewWalletBalanceLabel;
    this.tvNewWalletBalanceValue = tvNewWalletBalanceValue;
    this.tvTotalWinningsLabel = tvTotalWinningsLabel;
    this.tvTotalWinningsValue = tvTotalWinningsValue;
    this.tvTransferAmountLabel = tvTransferAmountLabel;
    this.tvTransferAmountValue = tvTransferAmountValue;
    this.tvTransferToWallet = tvTransferToWallet;
    this.tvWalletBalanceLabel = tvWalletBalanceLabel;
    this.tvWalletBalanceValue = tvWalletBalanceValue;
    this.viewParent = viewParent;
  }

  @NonNull
  public static TransferToWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers of this overload never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferToWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the caller adds the view.
    return ViewDataBinding.<TransferToWalletFragmentBinding>inflateInternal(inflater, R.layout.transfer_to_wallet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransferToWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferToWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root has no container and no layout params from one.
    return ViewDataBinding.<TransferToWalletFragmentBinding>inflateInternal(inflater, R.layout.transfer_to_wallet_fragment, null, false, component);
  }

  public static TransferToWalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferToWalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (TransferToWalletFragmentBinding)bind(component, view, R.layout.transfer_to_wallet_fragment);
  }
}

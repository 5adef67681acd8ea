/*
 * Declares the views of one wallet transaction row and a single bindable variable, the
 * transaction, whose setter the subclass implements. The factory methods inflate or bind the
 * wallet_balance_list_item layout. Once a transaction is set, the subclass's bind pass writes its
 * fields into the three text views.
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
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsTransactions;

/**
 * Binding for one row of the wallet balance list, showing a wallet transaction.
 */
public abstract class WalletBalanceListItemBinding extends ViewDataBinding {
  /**
   * The root of the row layout; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clPortfolioSummary;

  /**
   * Typed as a plain View, so any view type can serve as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTransactionImage;

  @NonNull
  public final TextView tvTransactionsAmount;

  @NonNull
  public final TextView tvTransactionsDate;

  @NonNull
  public final TextView tvTransactionsName;

  /**
   * Holds the last transaction given to the setter; the getter returns it and the bind pass reads
   * it.
   */
  @Bindable
  protected GetWalletTransactionsTransactions mGetWalletTransactionsTransactions;

  protected WalletBalanceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPortfolioSummary, View divider,
      ImageView ivTransactionImage, TextView tvTransactionsAmount, TextView tvTransactionsDate,
      TextView tvTransactionsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPortfolioSummary = clPortfolioSummary;
    this.divider = divider;
    this.ivTransactionImage = ivTransactionImage;
    this.tvTransactionsAmount = tvTransactionsAmount;
    this.tvTransactionsDate = tvTransactionsDate;
    this.tvTransactionsName = tvTransactionsName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setGetWalletTransactionsTransactions(
      @Nullable GetWalletTransactionsTransactions getWalletTransactionsTransactions);

  /**
   * Null until a transaction is set, or after null is set.
   */
  @Nullable
  public GetWalletTransactionsTransactions getGetWalletTransactionsTransactions() {
    return mGetWalletTransactionsTransactions;
  }

  @NonNull
  public static WalletBalanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBalanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to wallet_balance_list_item.
    return ViewDataBinding.<WalletBalanceListItemBinding>inflateInternal(inflater, R.layout.wallet_balance_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBalanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBalanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletBalanceListItemBinding>inflateInternal(inflater, R.layout.wallet_balance_list_item, null, false, component);
  }

  /**
   * Uses the default component for an already-inflated row view.
   */
  public static WalletBalanceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBalanceListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a wallet_balance_list_item layout, or the cast fails.
    return (WalletBalanceListItemBinding)bind(component, view, R.layout.wallet_balance_list_item);
  }
}

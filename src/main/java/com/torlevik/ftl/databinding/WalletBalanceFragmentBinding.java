/*
 * Declares the wallet transactions screen's views (a back-arrow binding, a progress bar and a
 * transaction list) and supplies factory methods. These inflate or bind the
 * wallet_balance_fragment layout through ViewDataBinding.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;

/**
 * Binding for the wallet transactions screen; it declares no variables, only views and an
 * included back-arrow binding.
 */
public abstract class WalletBalanceFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for the back-arrow view rather than the view itself; its views are reached
   * through this object.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  /**
   * Here the progress bar is a plain view of this layout, found by id, not an included binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewCoinsTransactions;

  /**
   * The subclass passes views it took from its slot array; the final fields hold them for the life
   * of the binding.
   */
  protected WalletBalanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackArrowBlackBinding ivBack, ProgressBar progressBar,
      RecyclerView recyclerviewCoinsTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.recyclerviewCoinsTransactions = recyclerviewCoinsTransactions;
  }

  @NonNull
  public static WalletBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletBalanceFragmentBinding>inflateInternal(inflater, R.layout.wallet_balance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletBalanceFragmentBinding>inflateInternal(inflater, R.layout.wallet_balance_fragment, null, false, component);
  }

  public static WalletBalanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBalanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of wallet_balance_fragment for this cast to hold.
    return (WalletBalanceFragmentBinding)bind(component, view, R.layout.wallet_balance_fragment);
  }
}

/*
 * Holds typed public handles on the views of the withdraw-winnings layout, plus one bindable
 * bank-info value whose setter a subclass must supply. Static inflate and bind methods create or
 * attach an instance for R.layout.withdraw_winnings_fragment. The shorter forms pass
 * DataBindingUtil's default component to the deprecated forms that take a component explicitly.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetBanInfoData;

public abstract class WithdrawWinningsFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GetBanInfoData mGetBanInfoData;

    // views
    @NonNull
    public final MaterialButton btWithdraw;
    @NonNull
    public final EditText etEnterAmount;
    /**
     * This is the only view handle marked nullable. It wraps an included back-arrow layout that
     * may be absent, so callers must check it before use.
     */
    @Nullable
    public final BackArrowBlackBinding ivBack;
    @NonNull
    public final ImageView ivBank;
    @NonNull
    public final LinearLayout llBankAccount;
    @NonNull
    public final RadioButton rbSelectBank;
    @NonNull
    public final TextView tvBankAccountNo;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvFullAmmount;
    @NonNull
    public final TextView tvTotalWinningsLabel;
    @NonNull
    public final TextView tvTotalWinningsValue;
    @NonNull
    public final TextView tvWithdrawInBank;
    @NonNull
    public final TextView tvWithdrawMoney;
    @NonNull
    public final View viewParent;

    /**
     * Arguments are stored by position. A subclass that swaps two TextViews here would still
     * compile but would bind the wrong views.
     */
    protected WithdrawWinningsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btWithdraw, EditText etEnterAmount, BackArrowBlackBinding ivBack, ImageView ivBank, LinearLayout llBankAccount, RadioButton rbSelectBank, TextView tvBankAccountNo, TextView tvBankName, TextView tvFullAmmount, TextView tvTotalWinningsLabel, TextView tvTotalWinningsValue, TextView tvWithdrawInBank, TextView tvWithdrawMoney, View viewParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btWithdraw = btWithdraw;
        this.etEnterAmount = etEnterAmount;
        this.ivBack = ivBack;
        this.ivBank = ivBank;
        this.llBankAccount = llBankAccount;
        this.rbSelectBank = rbSelectBank;
        this.tvBankAccountNo = tvBankAccountNo;
        this.tvBankName = tvBankName;
        this.tvFullAmmount = tvFullAmmount;
        this.tvTotalWinningsLabel = tvTotalWinningsLabel;
        this.tvTotalWinningsValue = tvTotalWinningsValue;
        this.tvWithdrawInBank = tvWithdrawInBank;
        this.tvWithdrawMoney = tvWithdrawMoney;
        this.viewParent = viewParent;
    }

    public abstract void setGetBanInfoData(@Nullable GetBanInfoData getBanInfoData);
    /**
     * Returns the last stored value, or null before any is set; reading it does not trigger a
     * rebind.
     */
    @Nullable
    public GetBanInfoData getGetBanInfoData() {
        return mGetBanInfoData;
    }

    @NonNull
    public static WithdrawWinningsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawWinningsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends in one of the two inflateInternal calls, both naming
        // R.layout.withdraw_winnings_fragment. Root and attachToRoot are passed through unchanged.
        return (WithdrawWinningsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_winnings_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WithdrawWinningsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawWinningsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (WithdrawWinningsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_winnings_fragment, null, false, component);
    }
    @NonNull
    public static WithdrawWinningsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawWinningsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (WithdrawWinningsFragmentBinding)bind(component, view, R.layout.withdraw_winnings_fragment);
    }
}

/*
 * Declares the nine views of holdings_list_item and the bindable Hold they display, plus static
 * factories that inflate or wrap that layout. The inflate overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with R.layout.holdings_list_item. bind(View) follows the same pattern for a view
 * that already exists. A subclass implements setHold so that a new Hold both replaces mHold and
 * schedules the views to be refreshed from it.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Hold;

public abstract class HoldingsListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHoldingsParent;
    /**
     * Typed as a plain View rather than a TextView, and no value from Hold is written to it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvHoldingValue;
    @NonNull
    public final TextView tvIncreaseDecrease;
    @NonNull
    public final TextView tvInvested;
    @NonNull
    public final TextView tvInvestedAmount;
    @NonNull
    public final TextView tvLtp;
    @NonNull
    public final TextView tvQtyAvg;
    @NonNull
    public final TextView tvStockName;
    /**
     * The Hold currently shown by the row; it is null until setHold runs, and getHold returns it
     * unchanged.
     */
    @Bindable
    protected Hold mHold;

    /**
     * The nine views arrive already resolved from the layout and are kept as final fields for the
     * binding's lifetime; the order of the parameters must match the order in which subclasses
     * pass them.
     */
    protected HoldingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHoldingsParent, View divider, TextView tvHoldingValue,
        TextView tvIncreaseDecrease, TextView tvInvested, TextView tvInvestedAmount, TextView tvLtp,
        TextView tvQtyAvg, TextView tvStockName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHoldingsParent = clHoldingsParent;
        this.divider = divider;
        this.tvHoldingValue = tvHoldingValue;
        this.tvIncreaseDecrease = tvIncreaseDecrease;
        this.tvInvested = tvInvested;
        this.tvInvestedAmount = tvInvestedAmount;
        this.tvLtp = tvLtp;
        this.tvQtyAvg = tvQtyAvg;
        this.tvStockName = tvStockName;
    }

    public abstract void setHold(@Nullable Hold hold);

    @Nullable
    public Hold getHold() {
        return mHold;
    }

    @NonNull
    public static HoldingsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HoldingsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HoldingsListItemBinding>inflateInternal(inflater, R.layout.holdings_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static HoldingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HoldingsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HoldingsListItemBinding>inflateInternal(inflater, R.layout.holdings_list_item, null, false, component);
    }
    @NonNull
    public static HoldingsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HoldingsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HoldingsListItemBinding)bind(component, view, R.layout.holdings_list_item);
    }
}

/*
 * Holds typed public handles on the views of R.layout.your_holdings_fragment: a swipe-refresh
 * layout with a list, an empty-state panel with image and text, and a summary of label and value
 * texts. It also holds one bindable holdings value whose setter a subclass must supply. Static
 * inflate and bind methods create or attach an instance. The shorter forms pass DataBindingUtil's
 * default component to the deprecated forms that take one explicitly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetHoldings;

/**
 * Every view handle here is marked non-null, and none wraps an included layout.
 */
public abstract class YourHoldingsFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GetHoldings mGetHoldings;

    // views
    @NonNull
    public final ConstraintLayout clEmptyHoldings;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ConstraintLayout clPortfolioSummary;
    @NonNull
    public final ImageView ivPortfolioEmpty;
    @NonNull
    public final RecyclerView recyclerviewHoldings;
    /**
     * No refresh listener is set on it in this class.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvCurrentLabel;
    @NonNull
    public final TextView tvCurrentValue;
    @NonNull
    public final TextView tvIncreaseDecrease;
    @NonNull
    public final TextView tvInvested;
    @NonNull
    public final TextView tvInvestedValue;
    @NonNull
    public final TextView tvLorumImpsum;
    @NonNull
    public final TextView tvPAndL;
    @NonNull
    public final TextView tvPAndLPrice;
    @NonNull
    public final TextView tvTotalPortfolioValueLabel;
    @NonNull
    public final TextView tvTotalPortfolioValueValue;
    @NonNull
    public final TextView tvTradingCashLabel;
    @NonNull
    public final TextView tvTradingCashValue;
    @NonNull
    public final TextView tvYouHaveNotTraded;

    /**
     * Each argument is stored by position. Since most are TextViews, a subclass passing them out
     * of order would still compile but would put text into the wrong views.
     */
    protected YourHoldingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmptyHoldings, ConstraintLayout clParent, ConstraintLayout clPortfolioSummary, ImageView ivPortfolioEmpty, RecyclerView recyclerviewHoldings, SwipeRefreshLayout swipeRefreshLayout, TextView tvCurrentLabel, TextView tvCurrentValue, TextView tvIncreaseDecrease, TextView tvInvested, TextView tvInvestedValue, TextView tvLorumImpsum, TextView tvPAndL, TextView tvPAndLPrice, TextView tvTotalPortfolioValueLabel, TextView tvTotalPortfolioValueValue, TextView tvTradingCashLabel, TextView tvTradingCashValue, TextView tvYouHaveNotTraded) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmptyHoldings = clEmptyHoldings;
        this.clParent = clParent;
        this.clPortfolioSummary = clPortfolioSummary;
        this.ivPortfolioEmpty = ivPortfolioEmpty;
        this.recyclerviewHoldings = recyclerviewHoldings;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCurrentLabel = tvCurrentLabel;
        this.tvCurrentValue = tvCurrentValue;
        this.tvIncreaseDecrease = tvIncreaseDecrease;
        this.tvInvested = tvInvested;
        this.tvInvestedValue = tvInvestedValue;
        this.tvLorumImpsum = tvLorumImpsum;
        this.tvPAndL = tvPAndL;
        this.tvPAndLPrice = tvPAndLPrice;
        this.tvTotalPortfolioValueLabel = tvTotalPortfolioValueLabel;
        this.tvTotalPortfolioValueValue = tvTotalPortfolioValueValue;
        this.tvTradingCashLabel = tvTradingCashLabel;
        this.tvTradingCashValue = tvTradingCashValue;
        this.tvYouHaveNotTraded = tvYouHaveNotTraded;
    }

    /**
     * Abstract, so how mGetHoldings is stored and reaches the views is decided entirely by the
     * concrete subclass.
     */
    public abstract void setGetHoldings(@Nullable GetHoldings getHoldings);
    /**
     * Returns whatever was last stored, or null before the first set; it does not trigger a
     * rebind.
     */
    @Nullable
    public GetHoldings getGetHoldings() {
        return mGetHoldings;
    }

    @NonNull
    public static YourHoldingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YourHoldingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends in one of the two inflateInternal calls, both naming
        // R.layout.your_holdings_fragment.
        return (YourHoldingsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.your_holdings_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static YourHoldingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YourHoldingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view is detached, and the
        // caller must place it in a hierarchy.
        return (YourHoldingsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.your_holdings_fragment, null, false, component);
    }
    @NonNull
    public static YourHoldingsFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YourHoldingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.your_holdings_fragment.
        return (YourHoldingsFragmentBinding)bind(component, view, R.layout.your_holdings_fragment);
    }
}

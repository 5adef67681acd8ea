/*
 * Shows a holdings summary built from one GetHoldings value. setGetHoldings stores the value and
 * sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and both ask the Data Binding library
 * for a rebind. executeBindings later takes and clears the flags under the object lock. It reads
 * the texts from GetHoldings and its PortfolioData and writes them into six text views.
 * isPercentagePositive picks the arrow drawable, text colour and background tint of the change
 * label. No field inside GetHoldings is observed, so later edits to that object appear only after
 * the setter or invalidateAll runs again.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class YourHoldingsFragmentBindingImpl extends YourHoldingsFragmentBinding  {

    /**
     * No included layouts are registered, so the progress-bar include in slot 7 is wrapped by hand
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 8 to 20 of the bindings array to views that have an id but no binding
        // expression. mapBindings fills slots 0 to 7 (the root, the six bound text views and the
        // include) from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty_holdings, 8);
        sViewsWithIds.put(R.id.iv_portfolio_empty, 9);
        sViewsWithIds.put(R.id.tv_you_have_not_traded, 10);
        sViewsWithIds.put(R.id.tv_lorum_impsum, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.cl_parent, 13);
        sViewsWithIds.put(R.id.cl_portfolio_summary, 14);
        sViewsWithIds.put(R.id.tv_invested, 15);
        sViewsWithIds.put(R.id.tv_current_label, 16);
        sViewsWithIds.put(R.id.tv_trading_cash_label, 17);
        sViewsWithIds.put(R.id.tv_p_and_l, 18);
        sViewsWithIds.put(R.id.tv_total_portfolio_value_label, 19);
        sViewsWithIds.put(R.id.recyclerview_holdings, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView01;

    /**
     * 21 is the slot count, one past the highest id slot, 20.
     */
    public YourHoldingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private YourHoldingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout; its lookup tag is cleared like those of the bound
        // views below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 holds the included progress bar, wrapped in its own ProgressbarBinding. It stays
        // null when the layout has no such view, so any use of mboundView01 needs a null check.
        this.mboundView01 = (bindings[7] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[7]) : null;
        // Each view that an expression writes to has its lookup tag cleared once mapping is done.
        this.tvCurrentValue.setTag(null);
        this.tvIncreaseDecrease.setTag(null);
        this.tvInvestedValue.setTag(null);
        this.tvPAndLPrice.setTag(null);
        this.tvTotalPortfolioValueValue.setTag(null);
        this.tvTradingCashValue.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and requests the first pass.
        // The views are therefore filled even before any GetHoldings is set: empty texts and the
        // price-down styling.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright rather than OR-ing it in, which drops other pending bits. 0x2 lies
     * inside the 0x3 mask, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; it turns false as soon as executeBindings has taken and
     * zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it is routed to setGetHoldings. Any other id returns
     * false and changes nothing. A value of another type fails the cast with ClassCastException,
     * while null is accepted and clears the views on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setGetHoldings((com.torlevik.ftl.data.network.responses.GetHoldings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference itself, sets bit 0x1, notifies listeners of property 5 and requests a
     * rebind. The pass reads mGetHoldings when it runs, so it shows the latest value set.
     */
    @Override
    public void setGetHoldings(@Nullable com.torlevik.ftl.data.network.responses.GetHoldings GetHoldings) {
        this.mGetHoldings = GetHoldings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    /**
     * Returns false because this binding observes no fields (local field count 0), so nothing
     * inside GetHoldings can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String getHoldingsCurrentValue = null;
        java.lang.String getHoldingsFormattedProfitLoss = null;
        java.lang.String getHoldingsInvestedValue = null;
        // Reads the field once into a local, so the whole pass works on one value.
        com.torlevik.ftl.data.network.responses.GetHoldings getHoldings = mGetHoldings;
        java.lang.String getHoldingsFormattedProfitLossPercentage = null;
        java.lang.String getHoldingsPortfolioDataFormattedTradingCash = null;
        com.torlevik.ftl.data.network.responses.PortfolioData getHoldingsPortfolioData = null;
        java.lang.Boolean getHoldingsIsPercentagePositive = null;
        boolean getHoldingsIsPercentagePositiveSafeUnbox = false;
        java.lang.String getHoldingsTotalPortfolioValue = null;
        android.graphics.drawable.Drawable tvIncreaseDecreaseAndroidDrawableIcPriceUpTvIncreaseDecreaseAndroidDrawableIcPriceDown = null;
        int tvIncreaseDecreaseAndroidColorTransparentTvIncreaseDecreaseAndroidColorTransparent = 0;
        int tvIncreaseDecreaseColorGreen008014TvIncreaseDecreaseColorRed_FF0000 = 0;

        // 0x3 covers a new GetHoldings (0x1) and invalidateAll (0x2). When neither bit is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null GetHoldings every text stays null, and the text views are emptied.
                if (getHoldings != null) {
                    // read getHoldings.currentValue
                    getHoldingsCurrentValue = getHoldings.getCurrentValue();
                    // read getHoldings.formattedProfitLoss
                    getHoldingsFormattedProfitLoss = getHoldings.getFormattedProfitLoss();
                    // read getHoldings.investedValue
                    getHoldingsInvestedValue = getHoldings.getInvestedValue();
                    // read getHoldings.formattedProfitLossPercentage
                    getHoldingsFormattedProfitLossPercentage = getHoldings.getFormattedProfitLossPercentage();
                    // read getHoldings.portfolioData
                    getHoldingsPortfolioData = getHoldings.getPortfolioData();
                    // read getHoldings.isPercentagePositive
                    getHoldingsIsPercentagePositive = getHoldings.isPercentagePositive();
                    // read getHoldings.totalPortfolioValue
                    getHoldingsTotalPortfolioValue = getHoldings.getTotalPortfolioValue();
                }


                // Trading cash comes from the nested PortfolioData and stays null when either
                // GetHoldings or PortfolioData is null.
                if (getHoldingsPortfolioData != null) {
                    // read getHoldings.portfolioData.formattedTradingCash
                    getHoldingsPortfolioDataFormattedTradingCash = getHoldingsPortfolioData.getFormattedTradingCash();
                }


                // read safeUnbox(getHoldings.isPercentagePositive)
                getHoldingsIsPercentagePositiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(getHoldingsIsPercentagePositive);
            // Marks in the local copy which side of isPercentagePositive was taken, using the
            // branch bits in the flag mapping below: true sets 0x8, 0x20 and 0x80, and false sets
            // 0x4, 0x10 and 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null isPercentagePositive into false. A missing value, like a
                // missing GetHoldings, therefore gets ic_price_down and the two red colours.
                if(getHoldingsIsPercentagePositiveSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(getHoldings.isPercentagePositive) ? @drawable/ic_price_up : @drawable/ic_price_down
                tvIncreaseDecreaseAndroidDrawableIcPriceUpTvIncreaseDecreaseAndroidDrawableIcPriceDown = getHoldingsIsPercentagePositiveSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), R.drawable.ic_price_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), R.drawable.ic_price_down);
                // read safeUnbox(getHoldings.isPercentagePositive) ? @color/green_D9FFDF : @color/red_FFEBCC
                tvIncreaseDecreaseAndroidColorTransparentTvIncreaseDecreaseAndroidColorTransparent = getHoldingsIsPercentagePositiveSafeUnbox ? getColorFromResource(tvIncreaseDecrease, R.color.green_D9FFDF) : getColorFromResource(tvIncreaseDecrease, R.color.red_FFEBCC);
                // read safeUnbox(getHoldings.isPercentagePositive) ? @color/green_008014 : @color/red_FF0000
                tvIncreaseDecreaseColorGreen008014TvIncreaseDecreaseColorRed_FF0000 = getHoldingsIsPercentagePositiveSafeUnbox ? getColorFromResource(tvIncreaseDecrease, R.color.green_008014) : getColorFromResource(tvIncreaseDecrease, R.color.red_FF0000);
        }
        // Views are written only under the same 0x1/0x2 condition that computed the values above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, getHoldingsCurrentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvIncreaseDecrease, tvIncreaseDecreaseAndroidDrawableIcPriceUpTvIncreaseDecreaseAndroidDrawableIcPriceDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncreaseDecrease, getHoldingsFormattedProfitLossPercentage);
            this.tvIncreaseDecrease.setTextColor(tvIncreaseDecreaseColorGreen008014TvIncreaseDecreaseColorRed_FF0000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestedValue, getHoldingsInvestedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPAndLPrice, getHoldingsFormattedProfitLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPortfolioValueValue, getHoldingsTotalPortfolioValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradingCashValue, getHoldingsPortfolioDataFormattedTradingCash);
            // Background tint lists need API 21, so on older builds this step is skipped and only
            // the text, drawable and text colour change.
            if (getBuildSdkInt() >= 21) {

                this.tvIncreaseDecrease.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvIncreaseDecreaseAndroidColorTransparentTvIncreaseDecreaseAndroidColorTransparent));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getHoldings
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of getHoldings.isPercentagePositive
    flag mapping end*/
}

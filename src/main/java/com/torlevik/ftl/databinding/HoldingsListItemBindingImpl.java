/*
 * Fills one holdings row from a nullable Hold. The stock name, quantity/average, last price,
 * invested amount, current value and profit-or-loss percentage are written as text. The percentage
 * badge gets its text color, arrow icon and background tint according to whether the percentage is
 * positive. setHold, or setVariable with id 11, stores the Hold, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then clears the flags under the lock,
 * reads each value from the Hold once and writes all views together.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class HoldingsListItemBindingImpl extends HoldingsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 8);
    }

    public HoldingsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: slot 0 is the ConstraintLayout root and slots 1 to 8 are the child
        // views, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HoldingsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the eight views taken from binding slots; divider, which is found by
        // id, is left alone.
        this.clHoldingsParent.setTag(null);
        this.tvHoldingValue.setTag(null);
        this.tvIncreaseDecrease.setTag(null);
        this.tvInvested.setTag(null);
        this.tvInvestedAmount.setTag(null);
        this.tvLtp.setTag(null);
        this.tvQtyAvg.setTag(null);
        this.tvStockName.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for bit 0x2, so the first pass writes every view even
        // before any Hold is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this row takes, and other ids return false; a value that is
        // not a Hold fails the cast.
        if (11 == variableId) {
            setHold((com.torlevik.ftl.data.network.responses.Hold) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHold(@Nullable com.torlevik.ftl.data.network.responses.Hold Hold) {
        this.mHold = Hold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.Hold hold = mHold;
        java.lang.Boolean percentagePositive = null;
        int tvIncreaseDecreaseTextColor = 0;
        java.lang.String formattedLtp = null;
        java.lang.String formattedQtyAvg = null;
        java.lang.String formattedInvestedAmount = null;
        android.graphics.drawable.Drawable tvIncreaseDecreaseDrawableRight = null;
        java.lang.String formattedCurrentValue = null;
        java.lang.String formattedProfitLossPercentage = null;
        int tvIncreaseDecreaseBackgroundTint = 0;
        java.lang.String stockName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Hold every text stays null and percentagePositive stays null, so the
                // text views are set to null.
                if (hold != null) {
                    formattedQtyAvg = hold.getFormattedQtyAvg();
                    formattedLtp = hold.getFormattedLtp();
                    stockName = hold.getStockName();
                    formattedInvestedAmount = hold.getFormattedInvestedAmount();
                    percentagePositive = hold.isPercentagePositive();
                    formattedCurrentValue = hold.getFormattedCurrentValue();
                    formattedProfitLossPercentage = hold.getFormattedProfitLossPercentage();
                }

            // safeUnbox maps a null Boolean to false, so a missing Hold, or a null result from
            // isPercentagePositive, gets the negative styling.
            boolean percentagePositiveUnboxed = ViewDataBinding.safeUnbox(percentagePositive);
            // mark the branch chosen for each conditional expression
            if ((dirtyFlags & 0x3L) != 0) {
                if (percentagePositiveUnboxed) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }

            // Example: when isPercentagePositive() is true, the code picks green_008014 for the
            // text, ic_price_up for the right drawable and green_D9FFDF for the tint; when it is
            // false, it picks red_FF0000, ic_price_down and red_FFEBCC. Colors are resolved from
            // the badge view.
            tvIncreaseDecreaseTextColor = getColorFromResource(this.tvIncreaseDecrease,
                percentagePositiveUnboxed ? R.color.green_008014 : R.color.red_FF0000);
            // Loads the arrow through AppCompatResources with the badge's context, which also
            // handles vector drawables on older API levels.
            tvIncreaseDecreaseDrawableRight = percentagePositiveUnboxed
                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvIncreaseDecrease.getContext(), R.drawable.ic_price_up)
                : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvIncreaseDecrease.getContext(), R.drawable.ic_price_down);
            tvIncreaseDecreaseBackgroundTint = getColorFromResource(this.tvIncreaseDecrease,
                percentagePositiveUnboxed ? R.color.green_D9FFDF : R.color.red_FFEBCC);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Any dirty bit rewrites every view except divider, because the flags do not track
            // Hold's values one by one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoldingValue, formattedCurrentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvIncreaseDecrease, tvIncreaseDecreaseDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncreaseDecrease, formattedProfitLossPercentage);
            this.tvIncreaseDecrease.setTextColor(tvIncreaseDecreaseTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvested, formattedInvestedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestedAmount, formattedInvestedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLtp, formattedLtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQtyAvg, formattedQtyAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockName, stockName);
            // setBackgroundTintList exists on View only from API 21, so on older devices the
            // badge's background stays unchanged.
            if(getBuildSdkInt() >= 21) {
                this.tvIncreaseDecrease.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvIncreaseDecreaseBackgroundTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hold
        flag 1 (0x2L): null
    flag mapping end*/
}

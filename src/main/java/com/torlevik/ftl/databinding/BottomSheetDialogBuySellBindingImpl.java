/*
 * Concrete binding for the buy/sell bottom sheet: it finds the layout's views, tracks pending work
 * in a dirty-flag mask, and styles the change-percentage label from the StockPopupData.
 * setStockPopupData or invalidateAll sets a bit and requests a rebind, and executeBindings later
 * clears the mask under the object lock and writes text, colours and an icon to
 * tvIncreaseDecrease. No other view is written by the binding pass. The constructor calls
 * invalidateAll, so the first binding pass always runs, even before any data is set.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class BottomSheetDialogBuySellBindingImpl extends BottomSheetDialogBuySellBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slot 0 is the root, and
     * slot 1 (tvIncreaseDecrease) has no entry here because it is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_stock_symbol, 3);
        sViewsWithIds.put(R.id.iv_add_remove_to_watchlist, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_ltp, 6);
        sViewsWithIds.put(R.id.tv_today, 7);
        sViewsWithIds.put(R.id.bt_buy, 8);
        sViewsWithIds.put(R.id.bt_sell, 9);
        sViewsWithIds.put(R.id.tv_see_details, 10);
    }
    /**
     * The root ConstraintLayout, held apart from the public handles; its tag is cleared once
     * mapping is done.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetDialogBuySellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one more than the highest index in sViewsWithIds, so indexes 0
        // through 10 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogBuySellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that view in sViewsWithIds, for example
        // bt_buy at 8 and tv_see_details at 10, or the constructor throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the tagged views, so they are no longer
        // marked as binding targets.
        this.mboundView0.setTag(null);
        this.tvIncreaseDecrease.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, so the first executeBindings writes the label even
        // while mStockPopupData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2; any pending 0x1 bit is dropped, but 0x3 still
                // covers it, so executeBindings refreshes everything the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the same id that setStockPopupData passes to notifyPropertyChanged. Any other
        // id, or any other layout variable, returns false without changing state.
        if (27 == variableId) {
            setStockPopupData((com.torlevik.ftl.data.network.responses.sendotp.StockPopupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockPopupData(@Nullable com.torlevik.ftl.data.network.responses.sendotp.StockPopupData StockPopupData) {
        this.mStockPopupData = StockPopupData;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; it is ORed in under the lock because
            // executeBindings reads and clears the mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 27 before the rebind runs.
        notifyPropertyChanged(27);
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
            // Copies and clears the mask atomically, so a setter call made during this pass marks
            // a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when the data is null: the flag stays false and the text stays null,
        // so the label shows no text with red colours and the price-down icon.
        boolean stockPopupDataIsPercentagePositive = false;
        java.lang.String stockPopupDataChangePercentage = null;
        int stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidColorGreen008014TvIncreaseDecreaseAndroidColorRed_FF0000 = 0;
        android.graphics.drawable.Drawable stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidDrawableIcPriceUpTvIncreaseDecreaseAndroidDrawableIcPriceDown = null;
        int stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidColorGreenD9FFDfTvIncreaseDecreaseAndroidColorRedFFEBCc = 0;

        com.torlevik.ftl.data.network.responses.sendotp.StockPopupData stockPopupData = mStockPopupData;

        // Either the data bit 0x1 or the full-refresh bit 0x2 recomputes all three styling values;
        // with neither set the pass changes no view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stockPopupData != null) {
                    // read stockPopupData.isPercentagePositive
                    stockPopupDataIsPercentagePositive = stockPopupData.isPercentagePositive();
                    // read stockPopupData.changePercentage
                    stockPopupDataChangePercentage = stockPopupData.getChangePercentage();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // The branch picks bits 0x8, 0x20 and 0x80 for a positive change, or 0x4, 0x10
                    // and 0x40 otherwise, in the local copy only.
                    if(stockPopupDataIsPercentagePositive) {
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


                // read stockPopupData.isPercentagePositive ? @color/green_008014 : @color/red_FF0000
                stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidColorGreen008014TvIncreaseDecreaseAndroidColorRed_FF0000 = ((stockPopupDataIsPercentagePositive) ? (getColorFromResource(tvIncreaseDecrease, R.color.green_008014)) : (getColorFromResource(tvIncreaseDecrease, R.color.red_FF0000)));
                // read stockPopupData.isPercentagePositive ? @drawable/ic_price_up : @drawable/ic_price_down
                stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidDrawableIcPriceUpTvIncreaseDecreaseAndroidDrawableIcPriceDown = ((stockPopupDataIsPercentagePositive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), R.drawable.ic_price_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), R.drawable.ic_price_down)));
                // read stockPopupData.isPercentagePositive ? @color/green_D9FFDF : @color/red_FFEBCC
                stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidColorGreenD9FFDfTvIncreaseDecreaseAndroidColorRedFFEBCc = ((stockPopupDataIsPercentagePositive) ? (getColorFromResource(tvIncreaseDecrease, R.color.green_D9FFDF)) : (getColorFromResource(tvIncreaseDecrease, R.color.red_FFEBCC)));
        }
        // Example: isPercentagePositive true with changePercentage "2.5%" gives the text "2.5%",
        // colour green_008014, the ic_price_up icon on the right and a green_D9FFDF background
        // tint.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21, so older devices keep the label's
            // default background and get only the text, icon and text colour.
            if (getBuildSdkInt() >= 21) {
                this.tvIncreaseDecrease.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidColorGreenD9FFDfTvIncreaseDecreaseAndroidColorRedFFEBCc));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvIncreaseDecrease, stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidDrawableIcPriceUpTvIncreaseDecreaseAndroidDrawableIcPriceDown);
            // Uses the adapter rather than setText directly so the same text is not written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncreaseDecrease, stockPopupDataChangePercentage);
            this.tvIncreaseDecrease.setTextColor(stockPopupDataIsPercentagePositiveTvIncreaseDecreaseAndroidColorGreen008014TvIncreaseDecreaseAndroidColorRed_FF0000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

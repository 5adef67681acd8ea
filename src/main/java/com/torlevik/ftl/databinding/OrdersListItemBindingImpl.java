/*
 * Fills an orders list row from a StockTransctions: stock name, invested amount, date, quantity
 * and price texts, and an icon chosen from the order's state. setStockTransctions sets dirty bit
 * 0x1 and requests a rebind. executeBindings copies and clears the bits under lock and reads every
 * getter once. It then picks ic_timer for an unsuccessful order, or ic_buy or ic_sell for a
 * successful one, depending on trade type. Bits 0x4 to 0x20 are branch markers set only in the
 * local copy and never stored back.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class OrdersListItemBindingImpl extends OrdersListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 of the 8-entry bindings array is filled by finding R.id.divider; no binding
        // expression writes to it.
        sViewsWithIds.put(R.id.divider, 7);
    }

    public OrdersListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrdersListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes map onto fields in constructor order: 0 root, 7 divider, 6 icon, 4
        // invested, 5 price per quantity, 3 quantity, 2 quantity and buy price, 1 stock name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clPortfolioSummary.setTag(null);
        this.ivOrderType.setTag(null);
        this.tvInvested.setTag(null);
        this.tvPricePerQty.setTag(null);
        this.tvQty.setTag(null);
        this.tvQtyBuyPrice.setTag(null);
        this.tvStockName.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings writes every view even if no
        // transaction is ever set.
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
        // Only id 28 is accepted, the same id that setStockTransctions announces; any other id
        // returns false.
        if (28 == variableId) {
            setStockTransctions((com.torlevik.ftl.data.network.responses.StockTransctions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockTransctions(@Nullable com.torlevik.ftl.data.network.responses.StockTransctions StockTransctions) {
        this.mStockTransctions = StockTransctions;
        synchronized(this) {
            // Taking the lock keeps this write from being lost while executeBindings copies and
            // clears the flags. A set that lands after the copy leaves 0x1 for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        java.lang.String stockTransctionsFormattedInvestedAmount = null;
        com.torlevik.ftl.data.network.responses.StockTransctions stockTransctions = mStockTransctions;
        java.lang.String stockTransctionsFormattedStockQtyBuySellPrice = null;
        boolean stockTransctionsOrderSuccess = false;
        android.graphics.drawable.Drawable stockTransctionsIsBuyTradeTypeIcBuyIcSell = null;
        java.lang.String stockTransctionsFormattedDate = null;
        android.graphics.drawable.Drawable ivOrderTypeJavaLangObjectNullAndroidDrawableIcTimerAndroidDrawableIcBuyIcSell = null;
        java.lang.String stockTransctionsStockName = null;
        boolean stockTransctionsIsBuyTradeType = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null transaction every local keeps its default. orderSuccess stays false,
                // so the row shows the timer icon and all texts are cleared.
                if (stockTransctions != null) {
                    // read stockTransctions.formattedInvestedAmount
                    stockTransctionsFormattedInvestedAmount = stockTransctions.getFormattedInvestedAmount();
                    // read stockTransctions.formattedStockQtyBuySellPrice
                    stockTransctionsFormattedStockQtyBuySellPrice = stockTransctions.getFormattedStockQtyBuySellPrice();
                    // read stockTransctions.orderSuccess
                    stockTransctionsOrderSuccess = stockTransctions.isOrderSuccess();
                    // read stockTransctions.formattedDate
                    stockTransctionsFormattedDate = stockTransctions.getFormattedDate();
                    // read stockTransctions.stockName
                    stockTransctionsStockName = stockTransctions.getStockName();
                }
            // Records which side of the orderSuccess branch applies: 0x20 when successful, 0x10
            // otherwise. Only 0x20 leads to reading the trade type.
            if((dirtyFlags & 0x3L) != 0) {
                if(stockTransctionsOrderSuccess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (stockTransctions != null) {
                    // read stockTransctions.isBuyTradeType()
                    stockTransctionsIsBuyTradeType = stockTransctions.isBuyTradeType();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(stockTransctionsIsBuyTradeType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The buy or sell drawable is loaded only for successful orders. For other orders
                // this local stays null and is not used.
                if (stockTransctionsIsBuyTradeType) {
                    stockTransctionsIsBuyTradeTypeIcBuyIcSell = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOrderType.getContext(), R.drawable.ic_buy);
                }
                else {
                    stockTransctionsIsBuyTradeTypeIcBuyIcSell = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOrderType.getContext(), R.drawable.ic_sell);
                }
        }

        // Example: orderSuccess true with isBuyTradeType false gives ic_sell. orderSuccess false
        // gives ic_timer whatever the trade type.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !stockTransctions.orderSuccess ? @drawable/ic_timer : (buyTradeType ? @drawable/ic_buy : @drawable/ic_sell)
                ivOrderTypeJavaLangObjectNullAndroidDrawableIcTimerAndroidDrawableIcBuyIcSell = stockTransctionsOrderSuccess ? stockTransctionsIsBuyTradeTypeIcBuyIcSell : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOrderType.getContext(), R.drawable.ic_timer);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOrderType, ivOrderTypeJavaLangObjectNullAndroidDrawableIcTimerAndroidDrawableIcBuyIcSell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvested, stockTransctionsFormattedInvestedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPricePerQty, stockTransctionsFormattedDate);
            // tvQty and tvQtyBuyPrice both receive the same formatted quantity and price string;
            // tvPricePerQty receives the formatted date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, stockTransctionsFormattedStockQtyBuySellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQtyBuyPrice, stockTransctionsFormattedStockQtyBuySellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockName, stockTransctionsStockName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockTransctions
        flag 1 (0x2L): null
        flag 2 (0x4L): !stockTransctions.buyTradeType
        flag 3 (0x8L): stockTransctions.buyTradeType
        flag 4 (0x10L): !stockTransctions.orderSuccess
        flag 5 (0x20L): stockTransctions.orderSuccess
    flag mapping end*/
}

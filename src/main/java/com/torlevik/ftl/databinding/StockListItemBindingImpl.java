/*
 * Concrete binding for stock_list_item that renders one Stock as a list row. setStock, reached
 * directly or through setVariable, stores the object, ORs bit 0x1 into mDirtyFlags and requests a
 * rebind. The constructor's invalidateAll sets bit 0x2, so a first pass runs even with no stock.
 * executeBindings clears the flags under the lock and reads the stock's name, symbol, price and
 * change strings plus its isPercentagePositive flag. It uses that flag to choose two colours and
 * an arrow icon for the change view, and it writes every view together whenever either bit was
 * set.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class StockListItemBindingImpl extends StockListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The watchlist image has an id but no binding expression, so it is collected by id into
        // slot 5, and executeBindings never updates it.
        sViewsWithIds.put(R.id.iv_add_remove_to_watchlist, 5);
    }

    public StockListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the container and four text views come from binding tags, and slot 5 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // ivAddRemoveToWatchlist is missing from this list because it was found by id, not by a
        // binding tag, so it has no tag to clear.
        this.clParent.setTag(null);
        this.tvIncreaseDecrease.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStockSymbol.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 alone; the 0x3 mask in executeBindings accepts that
                // the same way it accepts a new stock.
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
        // Only id 26 reaches setStock; any other id returns false and leaves the binding
        // untouched.
        if (26 == variableId) {
            setStock((com.torlevik.ftl.data.network.responses.Stock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(@Nullable com.torlevik.ftl.data.network.responses.Stock Stock) {
        this.mStock = Stock;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both causes are handled in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0, so field
        // changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a setStock call during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The stock is read into a local once, so every value below comes from the same object.
        com.torlevik.ftl.data.network.responses.Stock stock = mStock;
        java.lang.Boolean stockIsPercentagePositive = null;
        int stockTvIncreaseDecreaseD9FFDFStockTvIncreaseDecreaseFFEBCC = 0;
        java.lang.String stockFormattedChangePercentage = null;
        java.lang.String stockStockSymbol = null;
        int stockTvIncreaseDecreaseGreen008014StockTvIncreaseDecreaseRedFF0000 = 0;
        java.lang.String stockStockName = null;
        java.lang.String stockFormattedStockPrice = null;
        boolean stockIsPercentagePositiveBoolean = false;
        android.graphics.drawable.Drawable currentContextTvIncreaseDecreaseRedrawableIcPriceUpCurrentContextTvIncreaseDecreaseRedrawableIcPriceDown = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null stock every string stays null, and the flag stays a null Boolean;
                // safeUnbox below turns that null into false, so a missing stock or a missing flag
                // takes the negative branch.
                if (stock != null) {
                    // read stock.isPercentagePositive
                    stockIsPercentagePositive = stock.isPercentagePositive();
                    // read stock.stockSymbol
                    stockStockSymbol = stock.getStockSymbol();
                    // read stock.stockName
                    stockStockName = stock.getStockName();
                    // read stock.formattedChangePercentage
                    stockFormattedChangePercentage = stock.getFormattedChangePercentage();
                    // read stock.formattedStockPrice
                    stockFormattedStockPrice = stock.getFormattedStockPrice();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(stock.isPercentagePositive)
                stockIsPercentagePositiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stockIsPercentagePositive);
            if((dirtyFlags & 0x3L) != 0) {
                if(stockIsPercentagePositiveBoolean) {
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


                // read stockIsPercentagePositive ? @color/green_D9FFDF : @color/red_FFEBCC
                stockTvIncreaseDecreaseD9FFDFStockTvIncreaseDecreaseFFEBCC = ((stockIsPercentagePositiveBoolean) ? (getColorFromResource(tvIncreaseDecrease, R.color.green_D9FFDF)) : (getColorFromResource(tvIncreaseDecrease, R.color.red_FFEBCC)));
                // read stockIsPercentagePositive ? @color/green_008014 : @color/red_FF0000
                stockTvIncreaseDecreaseGreen008014StockTvIncreaseDecreaseRedFF0000 = ((stockIsPercentagePositiveBoolean) ? (getColorFromResource(tvIncreaseDecrease, R.color.green_008014)) : (getColorFromResource(tvIncreaseDecrease, R.color.red_FF0000)));


                // read AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), stockIsPercentagePositive ? @drawable/ic_price_up : @drawable/ic_price_down)
                currentContextTvIncreaseDecreaseRedrawableIcPriceUpCurrentContextTvIncreaseDecreaseRedrawableIcPriceDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), ((stockIsPercentagePositiveBoolean) ? (R.drawable.ic_price_up) : (R.drawable.ic_price_down)));
        }
        // Worked case: when isPercentagePositive is true, the change view gets green_D9FFDF as its
        // background tint, green_008014 as its text colour and ic_price_up; when it is false or
        // null, it gets red_FFEBCC, red_FF0000 and ic_price_down. Both colours are resolved
        // through the change view's own context.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older devices the change view
            // keeps its untinted background while the text colour and icon still switch.
            if (getBuildSdkInt() >= 21) {
                this.tvIncreaseDecrease.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stockTvIncreaseDecreaseD9FFDFStockTvIncreaseDecreaseFFEBCC));
            }
            // The arrow loaded above through AppCompatResources is placed on the right of the
            // change text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvIncreaseDecrease, currentContextTvIncreaseDecreaseRedrawableIcPriceUpCurrentContextTvIncreaseDecreaseRedrawableIcPriceDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncreaseDecrease, stockFormattedChangePercentage);
            // The chosen colour is a resolved int, so it is applied directly with setTextColor,
            // not through an adapter.
            this.tvIncreaseDecrease.setTextColor(stockTvIncreaseDecreaseGreen008014StockTvIncreaseDecreaseRedFF0000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stockFormattedStockPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockSymbol, stockStockSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stockStockName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stock
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the watchlist_item views from a Watchlist row: the name, the symbol, the formatted price
 * and a change badge. The badge's text color, background tint and right-hand arrow depend on
 * whether the change is positive. setWatchlist and invalidateAll mark mDirtyFlags and request a
 * rebind, and the library later calls executeBindings. That method takes and clears the flags
 * under the object's lock and rewrites every view when either of the two low flags is set. The
 * constructor finds the views once through mapBindings, clears the tags used to find them and
 * schedules the first full bind.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.torlevik.ftl.R;

public class WatchlistItemBindingImpl extends WatchlistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the cross icon is found by its view id, at slot 5; the other five views are found
        // by their layout tags, at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 5);
    }

    public WatchlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, one for each view in the layout, filled by mapBindings from tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WatchlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: root 0, cross 5, change
        // badge 4, price 3, symbol 2 and title 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only served to find the views, so they are cleared; the cross icon was found
        // by id and is left untouched.
        this.clParent.setTag(null);
        this.tvIncreaseDecrease.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStockSymbol.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before any row is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x2 alone already passes the 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field holds until the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 33 is the only one handled; any other id returns false, so the caller learns
        // that the variable is not part of this layout.
        if (33 == variableId) {
            setWatchlist((com.torlevik.ftl.data.network.responses.Watchlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchlist(@Nullable com.torlevik.ftl.data.network.responses.Watchlist Watchlist) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new row.
        this.mWatchlist = Watchlist;
        synchronized(this) {
            // Bit 0x1 marks a new row and stays set until executeBindings takes the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are told first, then the views are rescheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setWatchlist call that arrives
        // during a pass raises a fresh flag and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean watchlistIsPercentagePositive = null;
        com.torlevik.ftl.data.network.responses.Watchlist watchlist = mWatchlist;
        java.lang.String watchlistStockSymbol = null;
        java.lang.String watchlistStockName = null;
        java.lang.String watchlistFormattedStockPrice = null;
        java.lang.String watchlistFormattedChangePercentage = null;
        boolean watchlistIsPercentagePositiveWatchlistGetBooleanUnboxed = false;

        // Either bit 0x1 (new row) or bit 0x2 (invalidateAll) causes a full read; no single view
        // is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row, every string stays null and safeUnbox turns the missing Boolean
                // into false, so the badge takes its negative look.
                if (watchlist != null) {
                    // read watchlist.isPercentagePositive
                    watchlistIsPercentagePositive = watchlist.isPercentagePositive();
                    // read watchlist.stockSymbol
                    watchlistStockSymbol = watchlist.getStockSymbol();
                    // read watchlist.stockName
                    watchlistStockName = watchlist.getStockName();
                    // read watchlist.formattedStockPrice
                    watchlistFormattedStockPrice = watchlist.getFormattedStockPrice();
                    // read watchlist.formattedChangePercentage
                    watchlistFormattedChangePercentage = watchlist.getFormattedChangePercentage();
                }


                // read ViewDataBinding.safeUnbox(watchlist.isPercentagePositive)
                watchlistIsPercentagePositiveWatchlistGetBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(watchlistIsPercentagePositive);
            if((dirtyFlags & 0x3L) != 0) {
                if(watchlistIsPercentagePositiveWatchlistGetBooleanUnboxed) {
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
        }
        java.lang.String tvIncreaseDecreaseJavaLangStringWatchlistFormattedChangePercentage = null;
        android.graphics.drawable.Drawable tvIncreaseDecreaseAndroidAppCompatResourcesGetDrawableTvIncreaseDecreaseAndroidContentContextContextWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedIconsIcPriceUpIconsIcPriceDown = null;
        java.lang.String tvPriceJavaLangStringWatchlistFormattedStockPrice = null;
        java.lang.String tvStockSymbolJavaLangStringWatchlistStockSymbol = null;
        java.lang.String tvTitleJavaLangStringWatchlistStockName = null;
        int tvIncreaseDecreaseBindingAdaptersGetColorFromResourceTvIncreaseDecreaseWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedColorGreenD9FFDfColorRedFFEbccJavaLangInteger0 = 0;
        int tvIncreaseDecreaseBindingAdaptersGetColorFromResourceTvIncreaseDecreaseWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedColorGreen008014ColorRedFF0000JavaLangInteger0 = 0;

        // The colors and the arrow are resolved once per pass. For example, isPercentagePositive()
        // returning TRUE picks green_D9FFDF for the tint, green_008014 for the text and
        // ic_price_up. FALSE or null picks red_FFEBCC, red_FF0000 and ic_price_down.
        if ((dirtyFlags & 0x3L) != 0) {

                // read watchlist.formattedChangePercentage
                tvIncreaseDecreaseJavaLangStringWatchlistFormattedChangePercentage = watchlistFormattedChangePercentage;
                // read getColorFromResource(tvIncreaseDecrease, watchlist.isPercentagePositive() ? @color/green_D9FFDF : @color/red_FFEBCC)
                tvIncreaseDecreaseBindingAdaptersGetColorFromResourceTvIncreaseDecreaseWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedColorGreenD9FFDfColorRedFFEbccJavaLangInteger0 = getColorFromResource(tvIncreaseDecrease, watchlistIsPercentagePositiveWatchlistGetBooleanUnboxed ? R.color.green_D9FFDF : R.color.red_FFEBCC);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), watchlist.isPercentagePositive() ? @drawable/ic_price_up : @drawable/ic_price_down)
                tvIncreaseDecreaseAndroidAppCompatResourcesGetDrawableTvIncreaseDecreaseAndroidContentContextContextWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedIconsIcPriceUpIconsIcPriceDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIncreaseDecrease.getContext(), watchlistIsPercentagePositiveWatchlistGetBooleanUnboxed ? R.drawable.ic_price_up : R.drawable.ic_price_down);
                // read getColorFromResource(tvIncreaseDecrease, watchlist.isPercentagePositive() ? @color/green_008014 : @color/red_FF0000)
                tvIncreaseDecreaseBindingAdaptersGetColorFromResourceTvIncreaseDecreaseWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedColorGreen008014ColorRedFF0000JavaLangInteger0 = getColorFromResource(tvIncreaseDecrease, watchlistIsPercentagePositiveWatchlistGetBooleanUnboxed ? R.color.green_008014 : R.color.red_FF0000);
                // read watchlist.formattedStockPrice
                tvPriceJavaLangStringWatchlistFormattedStockPrice = watchlistFormattedStockPrice;
                // read watchlist.stockSymbol
                tvStockSymbolJavaLangStringWatchlistStockSymbol = watchlistStockSymbol;
                // read watchlist.stockName
                tvTitleJavaLangStringWatchlistStockName = watchlistStockName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.tvIncreaseDecrease.setBackgroundTintList(Converters.convertColorToColorStateList(tvIncreaseDecreaseBindingAdaptersGetColorFromResourceTvIncreaseDecreaseWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedColorGreenD9FFDfColorRedFFEbccJavaLangInteger0));
            }
            // The arrow is drawn at the right end of the badge text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvIncreaseDecrease, tvIncreaseDecreaseAndroidAppCompatResourcesGetDrawableTvIncreaseDecreaseAndroidContentContextContextWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedIconsIcPriceUpIconsIcPriceDown);
            // A null string clears the text, so a later null row does not leave values from the
            // previous row on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncreaseDecrease, tvIncreaseDecreaseJavaLangStringWatchlistFormattedChangePercentage);
            this.tvIncreaseDecrease.setTextColor(tvIncreaseDecreaseBindingAdaptersGetColorFromResourceTvIncreaseDecreaseWatchlistIsPercentagePositiveWatchlistGetBooleanUnboxedColorGreen008014ColorRedFF0000JavaLangInteger0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangStringWatchlistFormattedStockPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockSymbol, tvStockSymbolJavaLangStringWatchlistStockSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringWatchlistStockName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchlist
        flag 1 (0x2L): null
        flags 2, 4, 6 (0x4L, 0x10L, 0x40L): watchlist.isPercentagePositive() is false
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): watchlist.isPercentagePositive() is true
    flag mapping end*/
}

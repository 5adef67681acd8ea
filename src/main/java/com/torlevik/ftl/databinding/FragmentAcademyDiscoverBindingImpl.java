/*
 * Connects one screen's views to a DiscoverData object through the data binding library and shows
 * its progress and percent change. The static table and the constructor put each view into a fixed
 * slot of a 37-entry array and hand the slots to the superclass. setDiscoverData and invalidateAll
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears
 * those bits, then writes the progress bar and the percent-change text. The text's color, tint and
 * icon come from isPercentagePositive.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class FragmentAcademyDiscoverBindingImpl extends FragmentAcademyDiscoverBinding  {

    /**
     * Set to null below, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 4 to 36. Slots 0 to
        // 3 are not listed; the constructor reads them as the root, the progress bar, the percent
        // text and the included progress bar view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.ll_discover_stock, 5);
        sViewsWithIds.put(R.id.ll_country_select, 6);
        sViewsWithIds.put(R.id.ll_india, 7);
        sViewsWithIds.put(R.id.tv_in, 8);
        sViewsWithIds.put(R.id.view_in_indicator, 9);
        sViewsWithIds.put(R.id.ll_us, 10);
        sViewsWithIds.put(R.id.tv_us, 11);
        sViewsWithIds.put(R.id.view_us_indicator, 12);
        sViewsWithIds.put(R.id.constrain_discover, 13);
        sViewsWithIds.put(R.id.tv_discovered_asset, 14);
        sViewsWithIds.put(R.id.cv_discover_item, 15);
        sViewsWithIds.put(R.id.constrainlayout_discover_card, 16);
        sViewsWithIds.put(R.id.tv_stockName, 17);
        sViewsWithIds.put(R.id.tv_stock_price, 18);
        sViewsWithIds.put(R.id.tv_stockSymbol, 19);
        sViewsWithIds.put(R.id.iv_watchlist, 20);
        sViewsWithIds.put(R.id.tv_stockOverview, 21);
        sViewsWithIds.put(R.id.ll_founded_ceo, 22);
        sViewsWithIds.put(R.id.textFounded, 23);
        sViewsWithIds.put(R.id.tv_founded, 24);
        sViewsWithIds.put(R.id.textEmployees, 25);
        sViewsWithIds.put(R.id.tv_employees, 26);
        sViewsWithIds.put(R.id.textCeo, 27);
        sViewsWithIds.put(R.id.tv_ceo, 28);
        sViewsWithIds.put(R.id.rv_reward, 29);
        sViewsWithIds.put(R.id.rv_risk, 30);
        sViewsWithIds.put(R.id.textView15, 31);
        sViewsWithIds.put(R.id.rv_peers, 32);
        sViewsWithIds.put(R.id.textView19, 33);
        sViewsWithIds.put(R.id.tv_see_discovered_asset, 34);
        sViewsWithIds.put(R.id.tv_related_news, 35);
        sViewsWithIds.put(R.id.tv_no_news, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * Null when slot 3 of the bindings array is empty.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding progressBarBinding;

    /**
     * 37 is the array size: slots 0 through 36, and 36 is the highest index in the table above.
     */
    public FragmentAcademyDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order exactly. A slot
     * passed in the wrong position fails with ClassCastException or lands in the wrong field. The
     * 0 agrees with onFieldChange never reacting to a field change.
     */
    private FragmentAcademyDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each bound view sits in its slot.
        this.rootContainer.setTag(null);
        Object bindingProgressbar = bindings[3];
        // Wraps the included layout's root in its own binding, or leaves the field null if that
        // slot is empty.
        this.progressBarBinding = bindingProgressbar != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindingProgressbar) : null;
        this.progressBarDiscoverAsset.setTag(null);
        this.tvPercentChange.setTag(null);
        // Attaches this binding to the root view so it can later be found from the view.
        setRootTag(root);
        // Runs last so the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings reacts to
                // either bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from new data or from invalidation, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the DiscoverData variable, the same id passed to notifyPropertyChanged below.
        // Any other id returns false so the caller knows it was not taken. A value of the wrong
        // type throws ClassCastException.
        if (1 == variableId) {
            setDiscoverData((com.torlevik.ftl.data.network.responses.academy.DiscoverData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscoverData(@Nullable com.torlevik.ftl.data.network.responses.academy.DiscoverData DiscoverData) {
        // Stored before the flag is raised. executeBindings reads this field outside the lock,
        // after taking the flags.
        this.mDiscoverData = DiscoverData;
        synchronized(this) {
            // 0x1 marks that the data object changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setDiscoverData call during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when discoverData is null: progress 0, null text, and a
        // null Boolean.
        int colorAccent = 0;
        int percentage = 0;
        int tvPercentChangeTextColor = 0;
        java.lang.Boolean isPercentagePositive = null;
        com.torlevik.ftl.data.network.responses.academy.DiscoverData discoverData = mDiscoverData;
        android.graphics.drawable.Drawable drawableRightTvPercentChange = null;
        java.lang.String percentageChangeTwoDecimal = null;

        // 0x3 covers both the data bit 0x1 and the invalidate bit 0x2, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, nothing is read and the defaults above remain.
                if (discoverData != null) {
                    // read discoverData.isPercentagePositive
                    isPercentagePositive = discoverData.isPercentagePositive();
                    // read discoverData.readedStockProgress
                    percentage = discoverData.getReadedStockProgress();
                    // read discoverData.percentageChangeTwoDecimal
                    percentageChangeTwoDecimal = discoverData.getPercentageChangeTwoDecimal();
                }


                // read ViewDataBinding.safeUnbox(discoverData.isPercentagePositive)
                boolean isPercentagePositive_discoverDataIsPercentagePositive_byte_Boolean = androidx.databinding.ViewDataBinding.safeUnbox(isPercentagePositive);
            // safeUnbox turns a null Boolean into false. Null data, or a null getter result,
            // therefore takes the same branch as a negative change.
            if((dirtyFlags & 0x3L) != 0) {
                if(isPercentagePositive_discoverDataIsPercentagePositive_byte_Boolean) {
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


                // read ViewDataBinding.safeUnbox(discoverData.isPercentagePositive) ? @color/green_D9FFDF : @color/red_FFEBCC
                colorAccent = getColorFromResource(tvPercentChange, isPercentagePositive_discoverDataIsPercentagePositive_byte_Boolean ? R.color.green_D9FFDF : R.color.red_FFEBCC);
                // read ViewDataBinding.safeUnbox(discoverData.isPercentagePositive) ? @drawable/ic_price_up : @drawable/ic_price_down
                drawableRightTvPercentChange = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPercentChange.getContext(), isPercentagePositive_discoverDataIsPercentagePositive_byte_Boolean ? R.drawable.ic_price_up : R.drawable.ic_price_down);
                // read ViewDataBinding.safeUnbox(discoverData.isPercentagePositive) ? @color/green_008014 : @color/red_FF0000
                tvPercentChangeTextColor = getColorFromResource(tvPercentChange, isPercentagePositive_discoverDataIsPercentagePositive_byte_Boolean ? R.color.green_008014 : R.color.red_FF0000);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isPercentagePositive true gives text color green_008014, tint green_D9FFDF
            // and icon ic_price_up. False or null gives red_FF0000, red_FFEBCC and ic_price_down.
            // The progress is the read-stock progress value, or 0 without data.
            this.progressBarDiscoverAsset.setProgress(percentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvPercentChange, drawableRightTvPercentChange);
            // Null data passes a null string here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentChange, percentageChangeTwoDecimal);
            this.tvPercentChange.setTextColor(tvPercentChangeTextColor);
            // setBackgroundTintList exists only from API 21. On older builds the tint is skipped
            // and colorAccent goes unused.
            if(getBuildSdkInt() >= 21) {
                this.tvPercentChange.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAccent));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

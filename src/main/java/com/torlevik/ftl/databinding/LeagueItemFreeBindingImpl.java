/*
 * Fills the league_item_free card from a Leauge object: the banner image, the name text and the
 * "learn how" text. setLeague stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the bits under the lock and writes the three views. The button at
 * slot 4 is only looked up by id and gets no bound value.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public class LeagueItemFreeBindingImpl extends LeagueItemFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_enter_nets, 4);
    }
    /**
     * A TextView that receives the league name but has no public field in the base class, so only
     * this class can reach it.
     */
    @NonNull
    private final TextView mboundView2;

    public LeagueItemFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indexes 0 to 4 from the root. The private constructor casts them in
        // the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeagueItemFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Tags are cleared on the four views that receive values. The button at slot 4 is skipped.
        this.cvPracticeNet.setTag(null);
        this.ivPracticeNet.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLearnHow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than ORing it in, which still passes the 0x3 test so all three views are
     * rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setLeague or invalidateAll until executeBindings clears the flags.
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
     * Accepts only variable id 13, and casts it to Leauge. Any other id returns false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setLeague((Leauge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, announces property 13, then schedules the bind that will read the new value.
     */
    @Override
    public void setLeague(@Nullable Leauge League) {
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setter call made during this pass
     * queues another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Leauge league = mLeague;
        java.lang.String leagueLeaugeText = null;
        java.lang.String leagueBannerImage = null;
        java.lang.String leagueLeaugeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null league leaves all three strings null, and those nulls are passed on to
                // the image adapter and both text setters.
                if (league != null) {
                    // read league.leaugeText
                    leagueLeaugeText = league.getLeaugeText();
                    // read league.bannerImage
                    leagueBannerImage = league.getBannerImage();
                    // read league.leaugeName
                    leagueLeaugeName = league.getLeaugeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The banner image string is handed to GlideBindingAdapters.setImageResource together
            // with the image view.
            GlideBindingAdapters.setImageResource(this.ivPracticeNet, leagueBannerImage);
            TextViewBindingAdapter.setText(this.mboundView2, leagueLeaugeName);
            TextViewBindingAdapter.setText(this.tvLearnHow, leagueLeaugeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}

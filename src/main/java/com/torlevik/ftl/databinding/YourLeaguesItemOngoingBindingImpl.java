/*
 * Fills one ongoing-league row from a League. setLeague stores it, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and
 * writes market type, prize pool, first prize, status text and periodical type into five text
 * views. It shows tvLeagueEndsIn only once the league end time is reached. No field inside League
 * is observed, so edits to a stored League show only after setLeague or invalidateAll runs again.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class YourLeaguesItemOngoingBindingImpl extends YourLeaguesItemOngoingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are views found by id that no expression writes. Slots 0 to 6 are the root
        // card and the six bound views, found by tag.
        sViewsWithIds.put(R.id.tv_prize_pool, 7);
        sViewsWithIds.put(R.id.tv_first_prize, 8);
        sViewsWithIds.put(R.id.tv_play, 9);
    }

    public YourLeaguesItemOngoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private YourLeaguesItemOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the root card and on each view an expression writes to.
        this.cvDailyPlayoff.setTag(null);
        this.tvExchangeType.setTag(null);
        this.tvFirstPrizeValue.setTag(null);
        this.tvLeagueEndsIn.setTag(null);
        this.tvPeriodicalType.setTag(null);
        this.tvPrizePoolValue.setTag(null);
        this.tvStatusEndsAt.setTag(null);
        setRootTag(root);
        // Assigns 0x2 and requests the first pass. That pass runs with a null League, leaving the
        // texts empty and tvLeagueEndsIn gone.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, dropping other pending bits; the next pass then rewrites every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, until executeBindings zeroes them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted and cast to League; null passes, while another type
        // throws ClassCastException.
        if (13 == variableId) {
            setLeague((com.torlevik.ftl.data.network.responses.League) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference, sets bit 0x1, notifies property 13 and requests a rebind; the pass
     * reads mLeague when it runs.
     */
    @Override
    public void setLeague(@Nullable com.torlevik.ftl.data.network.responses.League League) {
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    /**
     * Returns false because no field is observed (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setLeague call during this pass sets bits for
        // the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leagueFormattedMarketType = null;
        // Read once, so the whole pass uses one League.
        com.torlevik.ftl.data.network.responses.League league = mLeague;
        java.lang.String leagueFormattedPrizePool = null;
        java.lang.String leagueFormattedStatusEndsAt = null;
        java.lang.String leaguePeriodicalType = null;
        boolean leagueIsLeagueEndTimeReached = false;
        int tvLeagueEndsInAndroidVisibilityLeagueIsLeagueEndTimeReachedViewVISIBLEViewGONE = 0;
        java.lang.String leagueFormattedFirstPrice = null;

        // Runs only for a new League (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null League every text stays null and leagueIsLeagueEndTimeReached stays
                // false.
                if (league != null) {
                    // read league.leagueEndTimeReached
                    leagueIsLeagueEndTimeReached = league.isLeagueEndTimeReached();
                    // read league.formattedMarketType
                    leagueFormattedMarketType = league.getFormattedMarketType();
                    // read league.formattedPrizePool
                    leagueFormattedPrizePool = league.getFormattedPrizePool();
                    // read league.formattedStatusEndsAt
                    leagueFormattedStatusEndsAt = league.getFormattedStatusEndsAt();
                    // read league.formattedFirstPrice
                    leagueFormattedFirstPrice = league.getFormattedFirstPrice();
                    // read league.periodicalType
                    leaguePeriodicalType = league.getPeriodicalType();
                }
            // Marks the chosen branch in the local copy: 0x8 when the end time is reached, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                // A league whose end time is reached makes the label VISIBLE. Otherwise, including
                // a null League, it is GONE and takes no layout space.
                if(leagueIsLeagueEndTimeReached) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read league.leagueEndTimeReached ? View.VISIBLE : View.GONE
                tvLeagueEndsInAndroidVisibilityLeagueIsLeagueEndTimeReachedViewVISIBLEViewGONE = leagueIsLeagueEndTimeReached ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applies the values only under the same 0x1/0x2 condition that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeType, leagueFormattedMarketType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPrizeValue, leagueFormattedFirstPrice);
            this.tvLeagueEndsIn.setVisibility(tvLeagueEndsInAndroidVisibilityLeagueIsLeagueEndTimeReachedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodicalType, leaguePeriodicalType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizePoolValue, leagueFormattedPrizePool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusEndsAt, leagueFormattedStatusEndsAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): league.leagueEndTimeReached ? View.VISIBLE : View.GONE
    flag mapping end*/
}

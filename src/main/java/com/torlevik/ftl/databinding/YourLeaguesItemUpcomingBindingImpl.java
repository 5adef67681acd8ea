/*
 * Implements the upcoming-league item binding. It maps the inflated views, records pending changes
 * as bits, and on each pass writes five League strings into text views and shows or hides
 * tvStartingSoon. setLeague sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * these bits under a lock. The pass then reads all values and applies them whenever either bit is
 * set. Because the framework triggers executeBindings, changes from setLeague are seen on the
 * following pass.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevik.ftl.R;

public class YourLeaguesItemUpcomingBindingImpl extends YourLeaguesItemUpcomingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views with an id but no expression. mapBindings places them in slots 7 to 9, after the
     * seven tagged, bound views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_prize_pool, 7);
        sViewsWithIds.put(R.id.tv_first_prize, 8);
        sViewsWithIds.put(R.id.tv_play, 9);
    }

    public YourLeaguesItemUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: seven bound views plus three id-only ones, so index 9 is the
        // highest one cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private YourLeaguesItemUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, which is why onFieldChange returns
        // false. The casts are in parameter order, so tvPlay comes from slot 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags only on the seven bound views. The id-only tvPlay, tvPrizePool
        // and tvFirstPrize are not touched.
        this.cvDailyPlayoff.setTag(null);
        this.tvExchangeType.setTag(null);
        this.tvFirstPrizeValue.setTag(null);
        this.tvPeriodicalType.setTag(null);
        this.tvPrizePoolValue.setTag(null);
        this.tvStartingSoon.setTag(null);
        this.tvStatusEndsAt.setTag(null);
        // Ties the root view to this instance for later lookups, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until a pass runs, because construction always leaves 0x2 set.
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
        // Accepts only variable id 13. Any other id returns false, and a value that is not a
        // League fails at the cast.
        if (13 == variableId) {
            setLeague((com.torlevik.ftl.data.network.responses.League) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.torlevik.ftl.data.network.responses.League League) {
        // Assigns the field before setting the bit, so a pass that sees 0x1 also sees this League.
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 13 and requests a rebind. Several calls before the pass
        // collapse into one bit, so only the last League is shown.
        notifyPropertyChanged(13);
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
            // The snapshot is taken and cleared under the lock, so a change made mid-pass leaves
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leagueFormattedStatusStartsAt = null;
        com.torlevik.ftl.data.network.responses.League league = mLeague;
        // Stays 0 until the visibility choice below overwrites it whenever the mask matches.
        int tvStartingSoonAndroidVisibilityAdaptersViewsGoneOrInvis = 0;
        java.lang.String leagueFormattedMarketType = null;
        java.lang.String leagueFormattedPrizePool = null;
        java.lang.String leagueFormattedFirstPrice = null;
        // Defaults to false, so a null league still reaches the visibility choice and yields GONE.
        boolean leagueIsLeagueStartTimeReached = false;
        java.lang.String leaguePeriodicalType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the league is null, all strings remain null and are passed as null to their
                // views.
                if (league != null) {
                    // read league.formattedStatusStartsAt
                    leagueFormattedStatusStartsAt = league.getFormattedStatusStartsAt();
                    // read league.formattedMarketType
                    leagueFormattedMarketType = league.getFormattedMarketType();
                    // read league.formattedPrizePool
                    leagueFormattedPrizePool = league.getFormattedPrizePool();
                    // read league.formattedFirstPrice
                    leagueFormattedFirstPrice = league.getFormattedFirstPrice();
                    // read league.isLeagueStartTimeReached
                    leagueIsLeagueStartTimeReached = league.isLeagueStartTimeReached();
                    // read league.periodicalType
                    leaguePeriodicalType = league.getPeriodicalType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(leagueIsLeagueStartTimeReached) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read leagueIsLeagueStartTimeReached ? View.VISIBLE : View.GONE
                tvStartingSoonAndroidVisibilityAdaptersViewsGoneOrInvis = ((leagueIsLeagueStartTimeReached) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvExchangeType, leagueFormattedMarketType);
            TextViewBindingAdapter.setText(this.tvFirstPrizeValue, leagueFormattedFirstPrice);
            TextViewBindingAdapter.setText(this.tvPeriodicalType, leaguePeriodicalType);
            TextViewBindingAdapter.setText(this.tvPrizePoolValue, leagueFormattedPrizePool);
            // tvStartingSoon is VISIBLE only when isLeagueStartTimeReached returned true. For
            // example, true gives View.VISIBLE, while false or a null league gives View.GONE.
            this.tvStartingSoon.setVisibility(tvStartingSoonAndroidVisibilityAdaptersViewsGoneOrInvis);
            // tvStatusEndsAt is given the starts-at string in this layout.
            TextViewBindingAdapter.setText(this.tvStatusEndsAt, leagueFormattedStatusStartsAt);
        }
    }
    /**
     * Begins with all bits set, and the constructor resets it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
        flag 2 (0x4L): league.isLeagueStartTimeReached ? View.VISIBLE : View.GONE
        flag 3 (0x8L): league.isLeagueStartTimeReached ? View.VISIBLE : View.GONE
    flag mapping end*/
}

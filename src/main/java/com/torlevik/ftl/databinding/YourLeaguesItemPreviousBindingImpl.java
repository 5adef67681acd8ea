/*
 * Implements the previous-league item binding. It maps the inflated views into fields, keeps a bit
 * set of pending changes, and on each binding pass copies seven League strings into their text
 * views. setLeague sets bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under a lock and rewrites every bound text when either
 * bit is set. The framework runs executeBindings, so text updates arrive on the next pass.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevik.ftl.R;

public class YourLeaguesItemPreviousBindingImpl extends YourLeaguesItemPreviousBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no expression. mapBindings stores them in slots 8 to 11,
     * after slots 0 to 7, which hold the tagged, bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_prize_pool, 8);
        sViewsWithIds.put(R.id.tv_first_prize, 9);
        sViewsWithIds.put(R.id.tv_winnings, 10);
        sViewsWithIds.put(R.id.tv_your_rank, 11);
    }

    public YourLeaguesItemPreviousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: eight bound views plus four id-only ones, matching the highest
        // index, 11, that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private YourLeaguesItemPreviousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false. The casts follow the base constructor's parameter order
        // rather than slot order; for example, tvFirstPrize comes from slot 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags of the eight bound views now that they are mapped. The four
        // id-only views are left untouched.
        this.cvDailyPlayoff.setTag(null);
        this.tvExchangeType.setTag(null);
        this.tvFirstPrizeValue.setTag(null);
        this.tvPeriodicalType.setTag(null);
        this.tvPrizePoolValue.setTag(null);
        this.tvStatusEndsAt.setTag(null);
        this.tvWinningsValue.setTag(null);
        this.tvYourRankValue.setTag(null);
        // Links the root view to this binding, so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        // Schedules the first pass. Without it, the views would keep their layout text until
        // setLeague is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. 0x2 on its own is enough, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The result stays true from construction until the first
            // executeBindings, because invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted here. Any other id returns false so the caller knows
        // this layout lacks that variable, and a non-League value fails at the cast.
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
        // The field is stored before the flag is set, so any pass that sees the bit also reads
        // this value.
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 13, then asks for a rebind. Repeated calls before the
        // pass OR into the same bit, so only the latest League is shown.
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
            // Copying and clearing under the lock means a setLeague that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leagueFormattedStatusAndEndedAt = null;
        com.torlevik.ftl.data.network.responses.League league = mLeague;
        java.lang.String leagueFormattedMarketType = null;
        java.lang.String leagueFormattedWinnings = null;
        java.lang.String leaguePeriodicalType = null;
        java.lang.String leagueFormattedPrizePool = null;
        java.lang.String leagueFormattedUserRank = null;
        java.lang.String leagueFormattedFirstPrice = null;

        // The mask 0x3 covers the league bit and the invalidate-all bit. For example, after
        // setLeague the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the league is null, every string stays null and each text view is given
                // null.
                if (league != null) {
                    // read league.formattedStatusAndEndedAt
                    leagueFormattedStatusAndEndedAt = league.getFormattedStatusAndEndedAt();
                    // read league.formattedMarketType
                    leagueFormattedMarketType = league.getFormattedMarketType();
                    // read league.formattedWinnings
                    leagueFormattedWinnings = league.getFormattedWinnings();
                    // read league.formattedPrizePool
                    leagueFormattedPrizePool = league.getFormattedPrizePool();
                    // read league.formattedUserRank
                    leagueFormattedUserRank = league.getFormattedUserRank();
                    // read league.formattedFirstPrice
                    leagueFormattedFirstPrice = league.getFormattedFirstPrice();
                    // read league.periodicalType
                    leaguePeriodicalType = league.getPeriodicalType();
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when their values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvExchangeType, leagueFormattedMarketType);
            TextViewBindingAdapter.setText(this.tvFirstPrizeValue, leagueFormattedFirstPrice);
            TextViewBindingAdapter.setText(this.tvPeriodicalType, leaguePeriodicalType);
            TextViewBindingAdapter.setText(this.tvPrizePoolValue, leagueFormattedPrizePool);
            TextViewBindingAdapter.setText(this.tvStatusEndsAt, leagueFormattedStatusAndEndedAt);
            TextViewBindingAdapter.setText(this.tvWinningsValue, leagueFormattedWinnings);
            TextViewBindingAdapter.setText(this.tvYourRankValue, leagueFormattedUserRank);
        }
    }
    /**
     * Starts with every bit set. The constructor replaces that value with 0x2 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}

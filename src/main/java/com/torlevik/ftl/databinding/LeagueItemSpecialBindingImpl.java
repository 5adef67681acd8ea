/*
 * Fills one list item from a League. It shows the league's formatted spot, prize, fee and status
 * strings, shows or hides two labels from its sold-out and entry-closed booleans, and takes label
 * text and colours from the card's exchange and special tag. setLeague and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, works out every value, and writes all the views in one pass. Bits above 0x3 are set only
 * on the local copy during that pass, where they choose which status time to read.
 */
package com.torlevik.ftl.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Card;
import com.torlevik.ftl.data.network.responses.Exchange;
import com.torlevik.ftl.data.network.responses.League;
import com.torlevik.ftl.data.network.responses.SpecialTag;

public class LeagueItemSpecialBindingImpl extends LeagueItemSpecialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 12, 13 and 14 of the 15-slot bindings array. mapBindings puts
     * each view it finds into its slot, so the constructor can pass the views to the base class by
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prize_pool, 12);
        sViewsWithIds.put(R.id.tv_first_prize, 13);
        sViewsWithIds.put(R.id.tv_filling_fast, 14);
    }

    public LeagueItemSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 15 slots, where slot 0
        // holds the CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LeagueItemSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the twelve views held in fields here. The three views found only
        // through sViewsWithIds are left as they are.
        this.cvDailyPlayoff.setTag(null);
        this.progressBarSpots.setTag(null);
        this.tvEnter.setTag(null);
        this.tvEntryClosesIn.setTag(null);
        this.tvExchangeType.setTag(null);
        this.tvFirstPrizeValue.setTag(null);
        this.tvPrizePoolValue.setTag(null);
        this.tvSoldOut.setTag(null);
        this.tvSpots.setTag(null);
        this.tvSpotsLeft.setTag(null);
        this.tvStatusEndsAt.setTag(null);
        this.tvSuperLeague.setTag(null);
        // Links this binding to the root view, so a later lookup from that view finds this
        // binding.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view even before a
        // league is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing into them, because bit 0x2 alone passes every
                // 0x3 check in executeBindings and so already covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setLeague or invalidateAll call until executeBindings has taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, as the league. Any other id stores nothing and returns false, so
        // the caller can tell the variable does not belong to this layout.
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
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on property 13 that the league changed, then schedules executeBindings
        // instead of writing the views here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a league set while the views are
        // being written leaves a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        League league = mLeague;
        String leagueFormattedTotalSpots = null;
        String leagueFormattedPrizePool = null;
        boolean leagueOngoingLeague = false;
        String leagueFormattedFirstPrice = null;
        Card leagueCard = null;
        boolean leagueSoldOut = false;
        String leagueFormattedTotalSpotsLeftToJoin = null;
        String leagueFormattedEntryFee = null;
        int leagueSpotsFilledPer = 0;
        boolean leagueEntryCloseTimeReached = false;
        Exchange leagueCardExchange = null;
        SpecialTag leagueCardSpecialTag = null;
        String leagueCardExchangeTextColor = null;
        String leagueCardExchangeText = null;
        String leagueCardExchangeBackgroundColor = null;
        String leagueCardSpecialTagText = null;
        int leagueSoldOutViewVISIBLEViewGONE = 0;
        int leagueEntryCloseTimeReachedViewVISIBLEViewGONE = 0;
        int colorParseColorTextColor = 0;
        int colorParseColorBackgroundColor = 0;
        String leagueFormattedStatusStartsAt = null;
        String leagueFormattedStatusEndsAt = null;
        String leagueStatusText = null;

        // With a null league every value keeps its default: null text, progress 0, and both labels
        // GONE. The exchange colours stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // All direct League reads happen here. The league stays in scope so that one
                // status time can be read later, behind bit 0x40 or 0x80.
                if (league != null) {
                    leagueFormattedTotalSpots = league.getFormattedTotalSpots();
                    leagueFormattedPrizePool = league.getFormattedPrizePool();
                    leagueOngoingLeague = league.isOngoingLeague();
                    leagueFormattedFirstPrice = league.getFormattedFirstPrice();
                    leagueCard = league.getCard();
                    leagueSoldOut = league.isSoldOut();
                    leagueFormattedTotalSpotsLeftToJoin = league.getFormattedTotalSpotsLeftToJoin();
                    leagueFormattedEntryFee = league.getFormattedEntryFee();
                    leagueSpotsFilledPer = league.getSpotsFilledPer();
                    leagueEntryCloseTimeReached = league.isEntryCloseTimeReached();
                }
            // Exactly one of 0x80 (ongoing) and 0x40 (not ongoing) gets set, so only one of the
            // two status times is fetched. For example, an ongoing league gets 0x80, and
            // getFormattedStatusEndsAt is the only status getter called.
            if ((dirtyFlags & 0x3L) != 0) {
                if (leagueOngoingLeague) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Sold-out and entry-closed each add one of two bits as well. The visibilities
            // themselves are computed straight from the booleans further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (leagueSoldOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (leagueEntryCloseTimeReached) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null card leaves both the exchange and the tag null, so the exchange label and
                // the special-tag view get null text.
                if (leagueCard != null) {
                    leagueCardExchange = leagueCard.getExchange();
                    leagueCardSpecialTag = leagueCard.getSpecialTag();
                }
                // Uses GONE rather than INVISIBLE when false, so a hidden label takes up no space
                // in the layout.
                leagueSoldOutViewVISIBLEViewGONE = ((leagueSoldOut) ? (View.VISIBLE) : (View.GONE));
                leagueEntryCloseTimeReachedViewVISIBLEViewGONE = ((leagueEntryCloseTimeReached) ? (View.VISIBLE) : (View.GONE));


                if (leagueCardExchange != null) {
                    leagueCardExchangeTextColor = leagueCardExchange.getTextColor();
                    leagueCardExchangeText = leagueCardExchange.getText();
                    leagueCardExchangeBackgroundColor = leagueCardExchange.getBackgroundColor();
                }
                if (leagueCardSpecialTag != null) {
                    leagueCardSpecialTagText = leagueCardSpecialTag.getText();
                }


                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, and for example
                // #FF0000 gives 0xFFFF0000. It throws IllegalArgumentException on a string it
                // cannot parse, and that exception leaves executeBindings. A missing colour gives
                // 0, which is fully transparent.
                colorParseColorTextColor = ((leagueCardExchangeTextColor != null) ? (Color.parseColor(leagueCardExchangeTextColor)) : (0));
                colorParseColorBackgroundColor = ((leagueCardExchangeBackgroundColor != null) ? (Color.parseColor(leagueCardExchangeBackgroundColor)) : (0));
        }
        // This branch is reached for any league that is not ongoing, including a null league. In
        // the null case the read is skipped, so the status text stays null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (league != null) {
                    leagueFormattedStatusStartsAt = league.getFormattedStatusStartsAt();
                }
        }
        // This branch runs only when the league was ongoing on this pass.
        if ((dirtyFlags & 0x80L) != 0) {

                if (league != null) {
                    leagueFormattedStatusEndsAt = league.getFormattedStatusEndsAt();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // ongoing leagues show their end time, others their start time
                leagueStatusText = ((leagueOngoingLeague) ? (leagueFormattedStatusEndsAt) : (leagueFormattedStatusStartsAt));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view write sits behind the same mask, so any league change rewrites all the
            // views. TextViewBindingAdapter skips a write when the text is unchanged.
            this.progressBarSpots.setProgress(leagueSpotsFilledPer);
            TextViewBindingAdapter.setText(this.tvEnter, leagueFormattedEntryFee);
            this.tvEntryClosesIn.setVisibility(leagueEntryCloseTimeReachedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvExchangeType, leagueCardExchangeText);
            this.tvExchangeType.setTextColor(colorParseColorTextColor);
            TextViewBindingAdapter.setText(this.tvFirstPrizeValue, leagueFormattedFirstPrice);
            TextViewBindingAdapter.setText(this.tvPrizePoolValue, leagueFormattedPrizePool);
            this.tvSoldOut.setVisibility(leagueSoldOutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSpots, leagueFormattedTotalSpots);
            TextViewBindingAdapter.setText(this.tvSpotsLeft, leagueFormattedTotalSpotsLeftToJoin);
            TextViewBindingAdapter.setText(this.tvStatusEndsAt, leagueStatusText);
            TextViewBindingAdapter.setText(this.tvSuperLeague, leagueCardSpecialTagText);
            // setBackgroundTintList exists only from API 21, so on older devices the exchange
            // label keeps its layout background. Converters wraps the parsed int in a
            // single-colour ColorStateList.
            if(getBuildSdkInt() >= 21) {

                this.tvExchangeType.setBackgroundTintList(Converters.convertColorToColorStateList(colorParseColorBackgroundColor));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields here, so every change notification is ignored and none of
        // them triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
        flag 2 (0x4L): league.soldOut ? View.VISIBLE : View.GONE
        flag 3 (0x8L): league.soldOut ? View.VISIBLE : View.GONE
        flag 4 (0x10L): league.entryCloseTimeReached ? View.VISIBLE : View.GONE
        flag 5 (0x20L): league.entryCloseTimeReached ? View.VISIBLE : View.GONE
        flag 6 (0x40L): league.ongoingLeague ? league.formattedStatusEndsAt : league.formattedStatusStartsAt
        flag 7 (0x80L): league.ongoingLeague ? league.formattedStatusEndsAt : league.formattedStatusStartsAt
    flag mapping end*/
}

/*
 * Binds one League object onto a card layout: entry fee, spot counts, prize texts, a fill progress
 * bar, status badges shown or hidden, and card and exchange colours parsed from strings. setLeague
 * stores the object, marks it dirty and asks for a rebind. The later executeBindings pass reads
 * the dirty bits, pulls every value from the league, its card and the card's exchange, and writes
 * them to the views. mDirtyFlags is the state shared by the setters and the binding pass, and it
 * is only touched under the object's own lock.
 */
package com.torlevik.ftl.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Card;
import com.torlevik.ftl.data.network.responses.Exchange;
import com.torlevik.ftl.data.network.responses.League;

public class LeagueItemBindingImpl extends LeagueItemBinding  {

    /**
     * No other binding layouts are included in this layout, so mapBindings receives null for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 13 and 14 of the bindings array, so those views are found by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prize_pool, 13);
        sViewsWithIds.put(R.id.tv_first_prize, 14);
    }

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array (indexes 0 to 14), which the
     * private constructor then casts and hands to the base class.
     */
    public LeagueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LeagueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. Most slots are
        // TextViews, so swapping two indexes still compiles but puts text on the wrong view.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the tag on each view that receives a bound value. The two id-only views, slots 13
        // and 14, are left alone.
        this.cvDailyPlayoff.setTag(null);
        this.progressBarSpots.setTag(null);
        this.tvEnter.setTag(null);
        this.tvEntryClosed.setTag(null);
        this.tvEntryClosesIn.setTag(null);
        this.tvExchangeType.setTag(null);
        this.tvFillingFast.setTag(null);
        this.tvFirstPrizeValue.setTag(null);
        this.tvPrizePoolValue.setTag(null);
        this.tvSoldOut.setTag(null);
        this.tvSpots.setTag(null);
        this.tvSpotsLeft.setTag(null);
        this.tvStatusEndsAt.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find this instance.
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones field initializer with 0x2
        // before any bind runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending league bit is dropped. That is harmless because 0x2
     * alone passes every 0x3 mask test in executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a bind has been requested but
     * executeBindings has not yet cleared the flags.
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
     * Only variable id 13 is accepted, and it is cast to League, so a value of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setLeague((League) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock. Only the dirty bit is set under it. Bit 0x1 makes the
     * next binding pass refresh all views. Property 13 is announced to listeners before the rebind
     * is requested.
     */
    @Override
    public void setLeague(@Nullable League League) {
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * There are no observable fields, since the local field count is 0, so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending bind: takes the dirty bits, computes every value into locals, then writes
     * all views in one block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setLeague arriving mid-bind sets
        // fresh bits, and those bits schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leagueFormattedTotalSpots = null;
        java.lang.String leagueFormattedFirstPrice = null;
        Card leagueCard = null;
        java.lang.String leagueFormattedEntryFee = null;
        int spotsFilledPer = 0;
        boolean leagueIsEntryCloseTimeReached = false;
        boolean leagueIsFillingFast = false;
        java.lang.String leagueFormattedPrizePool = null;
        boolean leagueIsOngoingLeague = false;
        boolean leagueIsSoldOut = false;
        java.lang.String leagueFormattedTotalSpotsLeftToJoin = null;
        boolean leagueIsEntryClosed = false;
        Exchange leagueCardExchange = null;
        java.lang.String leagueCardBackgroundColor = null;
        java.lang.String leagueCardExchangeText = null;
        java.lang.String leagueCardExchangeBackgroundColor = null;
        java.lang.String leagueCardExchangeTextColor = null;
        int leagueIsEntryCloseTimeReachedViewVISIBLEViewGONE = 0;
        int leagueIsFillingFastViewVISIBLEViewGONE = 0;
        int leagueIsSoldOutViewVISIBLEViewGONE = 0;
        int leagueIsEntryClosedViewVISIBLEViewGONE = 0;
        int cardBackgroundColor = 0;
        int exchangeBackgroundColor = 0;
        int exchangeTextColor = 0;
        java.lang.String leagueFormattedStatusStartsAt = null;
        java.lang.String leagueFormattedStatusEndsAt = null;
        java.lang.String statusText = null;

        // Reads the league once, so all values in this pass come from the same object even if
        // setLeague runs meanwhile.
        League league = mLeague;

        // Both the league bit (0x1) and the invalidate bit (0x2) lead here, so any pending bind
        // recomputes everything.
        if (((dirtyFlags & 0x3L) != 0)) {

                // With a null league every local keeps its default: null texts, progress 0, false
                // flags (so every badge is GONE), colours 0 and null status text.
                if (league != null) {
                    // read league.formattedTotalSpots
                    leagueFormattedTotalSpots = league.getFormattedTotalSpots();
                    // read league.formattedFirstPrice
                    leagueFormattedFirstPrice = league.getFormattedFirstPrice();
                    // read league.card
                    leagueCard = league.getCard();
                    // read league.formattedEntryFee
                    leagueFormattedEntryFee = league.getFormattedEntryFee();
                    // read league.spotsFilledPer
                    spotsFilledPer = league.getSpotsFilledPer();
                    // read league.isEntryCloseTimeReached()
                    leagueIsEntryCloseTimeReached = league.isEntryCloseTimeReached();
                    // read league.isFillingFast()
                    leagueIsFillingFast = league.isFillingFast();
                    // read league.formattedPrizePool
                    leagueFormattedPrizePool = league.getFormattedPrizePool();
                    // read league.isOngoingLeague()
                    leagueIsOngoingLeague = league.isOngoingLeague();
                    // read league.isSoldOut()
                    leagueIsSoldOut = league.isSoldOut();
                    // read league.formattedTotalSpotsLeftToJoin
                    leagueFormattedTotalSpotsLeftToJoin = league.getFormattedTotalSpotsLeftToJoin();
                    // read league.isEntryClosed()
                    leagueIsEntryClosed = league.isEntryClosed();
                }
            // Each of these blocks records in the local copy which branch a boolean took: for
            // example a sold-out league adds 0x200, otherwise 0x100. These bits are never stored
            // back. Only 0x40 and 0x80 are read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(leagueIsEntryCloseTimeReached) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leagueIsFillingFast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leagueIsOngoingLeague) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leagueIsSoldOut) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leagueIsEntryClosed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // The card and exchange are optional: a null card leaves the exchange and all
                // three colour strings null.
                if (leagueCard != null) {
                    // read league.card.exchange
                    leagueCardExchange = leagueCard.getExchange();
                    // read league.card.backgroundColor
                    leagueCardBackgroundColor = leagueCard.getBackgroundColor();
                }
                // read league.isEntryCloseTimeReached() ? View.VISIBLE : View.GONE
                leagueIsEntryCloseTimeReachedViewVISIBLEViewGONE = ((leagueIsEntryCloseTimeReached) ? (View.VISIBLE) : (View.GONE));
                // read league.isFillingFast() ? View.VISIBLE : View.GONE
                leagueIsFillingFastViewVISIBLEViewGONE = ((leagueIsFillingFast) ? (View.VISIBLE) : (View.GONE));
                // read league.isSoldOut() ? View.VISIBLE : View.GONE
                leagueIsSoldOutViewVISIBLEViewGONE = ((leagueIsSoldOut) ? (View.VISIBLE) : (View.GONE));
                // read league.isEntryClosed() ? View.VISIBLE : View.GONE
                leagueIsEntryClosedViewVISIBLEViewGONE = ((leagueIsEntryClosed) ? (View.VISIBLE) : (View.GONE));
                // Each null colour string becomes 0, a fully transparent colour. A non-null string
                // goes through Color.parseColor, which throws IllegalArgumentException if it is
                // not a recognised colour.
                if (leagueCardExchange != null) {
                    // read league.card.exchange.text
                    leagueCardExchangeText = leagueCardExchange.getText();
                    // read league.card.exchange.backgroundColor
                    leagueCardExchangeBackgroundColor = leagueCardExchange.getBackgroundColor();
                    // read league.card.exchange.textColor
                    leagueCardExchangeTextColor = leagueCardExchange.getTextColor();
                }
                // read Color.parseColor(league.card.backgroundColor)
                cardBackgroundColor = ((leagueCardBackgroundColor != null) ? (Color.parseColor(leagueCardBackgroundColor)) : (0));
                // read Color.parseColor(league.card.exchange.backgroundColor)
                exchangeBackgroundColor = ((leagueCardExchangeBackgroundColor != null) ? (Color.parseColor(leagueCardExchangeBackgroundColor)) : (0));
                // read Color.parseColor(league.card.exchange.textColor)
                exchangeTextColor = ((leagueCardExchangeTextColor != null) ? (Color.parseColor(leagueCardExchangeTextColor)) : (0));
        }
        // Only one status string is fetched per pass. For an ongoing league, bit 0x80 was set
        // above, so only the ends-at text is read and the starts-at getter is skipped.
        if (((dirtyFlags & 0x40L) != 0) && (league != null)) {
                // read league.formattedStatusStartsAt
                leagueFormattedStatusStartsAt = league.getFormattedStatusStartsAt();
        }
        if (((dirtyFlags & 0x80L) != 0) && (league != null)) {
                // read league.formattedStatusEndsAt
                leagueFormattedStatusEndsAt = league.getFormattedStatusEndsAt();
        }
        // A null league counts as not ongoing, and its starts-at text was never read, so
        // statusText stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // ongoing leagues show when they end, the others when they start
                statusText = ((leagueIsOngoingLeague) ? (leagueFormattedStatusEndsAt) : (leagueFormattedStatusStartsAt));
        }

        // All views are written together whenever a bind was requested. There is no per-view dirty
        // check.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cvDailyPlayoff.setCardBackgroundColor(cardBackgroundColor);
            this.progressBarSpots.setProgress(spotsFilledPer);
            TextViewBindingAdapter.setText(this.tvEnter, leagueFormattedEntryFee);
            this.tvEntryClosed.setVisibility(leagueIsEntryClosedViewVISIBLEViewGONE);
            this.tvEntryClosesIn.setVisibility(leagueIsEntryCloseTimeReachedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvExchangeType, leagueCardExchangeText);
            this.tvExchangeType.setTextColor(exchangeTextColor);
            this.tvFillingFast.setVisibility(leagueIsFillingFastViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvFirstPrizeValue, leagueFormattedFirstPrice);
            TextViewBindingAdapter.setText(this.tvPrizePoolValue, leagueFormattedPrizePool);
            this.tvSoldOut.setVisibility(leagueIsSoldOutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSpots, leagueFormattedTotalSpots);
            TextViewBindingAdapter.setText(this.tvSpotsLeft, leagueFormattedTotalSpotsLeftToJoin);
            TextViewBindingAdapter.setText(this.tvStatusEndsAt, statusText);
            // View.setBackgroundTintList exists only from API 21, so on older devices the exchange
            // label keeps its layout background.
            if (this.getBuildSdkInt() >= 21) {
                this.tvExchangeType.setBackgroundTintList(Converters.convertColorToColorStateList(exchangeBackgroundColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
        flag 2 (0x4L): !league.isFillingFast()
        flag 3 (0x8L): league.isFillingFast()
        flag 4 (0x10L): !league.isEntryCloseTimeReached()
        flag 5 (0x20L): league.isEntryCloseTimeReached()
        flag 6 (0x40L): !league.isOngoingLeague()
        flag 7 (0x80L): league.isOngoingLeague()
        flag 8 (0x100L): !league.isSoldOut()
        flag 9 (0x200L): league.isSoldOut()
        flag 10 (0x400L): !league.isEntryClosed()
        flag 11 (0x800L): league.isEntryClosed()
    flag mapping end*/
}

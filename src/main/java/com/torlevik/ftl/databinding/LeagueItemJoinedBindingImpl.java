/*
 * Binds one Leauge object to the views of the joined-league list item. The public constructor
 * locates the layout's views, hands them to the parent class, and schedules a first full bind.
 * setLeague or setVariable stores the object and sets a dirty bit. The later executeBindings call
 * reads those bits under a lock, pulls eight strings from the object, and writes them into ten
 * text and image views. mDirtyFlags is the state shared between the setters, hasPendingBindings
 * and executeBindings, and every access to it is synchronized on this binding.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class LeagueItemJoinedBindingImpl extends LeagueItemJoinedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only need a field, with no bound value, are found by id and get slots 11 to
        // 25 in the array that mapBindings fills. Slots 0 to 10 belong to the views whose tags are
        // reset in the private constructor.
        sViewsWithIds.put(R.id.tv_see_rule, 11);
        sViewsWithIds.put(R.id.tv_next_event, 12);
        sViewsWithIds.put(R.id.cv_current_prize_pool_participants, 13);
        sViewsWithIds.put(R.id.tv_current_prize, 14);
        sViewsWithIds.put(R.id.tv_participants, 15);
        sViewsWithIds.put(R.id.cv_prize_pool_players, 16);
        sViewsWithIds.put(R.id.tv_prize_pool, 17);
        sViewsWithIds.put(R.id.tv_players, 18);
        sViewsWithIds.put(R.id.cl_portfolio, 19);
        sViewsWithIds.put(R.id.tv_portfolio_value_label, 20);
        sViewsWithIds.put(R.id.tv_profit_and_loss_label, 21);
        sViewsWithIds.put(R.id.tv_your_rank_label, 22);
        sViewsWithIds.put(R.id.tv_see_prize_breakup, 23);
        sViewsWithIds.put(R.id.bt_enter_playoff, 24);
        sViewsWithIds.put(R.id.tv_wait_till_event, 25);
    }

    public LeagueItemJoinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, indices 0 to 25, one for each view the private constructor casts
        // out of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LeagueItemJoinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to report. Each slot is cast to the type of the matching parent field, so a
        // slot holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // These eleven views, slots 0 to 10, are the root card and the views executeBindings
        // writes to. Their tags are reset once mapBindings has placed each one in its slot.
        this.cvDailyPlayoff.setTag(null);
        this.ivDailyPlayoff.setTag(null);
        this.tvCompeteWithOther.setTag(null);
        this.tvCurrentPrizeAmount.setTag(null);
        this.tvLeagueName.setTag(null);
        this.tvParticipantsNo.setTag(null);
        this.tvPlayersNo.setTag(null);
        this.tvPortfolioValueValue.setTag(null);
        this.tvPrizePoolAmount.setTag(null);
        this.tvProfitAndLossValue.setTag(null);
        this.tvYourRankValue.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Queues the first full pass, so the views are written, with league values or nulls,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs any pending bits, and also clears the all-ones start value. 0x2
        // alone passes the 0x3 test in executeBindings, so every bound view is rewritten whether
        // or not a league was set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this layout uses for the league variable. Any other id returns false,
        // telling the caller the variable is not part of this layout. A non-null value of another
        // class throws ClassCastException in the cast.
        if (13 == variableId) {
            setLeague((com.torlevik.ftl.data.network.responses.Leauge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the dirty bit is set, so the pass that consumes bit 0x1 reads
     * the new object. Null is accepted, and the next pass then writes null to every bound view.
     */
    public void setLeague(@Nullable com.torlevik.ftl.data.network.responses.Leauge League) {
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 13 are notified before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setLeague call that arrives
        // while views are being written sets a fresh bit and earns another pass instead of being
        // lost. Example: after setLeague the flags hold 0x1; 0x1 & 0x3 is 1, so both blocks below
        // run, and mDirtyFlags is back to 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String portfolioValueLeaguePortfolioValue = null;
        java.lang.String formattedProfitLossLeagueFormattedProfitLoss = null;
        java.lang.String myRankLeagueMyRank = null;
        java.lang.String leaugeNameLeagueLeaugeName = null;
        java.lang.String bannerImageLeagueBannerImage = null;
        java.lang.String leaugeTextLeagueLeaugeText = null;
        java.lang.String formattedParticipantsLeagueFormattedParticipants = null;
        java.lang.String prizePoolFormattedTextLeaguePrizePoolFormattedText = null;
        // The field is read once, so both blocks below work from the same object.
        com.torlevik.ftl.data.network.responses.Leauge league = mLeague;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null league every local stays null, and the writes below pass null to
                // each view.
                if (league != null) {
                    // read league.portfolioValue
                    portfolioValueLeaguePortfolioValue = league.getPortfolioValue();
                    // read league.formattedProfitLoss
                    formattedProfitLossLeagueFormattedProfitLoss = league.getFormattedProfitLoss();
                    // read league.myRank
                    myRankLeagueMyRank = league.getMyRank();
                    // read league.leaugeName
                    leaugeNameLeagueLeaugeName = league.getLeaugeName();
                    // read league.bannerImage
                    bannerImageLeagueBannerImage = league.getBannerImage();
                    // read league.leaugeText
                    leaugeTextLeagueLeaugeText = league.getLeaugeText();
                    // read league.formattedParticipants
                    formattedParticipantsLeagueFormattedParticipants = league.getFormattedParticipants();
                    // read league.prizePoolFormattedText
                    prizePoolFormattedTextLeaguePrizePoolFormattedText = league.getPrizePoolFormattedText();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner string goes to the image view through
            // GlideBindingAdapters.setImageResource. Every other value goes through
            // TextViewBindingAdapter.setText.
            GlideBindingAdapters.setImageResource(this.ivDailyPlayoff, bannerImageLeagueBannerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompeteWithOther, leaugeTextLeagueLeaugeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPrizeAmount, prizePoolFormattedTextLeaguePrizePoolFormattedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeagueName, leaugeNameLeagueLeaugeName);
            // The participants string fills both tvParticipantsNo and tvPlayersNo, just as the
            // prize pool text fills both tvCurrentPrizeAmount and tvPrizePoolAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipantsNo, formattedParticipantsLeagueFormattedParticipants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayersNo, formattedParticipantsLeagueFormattedParticipants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioValueValue, portfolioValueLeaguePortfolioValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizePoolAmount, prizePoolFormattedTextLeaguePrizePoolFormattedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitAndLossValue, formattedProfitLossLeagueFormattedProfitLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourRankValue, myRankLeagueMyRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}

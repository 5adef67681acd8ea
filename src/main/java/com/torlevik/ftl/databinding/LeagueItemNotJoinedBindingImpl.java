/*
 * Fills the not-joined league list item from one Leauge object. The constructor maps thirteen
 * views into slots, passes them to LeagueItemNotJoinedBinding, and schedules a full bind.
 * setLeague or setVariable stores the object and marks bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears those bits under a lock and writes seven strings into the join
 * button, the banner image and five text views. The synchronized mDirtyFlags field is the only
 * state shared between the setters, hasPendingBindings and executeBindings.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class LeagueItemNotJoinedBindingImpl extends LeagueItemNotJoinedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 go to views found by id that only need fields. Slots 0 to 7 are taken by
        // the views whose tags are reset in the private constructor.
        sViewsWithIds.put(R.id.tv_see_rule, 8);
        sViewsWithIds.put(R.id.tv_next_event, 9);
        sViewsWithIds.put(R.id.tv_current_prize, 10);
        sViewsWithIds.put(R.id.tv_participants, 11);
        sViewsWithIds.put(R.id.tv_see_prize_breakup, 12);
    }

    public LeagueItemNotJoinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, one for each view the private constructor casts out of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LeagueItemNotJoinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Slot 6 is the join button and slot 0 the
        // root card. A slot holding another view type fails with ClassCastException in these
        // casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // These eight views, slots 0 to 7, are the root card and the views that receive league
        // values. Their tags are reset now that each is held in a field.
        this.btJoinWith.setTag(null);
        this.cvDailyPlayoff.setTag(null);
        this.ivDailyPlayoff.setTag(null);
        this.tvCompeteWithOther.setTag(null);
        this.tvCurrentPrizeAmount.setTag(null);
        this.tvEntryFee.setTag(null);
        this.tvLeagueName.setTag(null);
        this.tvParticipantsNo.setTag(null);
        setRootTag(root);
        // Starts a first full pass, so the views are written even if setLeague is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which still satisfies the 0x3 mask in
                // executeBindings, so every bound view is rewritten.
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
        // Only id 13, the league variable, is accepted. Other ids return false and leave the
        // binding untouched.
        if (13 == variableId) {
            setLeague((com.torlevik.ftl.data.network.responses.Leauge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeague(@Nullable com.torlevik.ftl.data.network.responses.Leauge League) {
        // Assigned before the dirty bit is raised, so the next pass reads the new object. Passing
        // null makes that pass write null to every bound view.
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered with the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setLeague call during the writes below
        // raises a new bit and earns another pass. Example: invalidateAll leaves 0x2; 0x2 & 0x3 is
        // 2, which is nonzero, so both blocks run even with no league set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaugeTextLeagueLeaugeText = null;
        java.lang.String formattedParticipantsLeagueFormattedParticipants = null;
        java.lang.String formattedJoinLeagueButtonTextLeagueFormattedJoinLeagueButtonText = null;
        java.lang.String bannerImageLeagueBannerImage = null;
        java.lang.String leaugeNameLeagueLeaugeName = null;
        java.lang.String entryFeesFormattedTextLeagueEntryFeesFormattedText = null;
        java.lang.String prizePoolFormattedTextLeaguePrizePoolFormattedText = null;
        com.torlevik.ftl.data.network.responses.Leauge league = mLeague;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null league leaves all seven strings null.
                if (league != null) {
                    // read league.leaugeText
                    leaugeTextLeagueLeaugeText = league.getLeaugeText();
                    // read league.formattedParticipants
                    formattedParticipantsLeagueFormattedParticipants = league.getFormattedParticipants();
                    // read league.formattedJoinLeagueButtonText
                    formattedJoinLeagueButtonTextLeagueFormattedJoinLeagueButtonText = league.getFormattedJoinLeagueButtonText();
                    // read league.bannerImage
                    bannerImageLeagueBannerImage = league.getBannerImage();
                    // read league.leaugeName
                    leaugeNameLeagueLeaugeName = league.getLeaugeName();
                    // read league.entryFeesFormattedText
                    entryFeesFormattedTextLeagueEntryFeesFormattedText = league.getEntryFeesFormattedText();
                    // read league.prizePoolFormattedText
                    prizePoolFormattedTextLeaguePrizePoolFormattedText = league.getPrizePoolFormattedText();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The join button shows formattedJoinLeagueButtonText, the banner goes through
            // GlideBindingAdapters, and tvEntryFee shows entryFeesFormattedText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btJoinWith, formattedJoinLeagueButtonTextLeagueFormattedJoinLeagueButtonText);
            GlideBindingAdapters.setImageResource(this.ivDailyPlayoff, bannerImageLeagueBannerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompeteWithOther, leaugeTextLeagueLeaugeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPrizeAmount, prizePoolFormattedTextLeaguePrizePoolFormattedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntryFee, entryFeesFormattedTextLeagueEntryFeesFormattedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeagueName, leaugeNameLeagueLeaugeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipantsNo, formattedParticipantsLeagueFormattedParticipants);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}

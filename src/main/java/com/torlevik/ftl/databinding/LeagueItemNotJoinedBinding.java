/*
 * Declares the view fields and static factories for the not-joined league list item. The
 * constructor receives each view already located by LeagueItemNotJoinedBindingImpl and stores it
 * in a public final field. setLeague is left to that subclass, and getLeague returns the mLeague
 * field it writes. The inflate overloads all end in inflateInternal with
 * R.layout.league_item_not_joined. The bind overloads attach to an already inflated view of that
 * layout, using the default binding component unless one is passed.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class LeagueItemNotJoinedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btJoinWith;
    @NonNull
    public final androidx.cardview.widget.CardView cvDailyPlayoff;
    @NonNull
    public final ImageView ivDailyPlayoff;
    @NonNull
    public final TextView tvCompeteWithOther;
    @NonNull
    public final TextView tvCurrentPrize;
    @NonNull
    public final TextView tvCurrentPrizeAmount;
    @NonNull
    public final TextView tvEntryFee;
    @NonNull
    public final TextView tvLeagueName;
    @NonNull
    public final TextView tvNextEvent;
    @NonNull
    public final TextView tvParticipants;
    @NonNull
    public final TextView tvParticipantsNo;
    @NonNull
    public final TextView tvSeePrizeBreakup;
    @NonNull
    public final TextView tvSeeRule;
    @Bindable
    protected Leauge mLeague;
    protected LeagueItemNotJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btJoinWith
        , androidx.cardview.widget.CardView cvDailyPlayoff
        , ImageView ivDailyPlayoff
        , TextView tvCompeteWithOther
        , TextView tvCurrentPrize
        , TextView tvCurrentPrizeAmount
        , TextView tvEntryFee
        , TextView tvLeagueName
        , TextView tvNextEvent
        , TextView tvParticipants
        , TextView tvParticipantsNo
        , TextView tvSeePrizeBreakup
        , TextView tvSeeRule
    ) {
        // _localFieldCount tells the parent how many observable fields to track;
        // LeagueItemNotJoinedBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btJoinWith = btJoinWith;
        this.cvDailyPlayoff = cvDailyPlayoff;
        this.ivDailyPlayoff = ivDailyPlayoff;
        this.tvCompeteWithOther = tvCompeteWithOther;
        this.tvCurrentPrize = tvCurrentPrize;
        this.tvCurrentPrizeAmount = tvCurrentPrizeAmount;
        this.tvEntryFee = tvEntryFee;
        this.tvLeagueName = tvLeagueName;
        this.tvNextEvent = tvNextEvent;
        this.tvParticipants = tvParticipants;
        this.tvParticipantsNo = tvParticipantsNo;
        this.tvSeePrizeBreakup = tvSeePrizeBreakup;
        this.tvSeeRule = tvSeeRule;
    }
    public abstract void setLeague(@Nullable Leauge League);
    @Nullable
    public Leauge getLeague() {
        return mLeague;
    }

    @NonNull
    public static LeagueItemNotJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component set through DataBindingUtil,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeagueItemNotJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<LeagueItemNotJoinedBinding>inflateInternal(inflater, R.layout.league_item_not_joined, root, attachToRoot, component);
    }
    @NonNull
    public static LeagueItemNotJoinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeagueItemNotJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return ViewDataBinding.<LeagueItemNotJoinedBinding>inflateInternal(inflater, R.layout.league_item_not_joined, null, false, component);
    }
    public static LeagueItemNotJoinedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LeagueItemNotJoinedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (LeagueItemNotJoinedBinding)bind(component, view, R.layout.league_item_not_joined);
    }
}

/*
 * Declares the view fields and static factories for the special league list item, which is bound
 * to a League object rather than the Leauge type the other league items use. The constructor
 * stores fifteen views (a card, a progress bar and thirteen text views) in public final fields.
 * setLeague is abstract, and getLeague returns mLeague. Every inflate overload ends in
 * inflateInternal with R.layout.league_item_special, and the bind overloads attach to an existing
 * view of that layout with the default binding component unless one is passed.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.League;

public abstract class LeagueItemSpecialBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvDailyPlayoff;
    @NonNull
    public final ProgressBar progressBarSpots;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvEntryClosesIn;
    @NonNull
    public final TextView tvExchangeType;
    @NonNull
    public final TextView tvFillingFast;
    @NonNull
    public final TextView tvFirstPrize;
    @NonNull
    public final TextView tvFirstPrizeValue;
    @NonNull
    public final TextView tvPrizePool;
    @NonNull
    public final TextView tvPrizePoolValue;
    @NonNull
    public final TextView tvSoldOut;
    @NonNull
    public final TextView tvSpots;
    @NonNull
    public final TextView tvSpotsLeft;
    @NonNull
    public final TextView tvStatusEndsAt;
    @NonNull
    public final TextView tvSuperLeague;
    @Bindable
    protected League mLeague;
    protected LeagueItemSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvDailyPlayoff
        , ProgressBar progressBarSpots
        , TextView tvEnter
        , TextView tvEntryClosesIn
        , TextView tvExchangeType
        , TextView tvFillingFast
        , TextView tvFirstPrize
        , TextView tvFirstPrizeValue
        , TextView tvPrizePool
        , TextView tvPrizePoolValue
        , TextView tvSoldOut
        , TextView tvSpots
        , TextView tvSpotsLeft
        , TextView tvStatusEndsAt
        , TextView tvSuperLeague
    ) {
        // The parent receives only the component, the root and the observable field count; the
        // view references are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDailyPlayoff = cvDailyPlayoff;
        this.progressBarSpots = progressBarSpots;
        this.tvEnter = tvEnter;
        this.tvEntryClosesIn = tvEntryClosesIn;
        this.tvExchangeType = tvExchangeType;
        this.tvFillingFast = tvFillingFast;
        this.tvFirstPrize = tvFirstPrize;
        this.tvFirstPrizeValue = tvFirstPrizeValue;
        this.tvPrizePool = tvPrizePool;
        this.tvPrizePoolValue = tvPrizePoolValue;
        this.tvSoldOut = tvSoldOut;
        this.tvSpots = tvSpots;
        this.tvSpotsLeft = tvSpotsLeft;
        this.tvStatusEndsAt = tvStatusEndsAt;
        this.tvSuperLeague = tvSuperLeague;
    }
    /**
     * Abstract, so the implementing class decides how the stored League reaches the views.
     */
    public abstract void setLeague(@Nullable League League);
    @Nullable
    public League getLeague() {
        return mLeague;
    }

    @NonNull
    public static LeagueItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeagueItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates league_item_special under root; with attachToRoot false, the view is not added
        // to root.
        return ViewDataBinding.<LeagueItemSpecialBinding>inflateInternal(inflater, R.layout.league_item_special, root, attachToRoot, component);
    }
    @NonNull
    public static LeagueItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeagueItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return ViewDataBinding.<LeagueItemSpecialBinding>inflateInternal(inflater, R.layout.league_item_special, null, false, component);
    }
    public static LeagueItemSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LeagueItemSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (LeagueItemSpecialBinding)bind(component, view, R.layout.league_item_special);
    }
}

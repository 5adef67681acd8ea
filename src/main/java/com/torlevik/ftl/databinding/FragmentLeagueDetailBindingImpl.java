/*
 * Concrete binding for the league-detail layout. A static table assigns each child view ID a slot,
 * mapBindings fills a 23-slot array from the inflated tree, and the private constructor hands
 * those slots to the parent's typed fields in parameter order. It stores a LeagueViewModel but
 * evaluates no expressions with it. mDirtyFlags, guarded by synchronized(this), records whether a
 * rebind is pending.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class FragmentLeagueDetailBindingImpl extends FragmentLeagueDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and the IDs take slots 1 to 22, which is why mapBindings
        // gets the size 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLeagueDetailTitle, 1);
        sViewsWithIds.put(R.id.tv_trading_type, 2);
        sViewsWithIds.put(R.id.tv_periodical_type, 3);
        sViewsWithIds.put(R.id.cl_league_details, 4);
        sViewsWithIds.put(R.id.tv_prize_pool, 5);
        sViewsWithIds.put(R.id.tv_prize_pool_value, 6);
        sViewsWithIds.put(R.id.tv_first_prize, 7);
        sViewsWithIds.put(R.id.tv_first_prize_value, 8);
        sViewsWithIds.put(R.id.tvStartsOn, 9);
        sViewsWithIds.put(R.id.tv_starts_on_value, 10);
        sViewsWithIds.put(R.id.ll_prize_breakup_leaderborad_rules, 11);
        sViewsWithIds.put(R.id.ll_prize_breakup, 12);
        sViewsWithIds.put(R.id.tv_prize_breakup, 13);
        sViewsWithIds.put(R.id.view_prize_breakup_indicator, 14);
        sViewsWithIds.put(R.id.ll_leaderboard, 15);
        sViewsWithIds.put(R.id.tv_leaderboard, 16);
        sViewsWithIds.put(R.id.view_leaderboard_indicator, 17);
        sViewsWithIds.put(R.id.ll_rules, 18);
        sViewsWithIds.put(R.id.tv_rules, 19);
        sViewsWithIds.put(R.id.view_rules_indicator, 20);
        sViewsWithIds.put(R.id.bt_enter_with, 21);
        sViewsWithIds.put(R.id.tv_wallet_balance, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLeagueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must line up with the parent's parameter order. For example, slot 21
     * (bt_enter_with) goes first as the MaterialButton, and slot 1 (tvLeagueDetailTitle) is the
     * tenth view argument.
     */
    private FragmentLeagueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 under the lock. executeBindings clears every bit anyway, so the bit
                // matters only to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the ID routed to viewmodel, and any other ID returns false. Passing a value that
        // is not a LeagueViewModel with ID 32 throws ClassCastException.
        if (32 == variableId) {
            setViewmodel((com.torlevik.ftl.ui.login.LeagueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torlevik.ftl.ui.login.LeagueViewModel Viewmodel) {
        // Only stores the model. It sets no dirty bit and does not call requestRebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending state without writing any view from the model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

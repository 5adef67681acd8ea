/*
 * Finds the watchlist views in an inflated tree and hands them to the parent constructor in that
 * constructor's parameter order. mapBindings fills a seven-slot array: slot 0 is the root
 * FrameLayout, and slots 2 to 6 are the views listed in sViewsWithIds. The only dirty bit is 0x1,
 * which invalidateAll sets and executeBindings clears. As a result, hasPendingBindings reports
 * true from construction until the first bind pass has run.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

/**
 * Finds the watchlist views by id. The layout binds no expressions, so a bind pass only clears
 * the pending flag.
 */
public class WatchlistFragmentBindingImpl extends WatchlistFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an array slot in the mapBindings result and must match the index the
        // constructor casts. For example, fab_search_watchlist maps to 6, and bindings[6] ends up
        // in fabSearchWatchlist.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent here because it holds the included progress bar read by the
        // constructor.
        sViewsWithIds.put(R.id.recyclerview_trading_type, 2);
        sViewsWithIds.put(R.id.recyclerview_exchange_types, 3);
        sViewsWithIds.put(R.id.recyclerview_watchlist, 4);
        sViewsWithIds.put(R.id.cl_empty_watchlist, 5);
        sViewsWithIds.put(R.id.fab_search_watchlist, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView01;

    public WatchlistFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root, the include and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WatchlistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the exchange-types list and slot 2 to the trading-type list, following
        // the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then stores this binding on the
        // root view so a later bind(view) can find it.
        this.mboundView0.setTag(null);
        // bindings[1] is null when the inflated tree has no include in that slot, and mboundView01
        // then stays null instead of calling bind on null.
        this.mboundView01 = (bindings[1] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this because requestRebind can run the bind pass later on the UI thread while
        // other threads change the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is nothing to react to, and false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Resetting the flags to 0 is what makes
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the watchlist_market_specific_fragment layout without filling any view from data. The
 * constructor finds the views once, keeps a nested progress bar binding and schedules a pass.
 * executeBindings only clears mDirtyFlags, so the views change only through direct calls on the
 * typed fields. setLeague stores its value for getLeague and raises no flag.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class WatchlistMarketSpecificFragmentBindingImpl extends WatchlistMarketSpecificFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id at slots 2 to 7; slot 0 (the root) and slot 1 (the progress
        // bar) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_watchlist_type, 2);
        sViewsWithIds.put(R.id.recyclerview_watchlist, 3);
        sViewsWithIds.put(R.id.cl_empty_watchlist, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_oops, 6);
        sViewsWithIds.put(R.id.tv_there_seems, 7);
    }
    // views
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView01;

    public WatchlistMarketSpecificFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the progress bar and the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WatchlistMarketSpecificFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor: empty group 4, root 0, search image 5,
        // list 3, oops text 6, second text 7 and header text 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root was found by tag here, so only its tag is cleared.
        this.clParent.setTag(null);
        // The progress bar layout gets its own binding when its view exists; otherwise the field
        // stays null.
        this.mboundView01 = (bindings[1] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only state this binding acts on, and executeBindings just clears
                // it.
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
        // Variable id 13 is the only one accepted; any other id returns false.
        if (13 == variableId) {
            setLeague((com.torlevik.ftl.data.network.responses.Leauge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.torlevik.ftl.data.network.responses.Leauge League) {
        // The value is only stored: no dirty flag, property notice or rebind follows, so the views
        // do not react.
        this.mLeague = League;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the league; the pass only resets the flags, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}

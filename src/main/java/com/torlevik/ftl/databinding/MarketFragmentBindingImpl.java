/*
 * Concrete binding for the market screen. It maps seven slots and passes six of them, one per
 * typed view, to the superclass. The progress bar include is bound from slot 1. No expression in
 * the layout reads the league, so setLeague just stores it. executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class MarketFragmentBindingImpl extends MarketFragmentBinding  {

    /**
     * No includes are registered, which is why the constructor binds the progress bar from slot 1
     * itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 6 are found by id. Slot 0 is the root ConstraintLayout and slot 1 is the progress
     * bar view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_market_type, 2);
        sViewsWithIds.put(R.id.recyclerview_exchange_types, 3);
        sViewsWithIds.put(R.id.recyclerview_movers, 4);
        sViewsWithIds.put(R.id.fab_search_stock, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding progressbarBinding;

    public MarketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 7, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // clParent is slot 0, the root, and it is reset to a null tag once mapped.
        this.clParent.setTag(null);
        // the included progress bar layout is bound only when its view is present
        Object progressbarView = bindings[1];
        // Left null when slot 1 is empty.
        this.progressbarBinding = progressbarView != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((View) progressbarView) : null;
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only value written here, and executeBindings just resets it.
                mDirtyFlags = 0x2L;
            }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only id 13; any other id returns false. A non-Leauge value fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id of the league variable
        if (13 == variableId) {
            setLeague((com.torlevik.ftl.data.network.responses.Leauge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so a change has
     * no effect on any view.
     */
    public void setLeague(@Nullable com.torlevik.ftl.data.network.responses.Leauge League) {
        this.mLeague = League;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Writes the rules row text of a RulesData into the row's one TextView. setRulesData stores the
 * model, raises bit 0x1 and schedules a rebind. executeBindings copies and clears the bits under
 * the lock, then reads getRulesRow and sets the text whenever a bit inside 0x3 is set. A null
 * RulesData yields null text.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one rules row: the rules row text of the bound RulesData.
 */
public class ItemRulesBindingImpl extends ItemRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views found under root: the LinearLayout at index 0 and the
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first binding pass right after construction, so the text is written once even
        // when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 25 is this layout's id for the rulesData variable; other ids return false and change
        // nothing.
        if (25 == variableId) {
            setRulesData((com.torlevik.ftl.data.network.responses.RulesData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRulesData(@Nullable com.torlevik.ftl.data.network.responses.RulesData RulesData) {
        this.mRulesData = RulesData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // This runs on every call, so setting the same model again still requests a rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a bit set by a concurrent setter is
            // either seen now or kept for the next pass.
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.RulesData rulesData = mRulesData;
        java.lang.String rulesDataRulesRow = null;

        // Worked case: invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 0x2, so the text is still
        // read and written.
        if ((dirtyFlags & 0x3L) != 0) {


                if (rulesData != null) {
                    // read rulesData.rulesRow
                    rulesDataRulesRow = rulesData.getRulesRow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rulesDataRulesRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rulesData
        flag 1 (0x2L): null
    flag mapping end*/
}

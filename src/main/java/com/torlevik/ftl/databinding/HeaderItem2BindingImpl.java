/*
 * Keeps the TextView tvExchangeName of header_item2 in step with a nullable league-status string.
 * Setting the status, either directly or as variable id 14, stores it, sets dirty bit 0x1,
 * notifies listeners of property 14 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings copies the flags and zeroes them under the object lock, then pushes the text
 * when either bit was set, so a pass with nothing dirty changes no view.
 */
package com.torlevik.ftl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderItem2BindingImpl extends HeaderItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HeaderItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeaderItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the view's tag once the view has been taken from the bindings array.
        this.tvExchangeName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the single full-refresh bit, so the first pass
        // calls setText even while the status is null.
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
        if (14 == variableId) {
            setLeagueStatus((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeagueStatus(@Nullable String LeagueStatus) {
        this.mLeagueStatus = LeagueStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the local field count passed to the base class is 0, so no
        // observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, so a status set during this pass is picked up on the
        // next rebind through its own dirty bit.
        java.lang.String leagueStatus = mLeagueStatus;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeName, leagueStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leagueStatus
        flag 1 (0x2L): null
    flag mapping end*/
}

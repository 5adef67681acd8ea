/*
 * Copies the notes row text of a PrizeBreakupNotes into the single TextView of a note row.
 * setPrizeBreakupNotes stores the model, sets bit 0x1 and requests a rebind. executeBindings then
 * swaps the bits out under the lock and, when any bit in 0x3 is set, reads the text and writes it.
 * A null model writes null, which leaves the row blank.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one note row: the notes row text of the bound PrizeBreakupNotes.
 */
public class ItemPrizeBreakupNotesBindingImpl extends ItemPrizeBreakupNotesBinding {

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

    public ItemPrizeBreakupNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views from the root: index 0 is the root LinearLayout and index 1
        // is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrizeBreakupNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x2 only, discarding the all-ones start value; the 0x3 mask still
                // catches it, so the next pass rewrites the text.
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
        // 22 is the only variable id this layout accepts; the return value tells a generic caller
        // whether the value was taken.
        if (22 == variableId) {
            setPrizeBreakupNotes((com.torlevik.ftl.data.network.responses.PrizeBreakupNotes) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrizeBreakupNotes(@Nullable com.torlevik.ftl.data.network.responses.PrizeBreakupNotes PrizeBreakupNotes) {
        this.mPrizeBreakupNotes = PrizeBreakupNotes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is already assigned at this point, so a listener reacting to this notification
        // sees the new model through getPrizeBreakupNotes.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change inside the model
        // never triggers a rebind on its own; set the model again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.PrizeBreakupNotes prizeBreakupNotes = mPrizeBreakupNotes;
        java.lang.String prizeBreakupNotesNotesRow = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (prizeBreakupNotes != null) {
                    // read prizeBreakupNotes.notesRow
                    prizeBreakupNotesNotesRow = prizeBreakupNotes.getNotesRow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prizeBreakupNotesNotesRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeBreakupNotes
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for stock_movers_lable_item that writes a MoversType's type string into the
 * single label. setMoversType, reached directly or through setVariable, stores the object, sets
 * dirty bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2 instead, so a
 * first pass still happens. executeBindings takes and clears the flags under the lock and updates
 * the label if either bit was set.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StockMoversLableItemBindingImpl extends StockMoversLableItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; the only bound view comes from its binding tag.
        sViewsWithIds = null;
    }

    public StockMoversLableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, holding the label that the private constructor casts into the
        // base field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StockMoversLableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the label.
        this.tvMoversLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the initial all-ones value, with 0x2 alone.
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
        // Only id 16 is accepted; any other id is refused with false.
        if (16 == variableId) {
            setMoversType((com.torlevik.ftl.data.network.responses.MoversType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoversType(@Nullable com.torlevik.ftl.data.network.responses.MoversType MoversType) {
        this.mMoversType = MoversType;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit, so one pass covers both an invalidation and a new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field callbacks never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use, so a change made
            // during the pass triggers a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.MoversType moversType = mMoversType;
        java.lang.String moversTypeType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null MoversType leaves the string null, and the label is then set to null
                // text.
                if (moversType != null) {
                    // read moversType.type
                    moversTypeType = moversType.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoversLabel, moversTypeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moversType
        flag 1 (0x2L): null
    flag mapping end*/
}

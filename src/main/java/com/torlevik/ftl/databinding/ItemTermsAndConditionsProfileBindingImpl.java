/*
 * Binds one terms-and-conditions item by copying the termText of a TermConditions object into
 * tvTermsConditions; the root ConstraintLayout and a bullet view are looked up but never written.
 * The setter stores the object, sets dirty bit 0 and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock, and writes the text only when bit 0 or bit 1 is set.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class ItemTermsAndConditionsProfileBindingImpl extends ItemTermsAndConditionsProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_bullet has no binding expression, so it is found by its id and placed in slot 2 of
        // the array that mapBindings fills.
        sViewsWithIds.put(R.id.tv_bullet, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTermsAndConditionsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns three views indexed by slot: 0 the
        // root, 1 tvTermsConditions, 2 the bullet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTermsAndConditionsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views once lookup is done.
        this.mboundView0.setTag(null);
        this.tvTermsConditions.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass writes the text even before any TermConditions is
        // supplied.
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
        // Only variable id 30 belongs to this layout, the same id the setter passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (30 == variableId) {
            setTermConditions((com.torlevik.ftl.data.network.responses.TermConditions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermConditions(@Nullable com.torlevik.ftl.data.network.responses.TermConditions TermConditions) {
        this.mTermConditions = TermConditions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside one lock means that a setter call made while this
        // pass runs sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.TermConditions termConditions = mTermConditions;
        java.lang.String termConditionsTermText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null TermConditions leaves termText null, and that null is handed to the text
                // view as is.
                if (termConditions != null) {
                    // read termConditions.termText
                    termConditionsTermText = termConditions.getTermText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsConditions, termConditionsTermText);
        }
    }
    // dirty flag: bit 0 termConditions changed, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

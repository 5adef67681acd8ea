/*
 * Shows the option name of a PortfolioOption in a single TextView that is also the layout root.
 * setPortfolioOption stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * swaps the flags out under lock and writes getOptionName(), or null when no option is set. No
 * other views are looked up, so no id map is needed.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PortfolioOptionTypeItemBindingImpl extends PortfolioOptionTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PortfolioOptionTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one entry: the root TextView itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PortfolioOptionTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvPortfolioOptionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rewrite. Because the constructor calls this method, the
                // initial all-ones value is replaced here before the first pass.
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
        // Ids other than 17 return false, so callers know the variable is not part of this layout.
        if (17 == variableId) {
            setPortfolioOption((com.torlevik.ftl.data.network.responses.PortfolioOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolioOption(@Nullable com.torlevik.ftl.data.network.responses.PortfolioOption PortfolioOption) {
        this.mPortfolioOption = PortfolioOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered and the local field count is 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running afterwards sets its bit
            // again and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String portfolioOptionOptionName = null;
        com.torlevik.ftl.data.network.responses.PortfolioOption portfolioOption = mPortfolioOption;

        // Example: after setPortfolioOption(option) the flags are 0x1 or 0x3, the mask matches and
        // the name is read. A null option leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (portfolioOption != null) {
                    // read portfolioOption.optionName
                    portfolioOptionOptionName = portfolioOption.getOptionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioOptionName, portfolioOptionOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portfolioOption
        flag 1 (0x2L): null
    flag mapping end*/
}

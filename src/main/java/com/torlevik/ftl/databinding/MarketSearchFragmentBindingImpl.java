/*
 * Concrete binding for the market search screen. It maps seven slots: the root is slot 0, the back
 * arrow include is slot 1 and the progress bar include is slot 2. The constructor wraps slots 1
 * and 2 in their own binding classes when they are present and passes the rest to the superclass.
 * The layout binds no data, so setLeague only stores the value and executeBindings only clears the
 * dirty flags set by invalidateAll.
 */
package com.torlevik.ftl.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class MarketSearchFragmentBindingImpl extends MarketSearchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1, the back arrow, and slots 3 to 6 are found by id. Slot 2, the progress bar, is not
     * listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.tv_no_stock, 5);
        sViewsWithIds.put(R.id.recyclerview_stock_search, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding progressbarBinding;

    public MarketSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count is 7, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is turned into a BackArrowBlackBinding before it reaches the superclass. A
        // missing view passes null instead.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.torlevik.ftl.databinding.BackArrowBlackBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout is reset to a null tag once mapped.
        this.constraintLayout.setTag(null);
        // the included progress bar layout is bound only when its view is present
        Object progressbarView = bindings[2];
        // Left null when slot 2 is empty.
        this.progressbarBinding = progressbarView != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) progressbarView) : null;
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 0x2, which executeBindings only clears.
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
     * Accepts only id 13 and returns false for any other id. A value that is not a Leauge fails at
     * the cast.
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
     * Sets no dirty bit and requests no rebind, so storing the league does not touch any view.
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
        // Nothing in the layout depends on data, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the leagues screen layout, which has no data expression. It maps twelve view slots from
 * the inflated root, wraps the included progress bar, and accepts a LeagueViewModel only to store
 * it. executeBindings reads no variable and writes no view; it only clears the dirty flags.
 * Neither setting the view model nor calling invalidateAll changes anything on screen.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class YourLeaguesFragmentBindingImpl extends YourLeaguesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids give slots 2 to 11. Slot 0 (the root ConstraintLayout, passed on as clParent) and
        // slot 1 (the include) come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_your_leagues, 2);
        sViewsWithIds.put(R.id.recyclerview_your_leagues_types, 3);
        sViewsWithIds.put(R.id.cl_recyclerview_your_leagues_ongoing_parent, 4);
        sViewsWithIds.put(R.id.tv_tap_on_previous_league, 5);
        sViewsWithIds.put(R.id.recyclerview_your_leagues_ongoing, 6);
        sViewsWithIds.put(R.id.cl_empty_your_leagues_ongoing, 7);
        sViewsWithIds.put(R.id.iv_your_leagues, 8);
        sViewsWithIds.put(R.id.tv_you_have_not, 9);
        sViewsWithIds.put(R.id.tv_join_a_league, 10);
        sViewsWithIds.put(R.id.bt_see_leagues, 11);
    }
    // views
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView0;

    public YourLeaguesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one past the highest id slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private YourLeaguesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.clParent.setTag(null);
        // Slot 1 becomes the progress bar's own binding, or null when that view is absent.
        this.mboundView0 = (bindings[1] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first pass zeroes
        // them.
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
        // Accepts only variable id 32, cast to LeagueViewModel; any other id returns false.
        if (32 == variableId) {
            setViewmodel((com.torlevik.ftl.ui.login.LeagueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit, notification or rebind follows, and no view here
     * reads the view model.
     */
    @Override
    public void setViewmodel(@Nullable com.torlevik.ftl.ui.login.LeagueViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags and does nothing else, since this layout has no expression to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

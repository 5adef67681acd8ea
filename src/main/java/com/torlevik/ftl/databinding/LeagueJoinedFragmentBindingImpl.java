/*
 * Keeps the welcome text in tvUserName in step with the view model's user. setViewmodel sets bit
 * 0x2. Each executeBindings reads viewmodel.getUser(), registers that LiveData in observed slot 0,
 * and writes the current user's welcome message. When the registered LiveData emits, onFieldChange
 * sets bit 0x1, so the next pass reads the new value. Replacing the view model switches which
 * LiveData is observed on the following pass.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevik.ftl.R;

public class LeagueJoinedFragmentBindingImpl extends LeagueJoinedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lets_start, 3);
        sViewsWithIds.put(R.id.tv_refresh_prize_pool, 4);
        sViewsWithIds.put(R.id.recyclerview_leagues, 5);
    }
    /**
     * Holds the binding for the view in slot 2, or null when that slot is empty.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView0;

    public LeagueJoinedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeagueJoinedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that
        // updateLiveDataRegistration uses for viewmodel.user.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.clParent.setTag(null);
        // bind is tried only when mapBindings found a view for slot 2.
        this.mboundView0 = (bindings[2] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[2]) : null;
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the 0x7 mask on its own, so the next pass rereads the view model
                // and the user from scratch.
                mDirtyFlags = 0x4L;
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
        // Only id 32, the view model, is accepted, and any other id returns false.
        if (32 == variableId) {
            setViewmodel((com.torlevik.ftl.ui.login.LeagueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torlevik.ftl.ui.login.LeagueViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot and holds viewmodel.user, so this cast matches
                // what executeBindings registers there.
                return onChangeViewmodelUser((androidx.lifecycle.LiveData<com.torlevik.ftl.data.db.entities.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUser(androidx.lifecycle.LiveData<com.torlevik.ftl.data.db.entities.User> ViewmodelUser, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed, which is how a LiveData emission arrives.
            // Returning true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserUserWelcomeMessage = null;
        com.torlevik.ftl.ui.login.LeagueViewModel viewmodel = mViewmodel;
        com.torlevik.ftl.data.db.entities.User viewmodelUserValue = null;
        androidx.lifecycle.LiveData<com.torlevik.ftl.data.db.entities.User> viewmodelUser = null;

        // Any of the three bits rereads the whole chain, because a new view model, a new user
        // value or a full refresh can each change the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.user
                    viewmodelUser = viewmodel.getUser();
                }
                // This runs even when viewmodelUser is null, and then it unregisters whatever slot
                // 0 held. As a result, the user LiveData of a replaced view model no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewmodelUser);


                // getValue is null until the LiveData holds a value. A null at any step of the
                // chain leaves the message null, so the name view is cleared.
                if (viewmodelUser != null) {
                    // read viewmodel.user.getValue()
                    viewmodelUserValue = viewmodelUser.getValue();
                }


                if (viewmodelUserValue != null) {
                    // read viewmodel.user.getValue().userWelcomeMessage
                    viewmodelUserUserWelcomeMessage = viewmodelUserValue.getUserWelcomeMessage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, viewmodelUserUserWelcomeMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.user
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

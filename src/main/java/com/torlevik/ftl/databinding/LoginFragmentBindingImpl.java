/*
 * Binds the login screen layout to typed view references and runs its rebinding cycle. A static
 * table gives each view id a slot in the array that mapBindings fills. The private constructor
 * passes those slots to the superclass and binds the included progress bar by hand. The layout
 * declares no variables, so executeBindings only clears the dirty flags. The constructor has to
 * end with setRootTag and invalidateAll, which link the root view to this binding and schedule the
 * first pass.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    /**
     * No included layouts are registered here, so the included progress bar view ends up in slot 2
     * and the constructor binds it itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 13 are found by view id. Slots 0 to 2 are not listed and hold the root
     * FrameLayout, the bottom navigation row and the progress bar view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_intro_heading, 4);
        sViewsWithIds.put(R.id.tv_intro_details, 5);
        sViewsWithIds.put(R.id.dots_indicator, 6);
        sViewsWithIds.put(R.id.ccp, 7);
        sViewsWithIds.put(R.id.et_mobile_no, 8);
        sViewsWithIds.put(R.id.bt_get_started, 9);
        sViewsWithIds.put(R.id.ll_terms_conditions, 10);
        sViewsWithIds.put(R.id.cb_terms_and_condtions, 11);
        sViewsWithIds.put(R.id.tv_didn_t_rece, 12);
        sViewsWithIds.put(R.id.tv_resend_otp, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Stays null when slot 2 is empty, so any code that uses it must check for null.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding progressbarBinding;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 14 because the highest slot is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // After its slot has been read, each mapped view that has no id entry is reset to a null
        // tag.
        this.llBottomNavigations.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // the included progress bar layout is bound only when its view is present
        Object progressbarView = bindings[2];
        this.progressbarBinding = progressbarView != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((View) progressbarView) : null;
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }
    /**
     * Overwrites any pending bits with 0x1, the one bit this layout uses, and then asks the
     * framework to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        requestRebind();
    }
    /**
     * Reads the flags under the same lock the writers use. After invalidateAll it reports true
     * until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * This layout has no variables. The method stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass, because nothing in this layout depends
     * on data.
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

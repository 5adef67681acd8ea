/*
 * Fills the abstract stock-academy binding from a flat array of views built by
 * ViewDataBinding.mapBindings. The static table gives each view ID a slot from 2 to 25. Slot 0
 * holds the root ConstraintLayout and slot 1 an optional view bound as a progress bar. Since the
 * layout declares no variables or observable fields, the rebinding cycle only sets and clears one
 * dirty bit.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class FragmentStockAcademyBindingImpl extends FragmentStockAcademyBinding {

    /**
     * Left null in the static block, so mapBindings receives no include descriptions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array; 0 and 1 are absent here because
        // they belong to the root and the progress bar view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: ll_quiz gets slot 2, so bindings[2] is cast to LinearLayout and passed as the
        // fourth view argument, llQuiz.
        sViewsWithIds.put(R.id.ll_quiz, 2);
        sViewsWithIds.put(R.id.textView18, 3);
        sViewsWithIds.put(R.id.ll_quecard_parent, 4);
        sViewsWithIds.put(R.id.ll_quecard_question, 5);
        sViewsWithIds.put(R.id.tv_readmore, 6);
        sViewsWithIds.put(R.id.tv_whooo_card_done, 7);
        sViewsWithIds.put(R.id.tv_quecard_question, 8);
        sViewsWithIds.put(R.id.tv_timestamp, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
        sViewsWithIds.put(R.id.tv_ftlpoints, 11);
        sViewsWithIds.put(R.id.tv_card_point, 12);
        sViewsWithIds.put(R.id.tv_skip, 13);
        sViewsWithIds.put(R.id.ll_quecard_answer, 14);
        sViewsWithIds.put(R.id.tv_que_ans, 15);
        sViewsWithIds.put(R.id.tv_answer, 16);
        sViewsWithIds.put(R.id.tv_gotit, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.materialview_quiz, 19);
        sViewsWithIds.put(R.id.tv_whooo_done, 20);
        sViewsWithIds.put(R.id.tv_quiz_question, 21);
        sViewsWithIds.put(R.id.tv_quiz_stock_timestamp, 22);
        sViewsWithIds.put(R.id.tv_quiz_points, 23);
        sViewsWithIds.put(R.id.rvQuestion_option, 24);
        sViewsWithIds.put(R.id.tv_quiz_ftlpoints, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound only when slot 1 was filled; otherwise left null.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView1;

    public FragmentStockAcademyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStockAcademyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, matching onFieldChange always returning false; the
        // casts must follow the superclass parameter order, for example llQuecardAnswer takes slot
        // 14.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings read to place it in slot 0, before setRootTag
        // stores this binding on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[1] != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        // Stores this binding on the root view so the data binding utilities can later fetch it
        // from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and schedules the first, empty,
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, because there are no variables to track
                // individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any variableId, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_crypto_academy, built by the data-binding runtime from a root
 * view. The public constructor has mapBindings walk the tree into a 27-slot array, with
 * sViewsWithIds placing each view that has an id at a fixed index. The private constructor then
 * passes those slots to the superclass in its parameter order. Slot 0 holds the root
 * ConstraintLayout and slot 1 an included progress bar, which is wrapped in ProgressbarBinding
 * when present. Nothing is evaluated at bind time, so the binding state is a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class FragmentCryptoAcademyBindingImpl extends FragmentCryptoAcademyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array. Indices start at 2 because slots 0
     * and 1 belong to the root and the progress bar, and the highest index, 26, is why the array
     * has 27 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.ll_quiz, 3);
        sViewsWithIds.put(R.id.textView18, 4);
        sViewsWithIds.put(R.id.ll_quecard_parent, 5);
        sViewsWithIds.put(R.id.ll_quecard_question, 6);
        sViewsWithIds.put(R.id.tv_readmore, 7);
        sViewsWithIds.put(R.id.tv_whooo_card_done, 8);
        sViewsWithIds.put(R.id.tv_quecard_question, 9);
        sViewsWithIds.put(R.id.tv_timestamp, 10);
        sViewsWithIds.put(R.id.tv_back, 11);
        sViewsWithIds.put(R.id.tv_ftlpoints, 12);
        sViewsWithIds.put(R.id.tv_card_point, 13);
        sViewsWithIds.put(R.id.tv_skip, 14);
        sViewsWithIds.put(R.id.ll_quecard_answer, 15);
        sViewsWithIds.put(R.id.tv_que_ans, 16);
        sViewsWithIds.put(R.id.tv_answer, 17);
        sViewsWithIds.put(R.id.tv_gotit, 18);
        sViewsWithIds.put(R.id.textView16, 19);
        sViewsWithIds.put(R.id.materialview_quiz, 20);
        sViewsWithIds.put(R.id.tv_whooo_done, 21);
        sViewsWithIds.put(R.id.tv_quiz_question, 22);
        sViewsWithIds.put(R.id.tv_quiz_crypto_timestamp, 23);
        sViewsWithIds.put(R.id.tv_quiz_points, 24);
        sViewsWithIds.put(R.id.rvQuestion_option, 25);
        sViewsWithIds.put(R.id.tv_quiz_ftlpoints, 26);
    }
    /**
     * Null when slot 1 was not filled during mapping, so any code using it must check first.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView0;
    /**
     * The root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentCryptoAcademyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the largest index in sViewsWithIds, so every mapped slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCryptoAcademyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast index must match sViewsWithIds; for
        // example, tv_answer is slot 17 and goes to the tvAnswer parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = bindings[1] != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag read during mapping; setRootTag then stores this binding on the
        // root so a later bind on the same view can find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags here happens under this object's lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no view properties to update.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

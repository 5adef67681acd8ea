/*
 * Concrete binding for one how-to-play row: it holds a HowToPlay and writes its play text into
 * tvRule. Two dirty bits drive it, 0x1 set by setHowToPlay and 0x2 by invalidateAll; setVariable
 * routes id 12 to the setter, the setter marks its bit and requests a rebind, and executeBindings
 * reads the text and sets it whenever either bit is set. tv_bullet is held but never written.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

/**
 * Binds one how-to-play row: only tvRule gets a value, the play text of the bound HowToPlay.
 */
public class ItemHowToPlayBindingImpl extends ItemHowToPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_bullet is listed by id; slot 1, absent here, is tvRule, the view that receives a
        // value.
        sViewsWithIds.put(R.id.tv_bullet, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHowToPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, tvRule at 1, tv_bullet at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHowToPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvRule is a base-class field; its tag is cleared just as the root's is.
        this.tvRule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, which executeBindings treats the same as a
                // changed howToPlay.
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
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type for id 12 fails at the cast.
        if (12 == variableId) {
            setHowToPlay((com.torlevik.ftl.data.network.responses.HowToPlay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHowToPlay(@Nullable com.torlevik.ftl.data.network.responses.HowToPlay HowToPlay) {
        this.mHowToPlay = HowToPlay;
        synchronized(this) {
            // The bit is ORed in so a pending invalidate bit stays set.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for id 12 that the variable changed.
        notifyPropertyChanged(12);
        // Defers the view write to the next pass, so several setter calls in a row end in one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during the pass marks a
        // new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.HowToPlay howToPlay = mHowToPlay;
        java.lang.String howToPlayPlayText = null;

        // Mask 0x3 covers both bits: after setHowToPlay the copy is 0x1, after invalidateAll 0x2,
        // and either way the text is read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null HowToPlay leaves the text null, so tvRule is given null text.
                if (howToPlay != null) {
                    // read howToPlay.playText
                    howToPlayPlayText = howToPlay.getPlayText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRule, howToPlayPlayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): howToPlay
        flag 1 (0x2L): null
    flag mapping end*/
}

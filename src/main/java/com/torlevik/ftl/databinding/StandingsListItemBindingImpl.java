/*
 * Concrete binding for standings_list_item that copies four values from a Leaderboard entry into
 * the row's views. Calling setVariable or setPreviousHoldingRanking stores the entry, ORs bit 0x1
 * into mDirtyFlags and requests a rebind. executeBindings later reads and clears those flags under
 * the object's lock, then reads the rank, name, image and portfolio strings and writes them to the
 * views. invalidateAll, which the constructor calls, sets bit 0x2, so the first pass runs even
 * before any entry is set.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class StandingsListItemBindingImpl extends StandingsListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider goes in this table because it has an id but no binding expression;
        // mapBindings places it at index 5 of the six-slot array, next to the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }

    public StandingsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of six views, and the private
        // constructor casts them into the base-class fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StandingsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view; the divider is not in
        // this list because it was found by id.
        this.clHoldingsParent.setTag(null);
        this.ivUserImage.setTag(null);
        this.tvPortfolio.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserRank.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 is left; executeBindings tests the
                // 0x3 mask and treats this bit like a changed entry.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable id routed to the entry setter; any other id leaves the
        // binding unchanged and returns false, telling the caller this layout has no such
        // variable.
        if (19 == variableId) {
            setPreviousHoldingRanking((com.torlevik.ftl.data.network.responses.Leaderboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviousHoldingRanking(@Nullable com.torlevik.ftl.data.network.responses.Leaderboard PreviousHoldingRanking) {
        this.mPreviousHoldingRanking = PreviousHoldingRanking;
        synchronized(this) {
            // ORing keeps any 0x2 bit from invalidateAll that has not been consumed yet, so one
            // pass handles both causes.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 19 are notified first; then requestRebind schedules a pass,
        // and several changes within one frame collapse into a single executeBindings call.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields; the constructor passed a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter call made while the views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stDataFormattedRank = null;
        java.lang.String stDataUserName = null;
        java.lang.String stDataProfileImg = null;
        // The entry is read into a local once, so all four values come from the same object.
        com.torlevik.ftl.data.network.responses.Leaderboard stDataValue = mPreviousHoldingRanking;
        java.lang.String stDataFormattedPortfolioValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry all four strings stay null, and the block below still runs,
                // pushing null into every view.
                if (stDataValue != null) {
                    // read stData.formattedRank
                    stDataFormattedRank = stDataValue.getFormattedRank();
                    // read stData.userName
                    stDataUserName = stDataValue.getUserName();
                    // read stData.profileImg
                    stDataProfileImg = stDataValue.getProfileImg();
                    // read stData.formattedPortfolioValue
                    stDataFormattedPortfolioValue = stDataValue.getFormattedPortfolioValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torlevik.ftl.databinding.GlideBindingAdapters.setCircleImageResource(this.ivUserImage, stDataProfileImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolio, stDataFormattedPortfolioValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, stDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRank, stDataFormattedRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previousHoldingRanking
        flag 1 (0x2L): null
    flag mapping end*/
}

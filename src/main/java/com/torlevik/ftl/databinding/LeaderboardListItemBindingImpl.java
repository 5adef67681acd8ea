/*
 * Maps the leaderboard row's views and keeps a dirty-flag bitmask of which inputs changed. When
 * rebinding runs, it copies the Member's image, rank and portfolio value into the views.
 * setRanking and invalidateAll each set a bit and request a rebind. executeBindings then snapshots
 * and clears the mask under the instance lock, reads the Member once, and sends its values through
 * the Glide and TextView adapters. The Member itself is not observed, so only setting a Member
 * again or invalidating refreshes the row.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Member;

public class LeaderboardListItemBindingImpl extends LeaderboardListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Places views with ids but no binding expressions in fixed slots: tv_user_name in slot 4 and
    // divider in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_user_name, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  public LeaderboardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a six-slot array, one slot for each
    // view the binding references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LeaderboardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the parameter order of the superclass constructor; for example
    // slot 4 becomes tvUserName and slot 3 becomes tvUserRank.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the layout tags that mapBindings used to locate these views.
    this.clHoldingsParent.setTag(null);
    this.ivUserImage.setTag(null);
    this.tvPortfolioValue.setTag(null);
    this.tvUserRank.setTag(null);
    // Stores this binding on the root view so that later bind or lookup calls on that view find it
    // again.
    setRootTag(root);
    // Forces a first pass, so the views are set even if no Member is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full pass; assigning it instead of ORing replaces the all-ones starting
        // mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from construction until executeBindings clears the mask, and again after
      // every setRanking.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the ranking variable id; any other id returns false so the caller knows the value was
    // not taken.
    if (24 == variableId) {
      setRanking((Member) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRanking(@Nullable Member Ranking) {
    this.mRanking = Ranking;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the mask,
      // so a change cannot slip between that read and the clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered for this binding, so there is never a change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the mask here means a setRanking that arrives during this pass sets a fresh bit
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlevik.ftl.data.network.responses.Member ranking = mRanking;
    java.lang.String profileImgRankingGetProfileImg = null;
    java.lang.String rankingGetFormattedRank = null;
    java.lang.String rankingGetFormattedPortfolioValue = null;

    // Either bit triggers the update: after setRanking the mask is 0x1, and 0x1 & 0x3 = 0x1, which
    // is non-zero; a mask of 0 skips all work.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null Member all three strings stay null and are passed to the adapters as
                // null.
                if (ranking != null) {
                    // read ranking.profileImg
                    profileImgRankingGetProfileImg = ranking.getProfileImg();
                    // read ranking.getFormattedRank()
                    rankingGetFormattedRank = ranking.getFormattedRank();
                    // read ranking.getFormattedPortfolioValue()
                    rankingGetFormattedPortfolioValue = ranking.getFormattedPortfolioValue();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        GlideBindingAdapters.setCircleImageResource(this.ivUserImage, profileImgRankingGetProfileImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioValue, rankingGetFormattedPortfolioValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRank, rankingGetFormattedRank);
    }
  }
  /**
   * The field initializer runs before the constructor body, so invalidateAll's 0x2 replaces this
   * value right away.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ranking
      flag 1 (0x2L): null
    flag mapping end*/
}

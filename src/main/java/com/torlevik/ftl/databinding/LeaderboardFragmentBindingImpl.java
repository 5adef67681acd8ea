/*
 * Fills the leaderboard's top-three podium from a GetRankPayloadData. It finds twenty views in the
 * layout and keeps the payload. On each binding pass it copies the name, profile image and
 * formatted portfolio value of each of the three rankers into the matching views.
 * setGetRankPayloadData stores the payload, sets dirty bit 0 and requests a rebind.
 * executeBindings then snapshots and clears the flags; when bit 0 or bit 1 is set, it reads the
 * rankers, substitutes placeholders for anything missing and writes all nine values.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public class LeaderboardFragmentBindingImpl extends LeaderboardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression get fixed slots here: 11 the back-arrow
        // include, 13 the swipe refresh layout, 14 the headline, 15 the summary, 16 to 18 the
        // trophies and 19 the recycler view. mapBindings fills the other slots from the layout
        // itself.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.cl_portfolio_summary, 15);
        sViewsWithIds.put(R.id.tv_leaderboard_headline, 14);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_winner_2_trophy, 16);
        sViewsWithIds.put(R.id.iv_winner_1_trophy, 17);
        sViewsWithIds.put(R.id.iv_winner_3_trophy, 18);
        sViewsWithIds.put(R.id.recyclerview_leaderboard, 19);
    }
    /**
     * Binding for the included progress bar layout in slot 12; it is null when that slot is empty.
     */
    @Nullable
    private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView1;

    public LeaderboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 20 slots, numbered 0 to 19, which the private
        // constructor casts to view types by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LeaderboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view mapBindings put at that slot; for example, slot 5 is
        // ivWinner1Image, slot 2 is ivWinner2Image and slot 8 is ivWinner3Image. Slot 11 is
        // wrapped with BackArrowBlackBinding.bind, and null is passed instead when the slot is
        // empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (bindings[11] != null) ? com.torlevik.ftl.databinding.BackArrowBlackBinding.bind((View) bindings[11]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the views reached through binding tags; views found through
        // sViewsWithIds keep theirs.
        this.ivWinner1Image.setTag(null);
        this.ivWinner2Image.setTag(null);
        this.ivWinner3Image.setTag(null);
        this.mboundView1 = (bindings[12] != null) ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((View) bindings[12]) : null;
        this.rlParentHoldings.setTag(null);
        this.rootLayout.setTag(null);
        this.tvWinner1Name.setTag(null);
        this.tvWinner1PortfolioValue.setTag(null);
        this.tvWinner2Name.setTag(null);
        this.tvWinner2PortfolioValue.setTag(null);
        this.tvWinner3Name.setTag(null);
        this.tvWinner3PortfolioValue.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass writes placeholders even before any payload arrives:
        // with a null payload every name becomes "---", every value "0" and every image null.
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
            // Any set bit counts as pending, for example 0x2 right after invalidateAll or 0x1
            // after the setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7, the same id the setter passes to notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (7 == variableId) {
            setGetRankPayloadData((com.torlevik.ftl.data.network.responses.GetRankPayloadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetRankPayloadData(@Nullable com.torlevik.ftl.data.network.responses.GetRankPayloadData GetRankPayloadData) {
        // The field is stored before bit 0 is set under the lock, so a pass that sees bit 0 also
        // reads the new payload.
        this.mGetRankPayloadData = GetRankPayloadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because 0 was passed to the super constructor, so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under one lock, so that a setter call during the pass sets
        // bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The payload is read once into a local, so all nine values in this pass come from the
        // same object.
        com.torlevik.ftl.data.network.responses.GetRankPayloadData getRankPayloadData = mGetRankPayloadData;
        java.lang.String getRankPayloadDataFirstRankerUserName = null;
        java.lang.String getRankPayloadDataFirstRankerProfileImg = null;
        java.lang.String getRankPayloadDataFirstRankerFormattedPortfolioValue = null;
        java.lang.String getRankPayloadDataSecondsRankerUserName = null;
        java.lang.String getRankPayloadDataSecondsRankerProfileImg = null;
        java.lang.String getRankPayloadDataSecondsRankerFormattedPortfolioValue = null;
        java.lang.String getRankPayloadDataThirdRankerUserName = null;
        java.lang.String getRankPayloadDataThirdRankerProfileImg = null;
        java.lang.String getRankPayloadDataThirdRankerFormattedPortfolioValue = null;
        // These flags stay false unless the 0x3 block below runs; the placeholder step carries the
        // same guard, so it never acts on unset flags.
        boolean getRankPayloadDataFirstRankerUserNameIsNull = false;
        boolean getRankPayloadDataFirstRankerProfileImgIsNull = false;
        boolean getRankPayloadDataFirstRankerFormattedPortfolioValueIsNull = false;
        boolean getRankPayloadDataSecondsRankerUserNameIsNull = false;
        boolean getRankPayloadDataSecondsRankerProfileImgIsNull = false;
        boolean getRankPayloadDataSecondsRankerFormattedPortfolioValueIsNull = false;
        boolean getRankPayloadDataThirdRankerUserNameIsNull = false;
        boolean getRankPayloadDataThirdRankerProfileImgIsNull = false;
        boolean getRankPayloadDataThirdRankerFormattedPortfolioValueIsNull = false;

        // Runs when the payload changed (bit 0) or a full rebind is due (bit 1); with neither, for
        // example when the flags are 0, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                com.torlevik.ftl.data.network.responses.Member getRankPayloadDataThirdRanker = null;
                com.torlevik.ftl.data.network.responses.Member getRankPayloadDataFirstRanker = null;
                com.torlevik.ftl.data.network.responses.Member getRankPayloadDataSecondsRanker = null;

                // A null payload leaves all three rankers null, and a null ranker leaves its three
                // values null, so both cases end in the same placeholders.
                if (getRankPayloadData != null) {
                    // read getRankPayloadData.thirdRanker
                    getRankPayloadDataThirdRanker = getRankPayloadData.getThirdRanker();
                    // read getRankPayloadData.firstRanker
                    getRankPayloadDataFirstRanker = getRankPayloadData.getFirstRanker();
                    // read getRankPayloadData.secondsRanker
                    getRankPayloadDataSecondsRanker = getRankPayloadData.getSecondsRanker();
                }


                if (getRankPayloadDataThirdRanker != null) {
                    // read getRankPayloadData.thirdRanker.userName
                    getRankPayloadDataThirdRankerUserName = getRankPayloadDataThirdRanker.getUserName();
                    // read getRankPayloadData.thirdRanker.profileImg
                    getRankPayloadDataThirdRankerProfileImg = getRankPayloadDataThirdRanker.getProfileImg();
                    // read getRankPayloadData.thirdRanker.formattedPortfolioValue
                    getRankPayloadDataThirdRankerFormattedPortfolioValue = getRankPayloadDataThirdRanker.getFormattedPortfolioValue();
                }
                if (getRankPayloadDataFirstRanker != null) {
                    // read getRankPayloadData.firstRanker.userName
                    getRankPayloadDataFirstRankerUserName = getRankPayloadDataFirstRanker.getUserName();
                    // read getRankPayloadData.firstRanker.profileImg
                    getRankPayloadDataFirstRankerProfileImg = getRankPayloadDataFirstRanker.getProfileImg();
                    // read getRankPayloadData.firstRanker.formattedPortfolioValue
                    getRankPayloadDataFirstRankerFormattedPortfolioValue = getRankPayloadDataFirstRanker.getFormattedPortfolioValue();
                }
                if (getRankPayloadDataSecondsRanker != null) {
                    // read getRankPayloadData.secondsRanker.formattedPortfolioValue
                    getRankPayloadDataSecondsRankerFormattedPortfolioValue = getRankPayloadDataSecondsRanker.getFormattedPortfolioValue();
                    // read getRankPayloadData.secondsRanker.profileImg
                    getRankPayloadDataSecondsRankerProfileImg = getRankPayloadDataSecondsRanker.getProfileImg();
                    // read getRankPayloadData.secondsRanker.userName
                    getRankPayloadDataSecondsRankerUserName = getRankPayloadDataSecondsRanker.getUserName();
                }


                // read getRankPayloadData.thirdRanker.userName == null
                getRankPayloadDataThirdRankerUserNameIsNull = (getRankPayloadDataThirdRankerUserName) == (null);
                // read getRankPayloadData.thirdRanker.profileImg == null
                getRankPayloadDataThirdRankerProfileImgIsNull = (getRankPayloadDataThirdRankerProfileImg) == (null);
                // read getRankPayloadData.thirdRanker.formattedPortfolioValue == null
                getRankPayloadDataThirdRankerFormattedPortfolioValueIsNull = (getRankPayloadDataThirdRankerFormattedPortfolioValue) == (null);
                // read getRankPayloadData.firstRanker.userName == null
                getRankPayloadDataFirstRankerUserNameIsNull = (getRankPayloadDataFirstRankerUserName) == (null);
                // read getRankPayloadData.firstRanker.profileImg == null
                getRankPayloadDataFirstRankerProfileImgIsNull = (getRankPayloadDataFirstRankerProfileImg) == (null);
                // read getRankPayloadData.firstRanker.formattedPortfolioValue == null
                getRankPayloadDataFirstRankerFormattedPortfolioValueIsNull = (getRankPayloadDataFirstRankerFormattedPortfolioValue) == (null);
                // read getRankPayloadData.secondsRanker.formattedPortfolioValue == null
                getRankPayloadDataSecondsRankerFormattedPortfolioValueIsNull = (getRankPayloadDataSecondsRankerFormattedPortfolioValue) == (null);
                // read getRankPayloadData.secondsRanker.profileImg == null
                getRankPayloadDataSecondsRankerProfileImgIsNull = (getRankPayloadDataSecondsRankerProfileImg) == (null);
                // read getRankPayloadData.secondsRanker.userName == null
                getRankPayloadDataSecondsRankerUserNameIsNull = (getRankPayloadDataSecondsRankerUserName) == (null);
            // Each of the nine null checks sets one bit of a pair in the local copy only, since
            // mDirtyFlags was already zeroed. For example, third ranker userName uses 0x8000 when
            // null and 0x4000 otherwise, and seconds ranker profileImg uses 0x8 and 0x4. The nine
            // pairs span 0x4 through 0x80000, which is bits 2 to 19, above bits 0 and 1. The
            // fallback step decides from the IsNull booleans, not from these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataThirdRankerUserNameIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataThirdRankerProfileImgIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataThirdRankerFormattedPortfolioValueIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataFirstRankerUserNameIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataFirstRankerProfileImgIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataFirstRankerFormattedPortfolioValueIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataSecondsRankerFormattedPortfolioValueIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataSecondsRankerProfileImgIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(getRankPayloadDataSecondsRankerUserNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // fall back to placeholders for missing rankers or values
        if ((dirtyFlags & 0x3L) != 0) {

            // A missing image is assigned null, which leaves it null; only names and portfolio
            // values get visible placeholder text.
            if (getRankPayloadDataSecondsRankerProfileImgIsNull) {
                getRankPayloadDataSecondsRankerProfileImg = null;
            }
            if (getRankPayloadDataSecondsRankerUserNameIsNull) {
                // Example: if secondsRanker is null, tvWinner2Name shows "---",
                // tvWinner2PortfolioValue shows "0" and ivWinner2Image receives a null image.
                getRankPayloadDataSecondsRankerUserName = "---";
            }
            if (getRankPayloadDataSecondsRankerFormattedPortfolioValueIsNull) {
                getRankPayloadDataSecondsRankerFormattedPortfolioValue = "0";
            }
            if (getRankPayloadDataFirstRankerFormattedPortfolioValueIsNull) {
                getRankPayloadDataFirstRankerFormattedPortfolioValue = "0";
            }
            if (getRankPayloadDataFirstRankerProfileImgIsNull) {
                getRankPayloadDataFirstRankerProfileImg = null;
            }
            if (getRankPayloadDataThirdRankerFormattedPortfolioValueIsNull) {
                getRankPayloadDataThirdRankerFormattedPortfolioValue = "0";
            }
            if (getRankPayloadDataThirdRankerUserNameIsNull) {
                getRankPayloadDataThirdRankerUserName = "---";
            }
            if (getRankPayloadDataThirdRankerProfileImgIsNull) {
                getRankPayloadDataThirdRankerProfileImg = null;
            }
            if (getRankPayloadDataFirstRankerUserNameIsNull) {
                getRankPayloadDataFirstRankerUserName = "---";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first ranker goes to winner 1, the seconds ranker to winner 2 and the third
            // ranker to winner 3. Example: a firstRanker with userName "A", profileImg null and
            // formattedPortfolioValue "1,250" shows "A" and "1,250", and passes null to
            // setCircleImageResource.
            GlideBindingAdapters.setCircleImageResource(this.ivWinner1Image, getRankPayloadDataFirstRankerProfileImg);
            GlideBindingAdapters.setCircleImageResource(this.ivWinner2Image, getRankPayloadDataSecondsRankerProfileImg);
            GlideBindingAdapters.setCircleImageResource(this.ivWinner3Image, getRankPayloadDataThirdRankerProfileImg);
            // The strings are passed to setText as they are; the portfolio value gets no further
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinner1Name, getRankPayloadDataFirstRankerUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinner1PortfolioValue, getRankPayloadDataFirstRankerFormattedPortfolioValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinner2Name, getRankPayloadDataSecondsRankerUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinner2PortfolioValue, getRankPayloadDataSecondsRankerFormattedPortfolioValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinner3Name, getRankPayloadDataThirdRankerUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinner3PortfolioValue, getRankPayloadDataThirdRankerFormattedPortfolioValue);
        }
    }
    // dirty flag: bit 0 getRankPayloadData changed, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the league screen: it observes the view model's user LiveData and shows that user's
 * welcome message and avatar. Three bits in mDirtyFlags drive updates. A LiveData change sets 0x1
 * through onFieldChange, setViewmodel sets 0x2 and invalidateAll sets 0x4. executeBindings
 * snapshots and clears these bits under the instance lock, reads the view model's user again,
 * registers that LiveData in slot 0 and pushes its fields to the avatar and name views. The
 * constructor also wraps the included progress bar layout when its view is present.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.ui.login.LeagueViewModel;

public class LeagueFragmentBindingImpl extends LeagueFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Places views with ids but no binding expressions in slots 4 to 16, after the root, name,
    // avatar and included-layout slots 0 to 3.
    sViewsWithIds.put(R.id.tv_lets_start, 4);
    sViewsWithIds.put(R.id.recyclerview_exchanges, 5);
    sViewsWithIds.put(R.id.ll_parent_market_timing, 6);
    sViewsWithIds.put(R.id.ll_hourly, 7);
    sViewsWithIds.put(R.id.tv_hourly, 8);
    sViewsWithIds.put(R.id.view_hourly_indicator, 9);
    sViewsWithIds.put(R.id.ll_daily, 10);
    sViewsWithIds.put(R.id.tv_daily, 11);
    sViewsWithIds.put(R.id.view_daily_indicator, 12);
    sViewsWithIds.put(R.id.ll_weekly, 13);
    sViewsWithIds.put(R.id.tv_weekly, 14);
    sViewsWithIds.put(R.id.view_weekly_indicator, 15);
    sViewsWithIds.put(R.id.recyclerview_leagues, 16);
  }
  @Nullable
  private final com.torlevik.ftl.databinding.ProgressbarBinding mboundView0;

  public LeagueFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 17 slots, one for each view or included layout the binding references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LeagueFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because slot 0 is used for the observed user LiveData.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[15]
        );
    this.clParent.setTag(null);
    this.ivUserAvatar.setTag(null);
    // included progress bar layout, bound only when present
    Object progressbarView = bindings[3];
    this.mboundView0 = progressbarView != null ? com.torlevik.ftl.databinding.ProgressbarBinding.bind((View) progressbarView) : null;
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 forces a full pass and replaces the all-ones starting mask; executeBindings tests
        // against 0x7, so any of the three bits triggers the update.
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
    // 32 is the viewmodel variable id; any other id returns false so the caller knows the value
    // was not taken.
    if (32 == variableId) {
      setViewmodel((com.torlevik.ftl.ui.login.LeagueViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable LeagueViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Set under the lock that executeBindings uses to read and clear the mask, so the change is
      // not lost between that read and the clear.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the user LiveData, is the only observed input; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelUser((androidx.lifecycle.LiveData<com.torlevik.ftl.data.db.entities.User>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelUser(androidx.lifecycle.LiveData<com.torlevik.ftl.data.db.entities.User> ViewmodelUser, int fieldId) {
    // A LiveData update arrives with fieldId 0; returning true marks bit 0x1 and makes the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    com.torlevik.ftl.ui.login.LeagueViewModel viewmodel = mViewmodel;
    androidx.lifecycle.LiveData<com.torlevik.ftl.data.db.entities.User> viewmodelUser = null;
    com.torlevik.ftl.data.db.entities.User viewmodelUserValue = null;
    java.lang.String userWelcomeMessage = null;
    java.lang.String viewmodelUserValueImage = null;

    // For example, a new user value gives a mask of 0x1, and 0x1 & 0x7 is non-zero, so the whole
    // block reruns, including reading getUser again.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.user
                    viewmodelUser = viewmodel.getUser();
                }
                // Runs even when viewmodelUser is null, which drops any earlier registration.
                // LiveData updates only reach this binding once a lifecycle owner has been set on
                // it.
                updateLiveDataRegistration(0, viewmodelUser);

                // getValue can be null before the LiveData first has a value; then the message and
                // image stay null and are passed to the views as null.
                if (viewmodelUser != null) {
                    // read viewmodel.user.getValue()
                    viewmodelUserValue = viewmodelUser.getValue();
                }

                if (viewmodelUserValue != null) {
                    // read viewmodel.user.getValue().getUserWelcomeMessage()
                    userWelcomeMessage = viewmodelUserValue.getUserWelcomeMessage();
                    // read viewmodel.user.getValue().getImage()
                    viewmodelUserValueImage = viewmodelUserValue.getImage();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        GlideBindingAdapters.setCircleImageResource(this.ivUserAvatar, viewmodelUserValueImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userWelcomeMessage);
    }
  }
  /**
   * The field initializer runs before the constructor body, so invalidateAll's 0x4 replaces this
   * value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.user
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Gives typed access to the countdown timer fragment layout. Its FrameLayout root is the only view
 * held; with no child views to look up, bind just checks for null and casts.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlevik.ftl.R;

public final class FragmentAcademyCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAcademyCountdownTimerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademyCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcademyCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, so bind receives the FrameLayout itself; it
    // is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_academy_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcademyCountdownTimerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentAcademyCountdownTimerBinding((FrameLayout) rootView);
  }
}

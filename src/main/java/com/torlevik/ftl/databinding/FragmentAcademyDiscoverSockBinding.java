/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding one ViewPager2. inflate
 * creates the view tree and passes it to bind. bind looks up the pager and builds the holder. If
 * the pager is absent, bind throws a NullPointerException that names the missing id.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlevik.ftl.R;

public final class FragmentAcademyDiscoverSockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewpagerDiscover;

  private FragmentAcademyDiscoverSockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewpagerDiscover) {
    this.rootView = rootView;
    this.viewpagerDiscover = viewpagerDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademyDiscoverSockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcademyDiscoverSockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand. This way the inflated root, not
    // the parent, reaches bind. attachToParent true with a null parent throws
    // NullPointerException.
    final View rootView = inflater.inflate(R.layout.fragment_academy_discover_sock, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentAcademyDiscoverSockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.viewpager_discover;
      ViewPager2 viewpagerDiscover = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDiscover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAcademyDiscoverSockBinding((ConstraintLayout) rootView, viewpagerDiscover);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the single ImageView of item_banner_slider under a ConstraintLayout root. inflate creates
 * the layout detached, adds it to the parent itself when asked, and passes it to bind. bind looks
 * up iv_banner_slider and then either builds the binding or throws.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevik.ftl.R;

public final class ItemBannerSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerSlider;

  private ItemBannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerSlider) {
    this.rootView = rootView;
    this.ivBannerSlider = ivBannerSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout root; a
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner_slider;
      ImageView ivBannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerSlider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new ItemBannerSliderBinding((ConstraintLayout) rootView, ivBannerSlider);
    }
    // The id's resource name goes into the message, so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

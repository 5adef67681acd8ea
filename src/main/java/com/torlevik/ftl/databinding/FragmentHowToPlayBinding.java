/*
 * Holds typed references to the how-to-play layout: its ConstraintLayout root, an included
 * back-arrow layout wrapped as BackArrowBlackBinding, a heading TextView and a WebView. The
 * inflate overloads inflate the layout detached and hand the root to bind. bind looks up each
 * required view by ID in turn and fails on the first one that is missing.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevik.ftl.R;

public final class FragmentHowToPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final TextView tvHeadingHowToPlay;

  @NonNull
  public final WebView wvHowToPlay;

  private FragmentHowToPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackArrowBlackBinding ivBack, @NonNull TextView tvHeadingHowToPlay,
      @NonNull WebView wvHowToPlay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvHeadingHowToPlay = tvHeadingHowToPlay;
    this.wvHowToPlay = wvHowToPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToPlayBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // The back arrow is an included layout, so its view is wrapped in its own binding rather
      // than stored raw.
      BackArrowBlackBinding binding_ivBack = BackArrowBlackBinding.bind(ivBack);

      id = R.id.tv_heading_how_to_play;
      TextView tvHeadingHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingHowToPlay == null) {
        break missingId;
      }

      id = R.id.wv_how_to_play;
      WebView wvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (wvHowToPlay == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentHowToPlayBinding((ConstraintLayout) rootView, binding_ivBack,
          tvHeadingHowToPlay, wvHowToPlay);
    }
    // getResourceName turns the failing ID into a readable package:type/entry name for the error
    // message, for example the name of tv_heading_how_to_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

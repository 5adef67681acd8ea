/*
 * Binds the fragment_support layout: the inflate overloads inflate it and pass the root to bind,
 * which finds the back-arrow include, the heading TextView and the WebView by id. It returns them
 * only if all three exist. The back arrow is exposed as a nested BackArrowBlackBinding rather than
 * a raw view, and a missing id ends in a NullPointerException that names the id.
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

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final TextView tvHeadingSuport;

  /**
   * bind applies no WebView settings and loads no URL, so the caller has to load content into it.
   */
  @NonNull
  public final WebView wvSupport;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackArrowBlackBinding ivBack, @NonNull TextView tvHeadingSuport,
      @NonNull WebView wvSupport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvHeadingSuport = tvHeadingSuport;
    this.wvSupport = wvSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root reaches it through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Lookups stop at the first miss, in the order iv_back, tv_heading_suport, wv_support, and
      // that id is the one named in the exception.
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      BackArrowBlackBinding binding_ivBack = BackArrowBlackBinding.bind(ivBack);

      id = R.id.tv_heading_suport;
      TextView tvHeadingSuport = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSuport == null) {
        break missingId;
      }

      id = R.id.wv_support;
      WebView wvSupport = ViewBindings.findChildViewById(rootView, id);
      if (wvSupport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a tree with another root
      // type throws ClassCastException here.
      return new FragmentSupportBinding((ConstraintLayout) rootView, binding_ivBack,
          tvHeadingSuport, wvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

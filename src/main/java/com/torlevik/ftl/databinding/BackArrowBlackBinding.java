/*
 * Wraps the back_arrow_black layout, whose root is an ImageView, so callers get a typed reference
 * from a fresh inflate or from a view they already hold. Both inflate overloads end in bind, which
 * does the null check and the cast.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlevik.ftl.R;

/**
 * View binding for the back_arrow_black layout: a single ImageView, included with the id iv_back.
 */
public final class BackArrowBlackBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BackArrowBlackBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackArrowBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackArrowBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.back_arrow_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackArrowBlackBinding bind(@NonNull View rootView) {
    // Fails at once with the parameter's name instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView, such as a root from another
    // layout.
    return new BackArrowBlackBinding((ImageView) rootView);
  }
}

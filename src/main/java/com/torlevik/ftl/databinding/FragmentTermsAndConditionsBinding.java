/*
 * Binds the fragment_terms_and_conditions layout to a back-arrow include, a heading TextView and a
 * WebView. inflate produces the root and passes it to bind, which looks up the three ids in turn.
 * bind builds the object through the private constructor only after all three are found, and
 * otherwise throws NullPointerException with the missing id's resource name. The back arrow is
 * wrapped in its own BackArrowBlackBinding, so its inner views are reached through ivBack.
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

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final TextView tvHeadingTermsAndConditions;

  /**
   * Returned exactly as the layout defines it; this class sets no content or settings on it.
   */
  @NonNull
  public final WebView wvTermsAndConditions;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackArrowBlackBinding ivBack, @NonNull TextView tvHeadingTermsAndConditions,
      @NonNull WebView wvTermsAndConditions) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvHeadingTermsAndConditions = tvHeadingTermsAndConditions;
    this.wvTermsAndConditions = wvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added
    // afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order is iv_back, then the heading, then the WebView, and the first id not found ends
      // the search.
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      BackArrowBlackBinding binding_ivBack = BackArrowBlackBinding.bind(ivBack);

      id = R.id.tv_heading_terms_and_conditions;
      TextView tvHeadingTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.wv_terms_and_conditions;
      WebView wvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a tree with another root type
      // throws ClassCastException instead of the missing-id exception.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, binding_ivBack,
          tvHeadingTermsAndConditions, wvTermsAndConditions);
    }
    // Only reached through a break, so id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

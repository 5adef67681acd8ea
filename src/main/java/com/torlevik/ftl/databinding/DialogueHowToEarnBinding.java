/*
 * Binds the how-to-earn dialogue layout. inflate builds the view tree, and bind finds the OK text
 * view and six points text views under its root and keeps them in final fields. getRoot hands back
 * the ConstraintLayout root so it can serve as the dialogue content. The constructor is private,
 * so instances come only from inflate or bind, and any instance that is created holds non-null
 * views.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevik.ftl.R;

public final class DialogueHowToEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogHowtoearnOk;

  @NonNull
  public final TextView tvEarnFtlPoints1;

  @NonNull
  public final TextView tvEarnFtlPoints2;

  @NonNull
  public final TextView tvEarnFtlPoints3;

  @NonNull
  public final TextView tvEarnFtlPoints4;

  @NonNull
  public final TextView tvEarnFtlPoints5;

  @NonNull
  public final TextView tvEarnFtlPoints6;

  private DialogueHowToEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogHowtoearnOk, @NonNull TextView tvEarnFtlPoints1,
      @NonNull TextView tvEarnFtlPoints2, @NonNull TextView tvEarnFtlPoints3,
      @NonNull TextView tvEarnFtlPoints4, @NonNull TextView tvEarnFtlPoints5,
      @NonNull TextView tvEarnFtlPoints6) {
    this.rootView = rootView;
    this.tvDialogHowtoearnOk = tvDialogHowtoearnOk;
    this.tvEarnFtlPoints1 = tvEarnFtlPoints1;
    this.tvEarnFtlPoints2 = tvEarnFtlPoints2;
    this.tvEarnFtlPoints3 = tvEarnFtlPoints3;
    this.tvEarnFtlPoints4 = tvEarnFtlPoints4;
    this.tvEarnFtlPoints5 = tvEarnFtlPoints5;
    this.tvEarnFtlPoints6 = tvEarnFtlPoints6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueHowToEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueHowToEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. This way bind receives the layout's own root rather than the
    // parent, which an attaching inflate would return; attaching is then done separately below.
    View root = inflater.inflate(R.layout.dialogue_how_to_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueHowToEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips the constructor,
    // leaving id set to the view that was not found. For example, if tv_earn_ftl_points3 is
    // absent, the first three lookups succeed, id is set to that id, and the exception names it.
    missingId: {
      id = R.id.tv_dialog_howtoearn_ok;
      TextView tvDialogHowtoearnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHowtoearnOk == null) {
        break missingId;
      }

      id = R.id.tv_earn_ftl_points1;
      TextView tvEarnFtlPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnFtlPoints1 == null) {
        break missingId;
      }

      id = R.id.tv_earn_ftl_points2;
      TextView tvEarnFtlPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnFtlPoints2 == null) {
        break missingId;
      }

      id = R.id.tv_earn_ftl_points3;
      TextView tvEarnFtlPoints3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnFtlPoints3 == null) {
        break missingId;
      }

      id = R.id.tv_earn_ftl_points4;
      TextView tvEarnFtlPoints4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnFtlPoints4 == null) {
        break missingId;
      }

      id = R.id.tv_earn_ftl_points5;
      TextView tvEarnFtlPoints5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnFtlPoints5 == null) {
        break missingId;
      }

      id = R.id.tv_earn_ftl_points6;
      TextView tvEarnFtlPoints6 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnFtlPoints6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogueHowToEarnBinding((ConstraintLayout) rootView, tvDialogHowtoearnOk,
          tvEarnFtlPoints1, tvEarnFtlPoints2, tvEarnFtlPoints3, tvEarnFtlPoints4, tvEarnFtlPoints5,
          tvEarnFtlPoints6);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

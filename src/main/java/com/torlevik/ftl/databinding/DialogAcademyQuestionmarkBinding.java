/*
 * Binds a ConstraintLayout-rooted dialog layout holding two TextViews and gives typed access to
 * them. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an existing view to bind directly. bind looks up each required child by id
 * and builds the holder only when both are found.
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

public final class DialogAcademyQuestionmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDialogOk;

  private DialogAcademyQuestionmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView4, @NonNull TextView tvDialogOk) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.tvDialogOk = tvDialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcademyQuestionmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcademyQuestionmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters, but attaching happens
    // separately below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_academy_questionmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcademyQuestionmarkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the block leaves it naming the
    // first missing child for the error message.
    missingId: {
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      return new DialogAcademyQuestionmarkBinding((ConstraintLayout) rootView, textView4,
          tvDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

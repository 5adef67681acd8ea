/*
 * Gives typed access to seven views of hello_trader_fragment, whose root must be a FrameLayout.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * fails fast if any one is absent, so a returned binding never holds a null view.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;

public final class HelloTraderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final RelativeLayout llBottomNavigations;

  @NonNull
  public final LinearLayout llParentHelloTrader;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private HelloTraderFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btContinue, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etReferralCode, @NonNull RelativeLayout llBottomNavigations,
      @NonNull LinearLayout llParentHelloTrader, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etReferralCode = etReferralCode;
    this.llBottomNavigations = llBottomNavigations;
    this.llParentHelloTrader = llParentHelloTrader;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelloTraderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelloTraderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself, so bind receives the
    // inflated layout root and not the parent; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hello_trader_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelloTraderFragmentBinding bind(@NonNull View rootView) {
    // id holds the id currently being checked, so after a break it names the first missing view;
    // when several are absent, the order of the checks decides which one is reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, and only a complete
    // set reaches the constructor.
    missingId: {
      id = R.id.btContinue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.llBottomNavigations;
      RelativeLayout llBottomNavigations = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigations == null) {
        break missingId;
      }

      // The resource id is ll__parent_hello_trader, which is spelled differently from the field
      // name.
      id = R.id.ll__parent_hello_trader;
      LinearLayout llParentHelloTrader = ViewBindings.findChildViewById(rootView, id);
      if (llParentHelloTrader == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if every child
      // was found.
      return new HelloTraderFragmentBinding((FrameLayout) rootView, btContinue, etEmail, etName,
          etReferralCode, llBottomNavigations, llParentHelloTrader, rootLayout);
    }
    // Turns the numeric id into its resource name, so the message names the missing view, for
    // example etEmail, instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

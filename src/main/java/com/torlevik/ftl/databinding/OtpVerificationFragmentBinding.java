/*
 * Holds typed references to the views of the otp_verification_fragment layout. Its root is a
 * FrameLayout containing a CoordinatorLayout, a PinView, a countdown text, a resend text and
 * further labels and layouts. inflate builds the layout without attaching it, adds it to the
 * parent when asked, and hands the root to bind. bind looks up the ten children by id in a fixed
 * order and throws NullPointerException naming the first one absent. The binding is built only
 * when all ten are found.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.torlevik.ftl.R;

public final class OtpVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llBottomNavigations;

  @NonNull
  public final LinearLayout llDidnReceOtp;

  @NonNull
  public final TextView otpVerific;

  @NonNull
  public final PinView pinviewOtpVerify;

  @NonNull
  public final ImageView rightView;

  /**
   * A CoordinatorLayout found below the root by R.id.root_layout. It is a child, not the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tvDidnTRece;

  @NonNull
  public final TextView tvOtpCountdown;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView weSentYou;

  private OtpVerificationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout llBottomNavigations, @NonNull LinearLayout llDidnReceOtp,
      @NonNull TextView otpVerific, @NonNull PinView pinviewOtpVerify,
      @NonNull ImageView rightView, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView tvDidnTRece, @NonNull TextView tvOtpCountdown,
      @NonNull TextView tvResendOtp, @NonNull TextView weSentYou) {
    this.rootView = rootView;
    this.llBottomNavigations = llBottomNavigations;
    this.llDidnReceOtp = llDidnReceOtp;
    this.otpVerific = otpVerific;
    this.pinviewOtpVerify = pinviewOtpVerify;
    this.rightView = rightView;
    this.rootLayout = rootLayout;
    this.tvDidnTRece = tvDidnTRece;
    this.tvOtpCountdown = tvOtpCountdown;
    this.tvResendOtp = tvResendOtp;
    this.weSentYou = weSentYou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Adding the view after inflation keeps root as
    // the FrameLayout itself, which bind expects.
    View root = inflater.inflate(R.layout.otp_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below names exactly the view that was
    // missing. Once one lookup fails, the later lookups are skipped.
    missingId: {
      id = R.id.ll_bottom_navigations;
      RelativeLayout llBottomNavigations = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigations == null) {
        break missingId;
      }

      id = R.id.ll_didn_rece_otp;
      LinearLayout llDidnReceOtp = ViewBindings.findChildViewById(rootView, id);
      if (llDidnReceOtp == null) {
        break missingId;
      }

      id = R.id.otp_verific;
      TextView otpVerific = ViewBindings.findChildViewById(rootView, id);
      if (otpVerific == null) {
        break missingId;
      }

      id = R.id.pinview_otp_verify;
      PinView pinviewOtpVerify = ViewBindings.findChildViewById(rootView, id);
      if (pinviewOtpVerify == null) {
        break missingId;
      }

      id = R.id.right_view;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_didn_t_rece;
      TextView tvDidnTRece = ViewBindings.findChildViewById(rootView, id);
      if (tvDidnTRece == null) {
        break missingId;
      }

      id = R.id.tv_otp_countdown;
      TextView tvOtpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpCountdown == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.we_sent_you;
      TextView weSentYou = ViewBindings.findChildViewById(rootView, id);
      if (weSentYou == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout fails with ClassCastException for a root of any other
      // type.
      return new OtpVerificationFragmentBinding((FrameLayout) rootView, llBottomNavigations,
          llDidnReceOtp, otpVerific, pinviewOtpVerify, rightView, rootLayout, tvDidnTRece,
          tvOtpCountdown, tvResendOtp, weSentYou);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

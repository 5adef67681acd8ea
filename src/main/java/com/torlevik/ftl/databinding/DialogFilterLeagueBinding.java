/*
 * Binds the league filter dialog layout, a ConstraintLayout root with an image, two LinearLayouts
 * and eight TextViews, to one immutable holder of typed fields. Both inflate overloads inflate the
 * layout detached and pass the root to bind. bind resolves every child by id in a fixed order and
 * either returns the complete holder or throws, naming the first id it could not find. The fields
 * are final and set once in the private constructor, so a holder never contains a missing view.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevik.ftl.R;

public final class DialogFilterLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvCrypto;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvIndianStocks;

  @NonNull
  public final TextView tvUsStocks;

  @NonNull
  public final TextView tvWeekly;

  private DialogFilterLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvAsset, @NonNull TextView tvCrypto,
      @NonNull TextView tvDaily, @NonNull TextView tvDuration, @NonNull TextView tvHourly,
      @NonNull TextView tvIndianStocks, @NonNull TextView tvUsStocks, @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.tvAsset = tvAsset;
    this.tvCrypto = tvCrypto;
    this.tvDaily = tvDaily;
    this.tvDuration = tvDuration;
    this.tvHourly = tvHourly;
    this.tvIndianStocks = tvIndianStocks;
    this.tvUsStocks = tvUsStocks;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout parameters available
    // while letting attachToParent decide the attachment. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_filter_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each null check breaks out before the next lookup. For
    // example, if the image and both LinearLayouts are found but tv_asset_ is not, id still holds
    // R.id.tv_asset_ and the exception names that id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_asset_;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_crypto_;
      TextView tvCrypto = ViewBindings.findChildViewById(rootView, id);
      if (tvCrypto == null) {
        break missingId;
      }

      id = R.id.tv_daily_;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hourly_;
      TextView tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tv_indian_stocks;
      TextView tvIndianStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvIndianStocks == null) {
        break missingId;
      }

      id = R.id.tv_us_stocks;
      TextView tvUsStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvUsStocks == null) {
        break missingId;
      }

      id = R.id.tv_weekly_;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // The cast assumes the root view passed in is a ConstraintLayout; any other view type ends
      // in a ClassCastException rather than the missing-view error.
      return new DialogFilterLeagueBinding((ConstraintLayout) rootView, imageView, linearLayout,
          linearLayout4, tvAsset, tvCrypto, tvDaily, tvDuration, tvHourly, tvIndianStocks,
          tvUsStocks, tvWeekly);
    }
    // getResourceName turns the int id into its full package:type/name form so the message is
    // readable. This line is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

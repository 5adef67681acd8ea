package com.torlevik.ftl.databinding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters that load an image URL into an ImageView with Glide. The generated bindings
 * call them statically, so they need no DataBindingComponent.
 */
public class GlideBindingAdapters {

  /**
   * Loads the image at imageUrl as it is. A null URL clears the view.
   */
  @BindingAdapter("imageResource")
  public static void setImageResource(ImageView view, String imageUrl) {
    // into(view) replaces any load still pending on this view, so a reused view does not end up
    // with an older URL's image.
    Glide.with(view.getContext())
        .load(imageUrl)
        .into(view);
  }

  /**
   * Loads the image at imageUrl cropped to a circle, as used for profile pictures.
   */
  @BindingAdapter("circleImageResource")
  public static void setCircleImageResource(ImageView view, String imageUrl) {
    // The crop is part of the request, so the view only ever shows the circular result for this
    // URL.
    Glide.with(view.getContext())
        .load(imageUrl)
        .apply(RequestOptions.circleCropTransform())
        .into(view);
  }
}

/*
 * Declares typed fields for the fragment_discovered_assets layout and the static inflate and bind
 * overloads that create a binding through the data-binding runtime. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component unless one is passed. The runtime supplies the concrete
 * subclass, which locates the views and calls the protected constructor. The back arrow is exposed
 * as a nested BackArrowBlackBinding, so its inner views are reached through ivBack.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;

public abstract class FragmentDiscoveredAssetsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the back arrow's child views are reached through it.
   */
  @NonNull
  public final BackArrowBlackBinding ivBack;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final TextView tvDiscoverAsset;

  @NonNull
  public final TextView tvTapTileCard;

  /**
   * Fields are assigned after the superclass has stored the root and component, and are final, so
   * they never change afterwards.
   */
  protected FragmentDiscoveredAssetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackArrowBlackBinding ivBack, RecyclerView rvAsset,
      TextView tvDiscoverAsset, TextView tvTapTileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAsset = rvAsset;
    this.tvDiscoverAsset = tvDiscoverAsset;
    this.tvTapTileCard = tvTapTileCard;
  }

  @NonNull
  public static FragmentDiscoveredAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveredAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the runtime's binding for it, narrowed
    // to this class by the type argument.
    return ViewDataBinding.<FragmentDiscoveredAssetsBinding>inflateInternal(inflater, R.layout.fragment_discovered_assets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveredAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveredAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentDiscoveredAssetsBinding>inflateInternal(inflater, R.layout.fragment_discovered_assets, null, false, component);
  }

  @NonNull
  public static FragmentDiscoveredAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveredAssetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails at run time if the view was bound to a different layout.
    return (FragmentDiscoveredAssetsBinding)bind(component, view, R.layout.fragment_discovered_assets);
  }
}

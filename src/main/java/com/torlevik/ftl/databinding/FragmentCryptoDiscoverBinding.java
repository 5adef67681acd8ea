/*
 * Entry points for binding the fragment_crypto_discover layout, which exposes no named views of
 * its own. Each inflate and bind overload either supplies DataBindingUtil's default component or
 * takes one explicitly. It then delegates to ViewDataBinding with this layout's id, and the type
 * argument or cast narrows the result to this type.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

public abstract class FragmentCryptoDiscoverBinding extends ViewDataBinding {
  /**
   * Protected so only a subclass can construct it; there are no view fields to pass along.
   */
  protected FragmentCryptoDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCryptoDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCryptoDiscoverBinding>inflateInternal(inflater, R.layout.fragment_crypto_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCryptoDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the root
    // itself.
    return ViewDataBinding.<FragmentCryptoDiscoverBinding>inflateInternal(inflater, R.layout.fragment_crypto_discover, null, false, component);
  }

  @NonNull
  public static FragmentCryptoDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view that did not come from this layout makes the lookup or the cast fail.
    return (FragmentCryptoDiscoverBinding)bind(component, view, R.layout.fragment_crypto_discover);
  }
}

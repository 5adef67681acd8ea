package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlevik.ftl.R;

/**
 * Data-binding base for the academy screen; the generated implementation supplies the view fields
 * through the constructor.
 */
public abstract class FragmentFtlAcademyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAcademyTop;

  @NonNull
  public final LinearLayout llParentMarketTiming;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvExchangeCrypto;

  @NonNull
  public final TextView tvExchangeStock;

  @NonNull
  public final TextView tvLetsStart;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Every view argument arrives from the generated implementation in parameter order, so
   * reordering parameters here must match it exactly.
   */
  protected FragmentFtlAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAcademyTop, LinearLayout llParentMarketTiming, TabLayout tabLayout,
      TextView tvExchangeCrypto, TextView tvExchangeStock, TextView tvLetsStart,
      TextView tvUserName, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAcademyTop = llAcademyTop;
    this.llParentMarketTiming = llParentMarketTiming;
    this.tabLayout = tabLayout;
    this.tvExchangeCrypto = tvExchangeCrypto;
    this.tvExchangeStock = tvExchangeStock;
    this.tvLetsStart = tvLetsStart;
    this.tvUserName = tvUserName;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFtlAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentFtlAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library so the layout id selects the matching generated implementation.
    return ViewDataBinding.<FragmentFtlAcademyBinding>inflateInternal(inflater, R.layout.fragment_ftl_academy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFtlAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentFtlAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentFtlAcademyBinding>inflateInternal(inflater, R.layout.fragment_ftl_academy, null, false, component);
  }

  @NonNull
  public static FragmentFtlAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you are using data binding you should pass
   * DataBindingComponent as the value of this argument.
   */
  @NonNull
  @Deprecated
  public static FragmentFtlAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_ftl_academy; the cast fails if the layout id resolves to
    // another binding.
    return (FragmentFtlAcademyBinding) bind(component, view, R.layout.fragment_ftl_academy);
  }
}

/*
 * Declares the data-binding contract for the academy discover screen. It holds typed, non-null
 * references to the views of fragment_academy_discover, from the layout containers and three lists
 * to the stock, company and news text, plus a bindable DiscoverData value. Instances come from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding so the library
 * builds the concrete subclass and maps the views. The caller then passes data through
 * setDiscoverData and can reach any exposed view directly, without findViewById.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.academy.DiscoverData;

public abstract class FragmentAcademyDiscoverBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the views the library maps and is final,
   * so it points at the same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constrainDiscover;

  @NonNull
  public final ConstraintLayout constrainlayoutDiscoverCard;

  @NonNull
  public final CardView cvDiscoverItem;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final LinearLayout llDiscoverStock;

  @NonNull
  public final LinearLayout llFoundedCeo;

  @NonNull
  public final LinearLayout llIndia;

  @NonNull
  public final LinearLayout llUs;

  @NonNull
  public final ProgressBar progressBarDiscoverAsset;

  @NonNull
  public final RecyclerView rvPeers;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textCeo;

  @NonNull
  public final TextView textEmployees;

  @NonNull
  public final TextView textFounded;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCeo;

  @NonNull
  public final TextView tvDiscoveredAsset;

  @NonNull
  public final TextView tvEmployees;

  @NonNull
  public final TextView tvFounded;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final TextView tvPercentChange;

  @NonNull
  public final TextView tvRelatedNews;

  @NonNull
  public final TextView tvSeeDiscoveredAsset;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockOverview;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvStockSymbol;

  @NonNull
  public final TextView tvUs;

  @NonNull
  public final View viewInIndicator;

  @NonNull
  public final View viewUsIndicator;

  @Bindable
  protected DiscoverData mDiscoverData;

  /**
   * The subclass passes the views positionally, so their order must match this list exactly.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but bind
   * the wrong views.
   */
  protected FragmentAcademyDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainDiscover,
      ConstraintLayout constrainlayoutDiscoverCard, CardView cvDiscoverItem, ImageView ivWatchlist,
      LinearLayout llCountrySelect, LinearLayout llDiscoverStock, LinearLayout llFoundedCeo,
      LinearLayout llIndia, LinearLayout llUs, ProgressBar progressBarDiscoverAsset,
      RecyclerView rvPeers, RecyclerView rvReward, RecyclerView rvRisk, ScrollView scrollView2,
      TextView textCeo, TextView textEmployees, TextView textFounded, TextView textView15,
      TextView textView19, TextView tvCeo, TextView tvDiscoveredAsset, TextView tvEmployees,
      TextView tvFounded, TextView tvIn, TextView tvNoNews, TextView tvPercentChange,
      TextView tvRelatedNews, TextView tvSeeDiscoveredAsset, TextView tvStockName,
      TextView tvStockOverview, TextView tvStockPrice, TextView tvStockSymbol, TextView tvUs,
      View viewInIndicator, View viewUsIndicator) {
    // The base class keeps the root and component and tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainDiscover = constrainDiscover;
    this.constrainlayoutDiscoverCard = constrainlayoutDiscoverCard;
    this.cvDiscoverItem = cvDiscoverItem;
    this.ivWatchlist = ivWatchlist;
    this.llCountrySelect = llCountrySelect;
    this.llDiscoverStock = llDiscoverStock;
    this.llFoundedCeo = llFoundedCeo;
    this.llIndia = llIndia;
    this.llUs = llUs;
    this.progressBarDiscoverAsset = progressBarDiscoverAsset;
    this.rvPeers = rvPeers;
    this.rvReward = rvReward;
    this.rvRisk = rvRisk;
    this.scrollView2 = scrollView2;
    this.textCeo = textCeo;
    this.textEmployees = textEmployees;
    this.textFounded = textFounded;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.tvCeo = tvCeo;
    this.tvDiscoveredAsset = tvDiscoveredAsset;
    this.tvEmployees = tvEmployees;
    this.tvFounded = tvFounded;
    this.tvIn = tvIn;
    this.tvNoNews = tvNoNews;
    this.tvPercentChange = tvPercentChange;
    this.tvRelatedNews = tvRelatedNews;
    this.tvSeeDiscoveredAsset = tvSeeDiscoveredAsset;
    this.tvStockName = tvStockName;
    this.tvStockOverview = tvStockOverview;
    this.tvStockPrice = tvStockPrice;
    this.tvStockSymbol = tvStockSymbol;
    this.tvUs = tvUs;
    this.viewInIndicator = viewInIndicator;
    this.viewUsIndicator = viewUsIndicator;
  }

  /**
   * A concrete subclass provides this, storing the value and arranging for the views to refresh
   * from it.
   */
  public abstract void setDiscoverData(@Nullable DiscoverData discoverData);

  @Nullable
  public DiscoverData getDiscoverData() {
    // Returns the stored value as is, so it is null before any setDiscoverData call or after one
    // with null.
    return mDiscoverData;
  }

  @NonNull
  public static FragmentAcademyDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, and uses the default component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAcademyDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds the result, so the returned object
    // already has every view field set.
    return ViewDataBinding.<FragmentAcademyDiscoverBinding>inflateInternal(inflater, R.layout.fragment_academy_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcademyDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is neither attached nor given container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAcademyDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the attaching overload, with null root and attachToRoot false fixed.
    return ViewDataBinding.<FragmentAcademyDiscoverBinding>inflateInternal(inflater, R.layout.fragment_academy_discover, null, false, component);
  }

  public static FragmentAcademyDiscoverBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentAcademyDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_academy_discover so that the library returns a binding of
    // this type for the cast.
    return (FragmentAcademyDiscoverBinding)bind(component, view, R.layout.fragment_academy_discover);
  }
}

/*
 * Declares the binding for the league_item_free layout: public handles to its button, card, image
 * and "learn how" text, plus the Leauge value the layout shows. The static inflate and bind
 * methods create or attach a binding for that layout. Each overload without a component argument
 * forwards to its sibling with the default component. Subclasses supply setLeague, which stores
 * the value for getLeague to return.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.Leauge;

public abstract class LeagueItemFreeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btEnterNets;

  @NonNull
  public final CardView cvPracticeNet;

  @NonNull
  public final ImageView ivPracticeNet;

  @NonNull
  public final TextView tvLearnHow;

  /**
   * Marked bindable so listeners can be told when it changes. It is only set through a subclass's
   * setLeague.
   */
  @Bindable
  protected Leauge mLeague;

  protected LeagueItemFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btEnterNets, CardView cvPracticeNet, ImageView ivPracticeNet,
      TextView tvLearnHow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnterNets = btEnterNets;
    this.cvPracticeNet = cvPracticeNet;
    this.ivPracticeNet = ivPracticeNet;
    this.tvLearnHow = tvLearnHow;
  }

  public abstract void setLeague(@Nullable Leauge league);

  @Nullable
  public Leauge getLeague() {
    return mLeague;
  }

  @NonNull
  public static LeagueItemFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueItemFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeagueItemFreeBinding>inflateInternal(inflater, R.layout.league_item_free, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueItemFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the view is inflated detached: the four-argument form passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeagueItemFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeagueItemFreeBinding>inflateInternal(inflater, R.layout.league_item_free, null, false, component);
  }

  /**
   * Wraps an already inflated league_item_free view instead of inflating a new one.
   */
  public static LeagueItemFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueItemFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeagueItemFreeBinding)bind(component, view, R.layout.league_item_free);
  }
}

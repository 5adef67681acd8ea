/*
 * Declares typed fields for the stock-academy layout's views, in a form that the data binding
 * runtime can fill in. Every inflate and bind overload pins the layout to
 * R.layout.fragment_stock_academy. Each one then delegates to ViewDataBinding's inflateInternal or
 * bind, passing DataBindingUtil's default component when the caller gives none. Those calls build
 * a concrete subclass, such as FragmentStockAcademyBindingImpl, which passes the found views into
 * the protected constructor.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torlevik.ftl.R;

public abstract class FragmentStockAcademyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQuecardAnswer;

  @NonNull
  public final LinearLayout llQuecardParent;

  @NonNull
  public final LinearLayout llQuecardQuestion;

  @NonNull
  public final LinearLayout llQuiz;

  @NonNull
  public final MaterialCardView materialviewQuiz;

  @NonNull
  public final RecyclerView rvQuestionOption;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCardPoint;

  @NonNull
  public final TextView tvFtlpoints;

  @NonNull
  public final TextView tvGotit;

  @NonNull
  public final TextView tvQueAns;

  @NonNull
  public final TextView tvQuecardQuestion;

  @NonNull
  public final TextView tvQuizFtlpoints;

  @NonNull
  public final TextView tvQuizPoints;

  @NonNull
  public final TextView tvQuizQuestion;

  @NonNull
  public final TextView tvQuizStockTimestamp;

  @NonNull
  public final TextView tvReadmore;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvWhoooCardDone;

  @NonNull
  public final TextView tvWhoooDone;

  /**
   * The parameter order is the contract with subclasses: FragmentStockAcademyBindingImpl passes
   * its array slots in exactly this order, so reordering the parameters silently swaps views.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentStockAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQuecardAnswer, LinearLayout llQuecardParent, LinearLayout llQuecardQuestion,
      LinearLayout llQuiz, MaterialCardView materialviewQuiz, RecyclerView rvQuestionOption,
      TextView textView16, TextView textView18, TextView tvAnswer, TextView tvBack,
      TextView tvCardPoint, TextView tvFtlpoints, TextView tvGotit, TextView tvQueAns,
      TextView tvQuecardQuestion, TextView tvQuizFtlpoints, TextView tvQuizPoints,
      TextView tvQuizQuestion, TextView tvQuizStockTimestamp, TextView tvReadmore, TextView tvSkip,
      TextView tvTimestamp, TextView tvWhoooCardDone, TextView tvWhoooDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQuecardAnswer = llQuecardAnswer;
    this.llQuecardParent = llQuecardParent;
    this.llQuecardQuestion = llQuecardQuestion;
    this.llQuiz = llQuiz;
    this.materialviewQuiz = materialviewQuiz;
    this.rvQuestionOption = rvQuestionOption;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.tvAnswer = tvAnswer;
    this.tvBack = tvBack;
    this.tvCardPoint = tvCardPoint;
    this.tvFtlpoints = tvFtlpoints;
    this.tvGotit = tvGotit;
    this.tvQueAns = tvQueAns;
    this.tvQuecardQuestion = tvQuecardQuestion;
    this.tvQuizFtlpoints = tvQuizFtlpoints;
    this.tvQuizPoints = tvQuizPoints;
    this.tvQuizQuestion = tvQuizQuestion;
    this.tvQuizStockTimestamp = tvQuizStockTimestamp;
    this.tvReadmore = tvReadmore;
    this.tvSkip = tvSkip;
    this.tvTimestamp = tvTimestamp;
    this.tvWhoooCardDone = tvWhoooCardDone;
    this.tvWhoooDone = tvWhoooDone;
  }

  /**
   * Uses whatever component was last set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentStockAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain inflate-then-bind, attachToRoot is passed straight through, so attaching to
    // root is done inside inflateInternal.
    return ViewDataBinding.<FragmentStockAcademyBinding>inflateInternal(inflater, R.layout.fragment_stock_academy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so parent layout parameters are not applied.
    return ViewDataBinding.<FragmentStockAcademyBinding>inflateInternal(inflater, R.layout.fragment_stock_academy, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentStockAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime building a binding class for this layout ID; the passed view
    // must be a root inflated from fragment_stock_academy.
    return (FragmentStockAcademyBinding)bind(component, view, R.layout.fragment_stock_academy);
  }
}

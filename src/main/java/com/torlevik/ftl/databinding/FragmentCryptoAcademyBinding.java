/*
 * Declares the typed view fields for the fragment_crypto_academy layout and the static entry
 * points that create a binding for it through the data-binding runtime. Each inflate and bind
 * overload either uses DataBindingUtil's default component or takes one explicitly. Each then ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * runtime returns the concrete subclass that fills the fields. The class is abstract, so instances
 * come only from that runtime path; the protected constructor lets the subclass pass in views it
 * has already located.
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

public abstract class FragmentCryptoAcademyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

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

  /**
   * No adapter or layout manager is set in this class, so the list shows nothing until one is
   * attached.
   */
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
  public final TextView tvQuizCryptoTimestamp;

  @NonNull
  public final TextView tvQuizFtlpoints;

  @NonNull
  public final TextView tvQuizPoints;

  @NonNull
  public final TextView tvQuizQuestion;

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
   * Takes already located views in a fixed parameter order that the subclass must match;
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected FragmentCryptoAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, LinearLayout llQuecardAnswer, LinearLayout llQuecardParent,
      LinearLayout llQuecardQuestion, LinearLayout llQuiz, MaterialCardView materialviewQuiz,
      RecyclerView rvQuestionOption, TextView textView16, TextView textView18, TextView tvAnswer,
      TextView tvBack, TextView tvCardPoint, TextView tvFtlpoints, TextView tvGotit,
      TextView tvQueAns, TextView tvQuecardQuestion, TextView tvQuizCryptoTimestamp,
      TextView tvQuizFtlpoints, TextView tvQuizPoints, TextView tvQuizQuestion,
      TextView tvReadmore, TextView tvSkip, TextView tvTimestamp, TextView tvWhoooCardDone,
      TextView tvWhoooDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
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
    this.tvQuizCryptoTimestamp = tvQuizCryptoTimestamp;
    this.tvQuizFtlpoints = tvQuizFtlpoints;
    this.tvQuizPoints = tvQuizPoints;
    this.tvQuizQuestion = tvQuizQuestion;
    this.tvReadmore = tvReadmore;
    this.tvSkip = tvSkip;
    this.tvTimestamp = tvTimestamp;
    this.tvWhoooCardDone = tvWhoooCardDone;
    this.tvWhoooDone = tvWhoooDone;
  }

  @NonNull
  public static FragmentCryptoAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time, so one registered with
    // DataBindingUtil.setDefaultComponent before inflation is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the runtime maps to it; the
    // type argument narrows the result to this class.
    return ViewDataBinding.<FragmentCryptoAcademyBinding>inflateInternal(inflater, R.layout.fragment_crypto_academy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCryptoAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which always inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout are not applied, and the caller
    // must add getRoot to a container.
    return ViewDataBinding.<FragmentCryptoAcademyBinding>inflateInternal(inflater, R.layout.fragment_crypto_academy, null, false, component);
  }

  @NonNull
  public static FragmentCryptoAcademyBinding bind(@NonNull View view) {
    // Binds an existing tree instead of inflating; the view should be the root of a
    // fragment_crypto_academy tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at run time if the runtime returns a binding of another type for this view.
    return (FragmentCryptoAcademyBinding)bind(component, view, R.layout.fragment_crypto_academy);
  }
}

/*
 * Declares the typed base for the dialog_guide_consent data-binding layout, with one
 * ImageFilterView and four TextViews as public fields and construction handed to ViewDataBinding.
 * Each inflate overload builds the layout through ViewDataBinding.inflateInternal. Each bind
 * overload wraps an existing view through ViewDataBinding.bind. Both are keyed by
 * R.layout.dialog_guide_consent. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent, so they act like the deprecated overloads called with that
 * default.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public abstract class DialogGuideConsentBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imgSplash;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvOke;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding component, root and _localFieldCount go unchanged to the ViewDataBinding
   * constructor, and the five views are stored exactly as passed in.
   */
  protected DialogGuideConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imgSplash, TextView tvNoThanks, TextView tvOke, TextView tvSub,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSplash = imgSplash;
    this.tvNoThanks = tvNoThanks;
    this.tvOke = tvOke;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGuideConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attachment to root and view binding all happen inside inflateInternal,
    // and this method only supplies the layout id and component.
    return ViewDataBinding.<DialogGuideConsentBinding>inflateInternal(inflater, R.layout.dialog_guide_consent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above but with no parent and no attachment, so the layout is built standalone.
    return ViewDataBinding.<DialogGuideConsentBinding>inflateInternal(inflater, R.layout.dialog_guide_consent, null, false, component);
  }

  @NonNull
  public static DialogGuideConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id and returns a general binding
    // type, hence the cast to this class.
    return (DialogGuideConsentBinding)bind(component, view, R.layout.dialog_guide_consent);
  }
}

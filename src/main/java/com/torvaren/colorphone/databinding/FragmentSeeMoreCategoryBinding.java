/*
 * Declares the data-binding holder for the fragment_see_more_category layout, with the ad
 * container, loading frame, back button, header row and category list as public fields. The
 * data-binding library builds the concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class declares no bindable
 * variables, so there are no setters or getters beyond the view fields.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvaren.colorphone.R;

public abstract class FragmentSeeMoreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final RecyclerView rcvCategory;

  /**
   * Called by the generated subclass with views it has already located; _localFieldCount is how
   * many observable fields that subclass tracks, and ViewDataBinding sizes its listeners from it.
   */
  protected FragmentSeeMoreCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, FrameLayout frLoading, ImageView ivBack,
      LinearLayout lnHeader, RecyclerView rcvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.frLoading = frLoading;
    this.ivBack = ivBack;
    this.lnHeader = lnHeader;
    this.rcvCategory = rcvCategory;
  }

  @NonNull
  public static FragmentSeeMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated class is created; unlike the view-binding classes
    // here, attachToRoot goes straight to the inflater instead of a separate addView.
    return ViewDataBinding.<FragmentSeeMoreCategoryBinding>inflateInternal(inflater, R.layout.fragment_see_more_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeMoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSeeMoreCategoryBinding>inflateInternal(inflater, R.layout.fragment_see_more_category, null, false, component);
  }

  public static FragmentSeeMoreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeMoreCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only if the view really comes from
    // fragment_see_more_category, since the library picks the class by that layout id.
    return (FragmentSeeMoreCategoryBinding)bind(component, view, R.layout.fragment_see_more_category);
  }
}

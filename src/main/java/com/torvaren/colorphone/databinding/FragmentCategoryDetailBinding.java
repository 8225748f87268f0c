/*
 * Declares the typed views of the category detail fragment layout for the data binding library: a
 * back icon, a title, a RecyclerView for the category's items, an ad container and a loading
 * overlay. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_category_detail, and both bind overloads end in ViewDataBinding.bind with that
 * layout. The overloads without a component fill in DataBindingUtil's default one. A subclass
 * supplies the views through the protected constructor.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.fragment_category_detail.
 */
public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a subclass with the views it has found and the number of observed local fields.
   */
  protected FragmentCategoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, FrameLayout frLoading, ImageView ivBack,
      RecyclerView rcvCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.frLoading = frLoading;
    this.ivBack = ivBack;
    this.rcvCategory = rcvCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaching to root only when attachToRoot is true, and
    // creates the binding.
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no layout params come from a container.
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, null, false, component);
  }

  public static FragmentCategoryDetailBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the library maps this layout id to this binding type.
    return (FragmentCategoryDetailBinding)bind(component, view, R.layout.fragment_category_detail);
  }
}

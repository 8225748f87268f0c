/*
 * Gives typed access to the item_background layout: two of its views as final fields, and three
 * bindable values (an image URL, a selected flag and a click listener). Each value has a getter
 * here, and the concrete binding supplies its setter. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_background. The overloads without a component pass
 * DataBindingUtil's default component into the deprecated overloads that take one.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.item_background. Setting a value only marks it dirty; the views change on the
 * next binding pass.
 */
public abstract class ItemBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View ivSelect;

  /**
   * Backing fields for the three values. Only the subclass setters write them, so a getter returns
   * what was last set even before the views have caught up.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Called by the concrete binding with the views it found in the inflated layout;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ItemBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, View ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSelect = ivSelect;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, the item takes its layout parameters from root but is not added to
   * it.
   */
  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundBinding>inflateInternal(inflater, R.layout.item_background, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item is neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundBinding>inflateInternal(inflater, R.layout.item_background, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_background instead of inflating a new one.
   */
  public static ItemBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackgroundBinding)bind(component, view, R.layout.item_background);
  }
}

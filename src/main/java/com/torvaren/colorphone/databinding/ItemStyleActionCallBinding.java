/*
 * Declares the data-binding contract for a call-action style item: two ImageViews and the
 * LinearLayout lnRoot, plus five bindable variables (the selected state, two image strings, a
 * match-parent flag and a click listener). Getters return the protected fields directly. The
 * abstract setters leave storing the value, marking it dirty and rebinding to the concrete
 * subclass. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.item_style_action_call, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public abstract class ItemStyleActionCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final LinearLayout lnRoot;

  /**
   * Both Boolean variables may be null. The concrete binding turns a null mIsSelected into false
   * before using it, while mIsMatchParent is passed on to matchParent unchanged.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * mImageDeny feeds setImageUrl on imgActionEnd, and mImageAccept feeds setImageUrl on
   * imgActionAccept. A null string is passed through as is.
   */
  @Bindable
  protected String mImageDeny;

  @Bindable
  protected String mImageAccept;

  @Bindable
  protected Boolean mIsMatchParent;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass locates the views before calling this constructor; this class only keeps
   * references to them.
   */
  protected ItemStyleActionCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActionAccept, ImageView imgActionEnd, LinearLayout lnRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.lnRoot = lnRoot;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setImageDeny(@Nullable String imageDeny);

  @Nullable
  public String getImageDeny() {
    return mImageDeny;
  }

  public abstract void setImageAccept(@Nullable String imageAccept);

  @Nullable
  public String getImageAccept() {
    return mImageAccept;
  }

  public abstract void setIsMatchParent(@Nullable Boolean isMatchParent);

  @Nullable
  public Boolean getIsMatchParent() {
    return mIsMatchParent;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemStyleActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ItemStyleActionCallBinding>inflateInternal(inflater, R.layout.item_style_action_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleActionCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyleActionCallBinding>inflateInternal(inflater, R.layout.item_style_action_call, null, false, component);
  }

  public static ItemStyleActionCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleActionCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_style_action_call for this cast to hold.
    return (ItemStyleActionCallBinding)bind(component, view, R.layout.item_style_action_call);
  }
}

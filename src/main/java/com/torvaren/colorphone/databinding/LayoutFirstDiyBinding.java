/*
 * Holds the views of layout_first_diy for data binding: the constructor keeps the background
 * container, the button text and the triangle image. The static helpers either inflate that layout
 * or bind one already inflated, each by delegating to ViewDataBinding. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public abstract class LayoutFirstDiyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundCreateOwnTheme;

  @NonNull
  public final TextView buttonCreateOwnTheme;

  @NonNull
  public final ImageView triangle;

  /**
   * Called with views already found in the layout; the component, root and local field count go to
   * ViewDataBinding unchanged.
   */
  protected LayoutFirstDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundCreateOwnTheme, TextView buttonCreateOwnTheme, ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundCreateOwnTheme = backgroundCreateOwnTheme;
    this.buttonCreateOwnTheme = buttonCreateOwnTheme;
    this.triangle = triangle;
  }

  @NonNull
  public static LayoutFirstDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a null root leaves the inflated view unattached.
    return ViewDataBinding.<LayoutFirstDiyBinding>inflateInternal(inflater, R.layout.layout_first_diy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created unattached and without layout params from a
    // parent.
    return ViewDataBinding.<LayoutFirstDiyBinding>inflateInternal(inflater, R.layout.layout_first_diy, null, false, component);
  }

  @NonNull
  public static LayoutFirstDiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstDiyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_first_diy; the result of ViewDataBinding.bind is cast to
    // this type.
    return (LayoutFirstDiyBinding)bind(component, view, R.layout.layout_first_diy);
  }
}

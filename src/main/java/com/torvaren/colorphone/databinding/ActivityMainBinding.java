/*
 * Declares the typed handles for R.layout.activity_main and the static factories that create them.
 * The views include a ViewPager2, three tab rows of LinearLayout, underline Views, icons and
 * labels, a loading FrameLayout and a bottom ad FrameLayout. One field, layoutFirstDIY, holds the
 * nested binding of an included layout rather than a view. Factories inflate the layout or bind an
 * existing root. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewBottom;

  @NonNull
  public final FrameLayout frLoading;

  /**
   * Typed as ViewPager2 even though the name suggests a frame.
   */
  @NonNull
  public final ViewPager2 frameAddView;

  @NonNull
  public final ImageView ivCallTheme;

  @NonNull
  public final ImageView ivMyDesign;

  /**
   * This is a binding object for the included layout, not a view. Its own views are reached
   * through it, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutFirstDiyBinding layoutFirstDIY;

  /**
   * The three line fields are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View lineCallTheme;

  @NonNull
  public final View lineDIY;

  @NonNull
  public final View lineMyDesign;

  @NonNull
  public final LinearLayout lnCallTheme;

  @NonNull
  public final LinearLayout lnDiyTheme;

  @NonNull
  public final LinearLayout lnMyDesign;

  @NonNull
  public final TextView tvCallTheme;

  @NonNull
  public final TextView tvMyDesign;

  /**
   * _localFieldCount counts the observed fields. For this layout the subclass passes 1, for the
   * included binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewBottom, FrameLayout frLoading, ViewPager2 frameAddView,
      ImageView ivCallTheme, ImageView ivMyDesign, LayoutFirstDiyBinding layoutFirstDIY,
      View lineCallTheme, View lineDIY, View lineMyDesign, LinearLayout lnCallTheme,
      LinearLayout lnDiyTheme, LinearLayout lnMyDesign, TextView tvCallTheme, TextView tvMyDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBottom = adViewBottom;
    this.frLoading = frLoading;
    this.frameAddView = frameAddView;
    this.ivCallTheme = ivCallTheme;
    this.ivMyDesign = ivMyDesign;
    this.layoutFirstDIY = layoutFirstDIY;
    this.lineCallTheme = lineCallTheme;
    this.lineDIY = lineDIY;
    this.lineMyDesign = lineMyDesign;
    this.lnCallTheme = lnCallTheme;
    this.lnDiyTheme = lnDiyTheme;
    this.lnMyDesign = lnMyDesign;
    this.tvCallTheme = tvCallTheme;
    this.tvMyDesign = tvMyDesign;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_main layout, since bind looks the
    // binding class up by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

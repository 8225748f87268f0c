/*
 * Declares typed handles for the five views of R.layout.activity_custom_your_screen and the static
 * factories that produce a binding for it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A subclass fills the
 * final fields once, through the protected constructor.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.activity_custom_your_screen.
 */
public abstract class ActivityCustomYourScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frAddFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already found and cast, so this constructor only stores them.
   */
  protected ActivityCustomYourScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, ImageView btnBack, FrameLayout frAddFragment,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.frAddFragment = frAddFragment;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCustomYourScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomYourScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomYourScreenBinding>inflateInternal(inflater, R.layout.activity_custom_your_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomYourScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomYourScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned tree is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityCustomYourScreenBinding>inflateInternal(inflater, R.layout.activity_custom_your_screen, null, false, component);
  }

  public static ActivityCustomYourScreenBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomYourScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_custom_your_screen layout, since bind
    // resolves the binding class from that layout id.
    return (ActivityCustomYourScreenBinding)bind(component, view, R.layout.activity_custom_your_screen);
  }
}

/*
 * Declares the typed view fields of the welcome layout for the data binding library, along with
 * the static entry points that create an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_welcome, and every bind overload ends in
 * ViewDataBinding.bind with that same layout. The overloads without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass provides the views through the
 * protected constructor.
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

import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.activity_welcome.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnGotoHome;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgTvWelcome1;

  @NonNull
  public final ImageView imgTvWelcome2;

  @NonNull
  public final ImageView imgTvWelcome3;

  /**
   * Only subclasses call this. They pass the views they have found, along with the count of
   * observed local fields, which goes on to ViewDataBinding.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView btnGotoHome, ImageView imgBackground, ImageView imgTvWelcome1,
      ImageView imgTvWelcome2, ImageView imgTvWelcome3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnGotoHome = btnGotoHome;
    this.imgBackground = imgBackground;
    this.imgTvWelcome1 = imgTvWelcome1;
    this.imgTvWelcome2 = imgTvWelcome2;
    this.imgTvWelcome3 = imgTvWelcome3;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaching it to root when attachToRoot is true, and returns
    // the binding it creates for it.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the two-argument form below inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither given a parent's layout params nor
    // attached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.activity_welcome, which is
    // this type.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}

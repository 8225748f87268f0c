/*
 * Declares the data-binding holder for item_ads_custom, whose single exposed view is the adView
 * frame. The library creates the concrete ItemAdsCustomBindingImpl. The inflate overloads go
 * through inflateInternal and the bind overloads through ViewDataBinding.bind, all keyed by this
 * layout id. The default component is supplied whenever the caller gives none.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public abstract class ItemAdsCustomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  /**
   * Called by the generated subclass with the frame it mapped; _localFieldCount is passed up
   * unchanged for observable-field tracking.
   */
  protected ItemAdsCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @NonNull
  public static ItemAdsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_ads_custom and returns the matching generated holder;
    // attachToRoot is passed on to the inflater.
    return ViewDataBinding.<ItemAdsCustomBinding>inflateInternal(inflater, R.layout.item_ads_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<ItemAdsCustomBinding>inflateInternal(inflater, R.layout.item_ads_custom, null, false, component);
  }

  public static ItemAdsCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_ads_custom, since the library maps the layout id to
    // the class it returns and this method casts the result.
    return (ItemAdsCustomBinding)bind(component, view, R.layout.item_ads_custom);
  }
}

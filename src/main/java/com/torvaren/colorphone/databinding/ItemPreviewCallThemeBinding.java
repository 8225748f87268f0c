/*
 * Declares the data-binding holder for the call-theme preview layout, which exposes four
 * FrameLayout or ImageView children and a media3 PlayerView. No instance is built in this class.
 * The static inflate methods route through ViewDataBinding.inflateInternal, and bind routes
 * through ViewDataBinding.bind, both with R.layout.item_preview_call_theme. The library then
 * returns the concrete subclass registered for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so every path ends in the same library
 * call.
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
import androidx.media3.ui.PlayerView;

import com.torvaren.colorphone.R;

public abstract class ItemPreviewCallThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewFull;

  @NonNull
  public final ImageView imgBackgroundPhone;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final FrameLayout layoutVideoBackground;

  @NonNull
  public final PlayerView videoBackgroundPhone;

  /**
   * The protected constructor is reserved for a subclass that has already located the views.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemPreviewCallThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewFull, ImageView imgBackgroundPhone, FrameLayout layoutLoading,
      FrameLayout layoutVideoBackground, PlayerView videoBackgroundPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewFull = adViewFull;
    this.imgBackgroundPhone = imgBackgroundPhone;
    this.layoutLoading = layoutLoading;
    this.layoutVideoBackground = layoutVideoBackground;
    this.videoBackgroundPhone = videoBackgroundPhone;
  }

  @NonNull
  public static ItemPreviewCallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewCallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and bound through the given component in one step. When attachToRoot
    // is true, the result is also added to root.
    return ViewDataBinding.<ItemPreviewCallThemeBinding>inflateInternal(inflater, R.layout.item_preview_call_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewCallThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewCallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewCallThemeBinding>inflateInternal(inflater, R.layout.item_preview_call_theme, null, false, component);
  }

  public static ItemPreviewCallThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewCallThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_preview_call_theme, because bind
    // picks the binding class by that layout id.
    return (ItemPreviewCallThemeBinding)bind(component, view, R.layout.item_preview_call_theme);
  }
}

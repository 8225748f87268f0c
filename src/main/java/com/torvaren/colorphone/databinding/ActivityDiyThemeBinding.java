/*
 * Declares typed handles for the nine views of R.layout.activity_diy_theme: three
 * EpoxyRecyclerView lists, their three see-more TextViews, a back ImageView, a preview TextView
 * and an ad FrameLayout. Static factories create the binding either by inflating that layout or by
 * binding an existing root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass supplies
 * every field through the protected constructor.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.activity_diy_theme.
 */
public abstract class ActivityDiyThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView itSeeMoreAction;

  @NonNull
  public final TextView itSeeMoreAvatar;

  @NonNull
  public final TextView itSeeMoreBackground;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each of the three EpoxyRecyclerView fields below is listed before its matching see-more
   * TextView in the layout's slot order.
   */
  @NonNull
  public final EpoxyRecyclerView rcvAvatar;

  @NonNull
  public final EpoxyRecyclerView rcvBackground;

  @NonNull
  public final EpoxyRecyclerView rcvStyleActionCall;

  @NonNull
  public final TextView tvPreview;

  /**
   * _localFieldCount is the number of observed fields in the subclass. The nine views are passed
   * in already cast, so the constructor only stores them.
   */
  protected ActivityDiyThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView itSeeMoreAction, TextView itSeeMoreAvatar,
      TextView itSeeMoreBackground, ImageView ivBack, EpoxyRecyclerView rcvAvatar,
      EpoxyRecyclerView rcvBackground, EpoxyRecyclerView rcvStyleActionCall, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.itSeeMoreAction = itSeeMoreAction;
    this.itSeeMoreAvatar = itSeeMoreAvatar;
    this.itSeeMoreBackground = itSeeMoreBackground;
    this.ivBack = ivBack;
    this.rcvAvatar = rcvAvatar;
    this.rcvBackground = rcvBackground;
    this.rcvStyleActionCall = rcvStyleActionCall;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static ActivityDiyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyThemeBinding>inflateInternal(inflater, R.layout.activity_diy_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityDiyThemeBinding>inflateInternal(inflater, R.layout.activity_diy_theme, null, false, component);
  }

  public static ActivityDiyThemeBinding bind(@NonNull View view) {
    // Use this when the view tree already exists and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_diy_theme layout, because bind
    // picks the binding class from that layout id.
    return (ActivityDiyThemeBinding)bind(component, view, R.layout.activity_diy_theme);
  }
}

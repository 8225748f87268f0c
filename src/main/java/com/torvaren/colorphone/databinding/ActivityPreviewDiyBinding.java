/*
 * Gives typed field access to the views of the activity_preview_diy layout, including an ImageView
 * and a VideoView, so callers need no id lookups. The inflate overloads create the tree from that
 * layout; the bind overloads wrap a tree that already exists. Both go through ViewDataBinding, and
 * a concrete subclass passes the 21 views into the protected constructor. The overloads without a
 * component argument take DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated
 * forms that accept one.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view field is final and set exactly once by the constructor below.
 */
public abstract class ActivityPreviewDiyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView bgBtnEditContactNameAndNumber;

  /**
   * This layout's btnApply is an ImageView, unlike the LinearLayout field of the same name in
   * ActivityPreviewBackgroundBinding.
   */
  @NonNull
  public final ImageView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View btnEditAvatar;

  @NonNull
  public final LinearLayout btnEditContactNameAndNumber;

  @NonNull
  public final ImageView btnShowHideAvatar;

  @NonNull
  public final FrameLayout frLoadingThemes;

  /**
   * Despite its name this is a FrameLayout view, not a Fragment object.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ImageView imgBackgroundPhone;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutVideoBackground;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final EpoxyRecyclerView rcvStyleActionCall;

  @NonNull
  public final TextView txtHeader;

  /**
   * The binding never sets a video source or starts playback; the caller does both.
   */
  @NonNull
  public final VideoView videoBackgroundPhone;

  @NonNull
  public final View viewConstraintMarginForContact;

  /**
   * Twenty-one views follow the three base arguments. Several share the ImageView or FrameLayout
   * type, so swapped arguments would compile but mix up the fields.
   */
  protected ActivityPreviewDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView bgBtnEditContactNameAndNumber, ImageView btnApply,
      ImageView btnBack, View btnEditAvatar, LinearLayout btnEditContactNameAndNumber,
      ImageView btnShowHideAvatar, FrameLayout frLoadingThemes, FrameLayout fragment,
      ImageView imgActionAccept, ImageView imgActionEnd, ImageView imgBackgroundPhone,
      LinearLayout layoutHeader, FrameLayout layoutVideoBackground, TextView namePhone,
      TextView phoneNumber, CircleImageView profileImage, EpoxyRecyclerView rcvStyleActionCall,
      TextView txtHeader, VideoView videoBackgroundPhone, View viewConstraintMarginForContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bgBtnEditContactNameAndNumber = bgBtnEditContactNameAndNumber;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnEditAvatar = btnEditAvatar;
    this.btnEditContactNameAndNumber = btnEditContactNameAndNumber;
    this.btnShowHideAvatar = btnShowHideAvatar;
    this.frLoadingThemes = frLoadingThemes;
    this.fragment = fragment;
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.imgBackgroundPhone = imgBackgroundPhone;
    this.layoutHeader = layoutHeader;
    this.layoutVideoBackground = layoutVideoBackground;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.rcvStyleActionCall = rcvStyleActionCall;
    this.txtHeader = txtHeader;
    this.videoBackgroundPhone = videoBackgroundPhone;
    this.viewConstraintMarginForContact = viewConstraintMarginForContact;
  }

  @NonNull
  public static ActivityPreviewDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityPreviewDiyBinding>inflateInternal(inflater, R.layout.activity_preview_diy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no view group is touched during inflation.
    return ViewDataBinding.<ActivityPreviewDiyBinding>inflateInternal(inflater, R.layout.activity_preview_diy, null, false, component);
  }

  public static ActivityPreviewDiyBinding bind(@NonNull View view) {
    // The view should be the root of an activity_preview_diy tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewDiyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result down to this class.
    return (ActivityPreviewDiyBinding)bind(component, view, R.layout.activity_preview_diy);
  }
}

/*
 * Exposes the views of the activity_preview_my_design layout as typed final fields, covering 20
 * views including an ImageView, a VideoView and an extra ivRemove ImageView. The inflate overloads
 * build the tree from that layout, and the bind overloads attach to an existing tree. Both paths
 * call into ViewDataBinding, after which a concrete subclass hands each view to the protected
 * constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads that take one.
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

import com.torvaren.colorphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPreviewMyDesignBinding extends ViewDataBinding {
  /**
   * Each field is final and gets its view from the matching constructor argument.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView bgBtnEditContactNameAndNumber;

  /**
   * An ImageView here, matching ActivityPreviewDiyBinding but not the LinearLayout btnApply in
   * ActivityPreviewBackgroundBinding.
   */
  @NonNull
  public final ImageView btnApply;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed only as View, so callers must cast it to reach any widget-specific methods.
   */
  @NonNull
  public final View btnEditAvatar;

  @NonNull
  public final LinearLayout btnEditContactNameAndNumber;

  @NonNull
  public final ImageView btnShowHideAvatar;

  @NonNull
  public final FrameLayout frLoadingThemes;

  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ImageView imgBackgroundPhone;

  /**
   * Present in this binding but in neither of the other two preview bindings in this package.
   */
  @NonNull
  public final ImageView ivRemove;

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
  public final TextView txtHeader;

  /**
   * The binding sets no video source; the caller is responsible for playback.
   */
  @NonNull
  public final VideoView videoBackgroundPhone;

  @NonNull
  public final View viewConstraintMarginForContact;

  /**
   * Twenty views follow the component, root and local field count. Many share ImageView,
   * FrameLayout or TextView as their type, so a subclass that passes them out of order would still
   * compile.
   */
  protected ActivityPreviewMyDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, ImageView bgBtnEditContactNameAndNumber,
      ImageView btnApply, ImageView btnBack, View btnEditAvatar,
      LinearLayout btnEditContactNameAndNumber, ImageView btnShowHideAvatar,
      FrameLayout frLoadingThemes, ImageView imgActionAccept, ImageView imgActionEnd,
      ImageView imgBackgroundPhone, ImageView ivRemove, LinearLayout layoutHeader,
      FrameLayout layoutVideoBackground, TextView namePhone, TextView phoneNumber,
      CircleImageView profileImage, TextView txtHeader, VideoView videoBackgroundPhone,
      View viewConstraintMarginForContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bgBtnEditContactNameAndNumber = bgBtnEditContactNameAndNumber;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnEditAvatar = btnEditAvatar;
    this.btnEditContactNameAndNumber = btnEditContactNameAndNumber;
    this.btnShowHideAvatar = btnShowHideAvatar;
    this.frLoadingThemes = frLoadingThemes;
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.imgBackgroundPhone = imgBackgroundPhone;
    this.ivRemove = ivRemove;
    this.layoutHeader = layoutHeader;
    this.layoutVideoBackground = layoutVideoBackground;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.txtHeader = txtHeader;
    this.videoBackgroundPhone = videoBackgroundPhone;
    this.viewConstraintMarginForContact = viewConstraintMarginForContact;
  }

  @NonNull
  public static ActivityPreviewMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityPreviewMyDesignBinding>inflateInternal(inflater, R.layout.activity_preview_my_design, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewMyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false keep inflation from touching any parent.
    return ViewDataBinding.<ActivityPreviewMyDesignBinding>inflateInternal(inflater, R.layout.activity_preview_my_design, null, false, component);
  }

  public static ActivityPreviewMyDesignBinding bind(@NonNull View view) {
    // The view should already be the root of an inflated activity_preview_my_design tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewMyDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityPreviewMyDesignBinding)bind(component, view, R.layout.activity_preview_my_design);
  }
}

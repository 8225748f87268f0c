/*
 * Holds typed references to the views of the activity_preview_background layout, so callers reach
 * each view as a field instead of looking it up by id. The inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding, and a concrete subclass passes every view into the protected constructor. The
 * forms without a component argument fill it in from DataBindingUtil.getDefaultComponent() and
 * delegate to the forms that take one, which are marked @Deprecated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.torvaren.colorphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPreviewBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LottieAnimationView animGuideSlide;

  @NonNull
  public final ImageView bgBtnEditContactNameAndNumber;

  /**
   * Here btnApply is a LinearLayout, while ActivityPreviewDiyBinding and
   * ActivityPreviewMyDesignBinding declare it as an ImageView, so code shared across these screens
   * cannot treat the field as one type.
   */
  @NonNull
  public final LinearLayout btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDoneEdit;

  /**
   * Declared only as View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View btnEditAvatar;

  @NonNull
  public final LinearLayout btnEditContactNameAndNumber;

  @NonNull
  public final ImageView btnEditMode;

  @NonNull
  public final ImageView btnShowHideAvatar;

  @NonNull
  public final FrameLayout frLoadingThemes;

  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutGuideSlide;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Nothing in the binding supplies models for this Epoxy list, so its content comes entirely from
   * the caller.
   */
  @NonNull
  public final EpoxyRecyclerView rcvStyleActionCall;

  @NonNull
  public final TextView tvGuideSlide;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final View viewConstraintMarginForContact;

  @NonNull
  public final ViewPager2 vpPreviewCallTheme;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   * Many parameters share a type (ImageView, FrameLayout, TextView), so arguments swapped by a
   * subclass would still compile but would attach the wrong views to fields.
   */
  protected ActivityPreviewBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, LottieAnimationView animGuideSlide, ImageView bgBtnEditContactNameAndNumber,
      LinearLayout btnApply, ImageView btnBack, ImageView btnDoneEdit, View btnEditAvatar,
      LinearLayout btnEditContactNameAndNumber, ImageView btnEditMode, ImageView btnShowHideAvatar,
      FrameLayout frLoadingThemes, ImageView imgActionAccept, ImageView imgActionEnd, ImageView ivSave,
      FrameLayout layoutBottom, FrameLayout layoutContent, ConstraintLayout layoutGuideSlide,
      LinearLayout layoutHeader, TextView namePhone, TextView phoneNumber, CircleImageView profileImage,
      EpoxyRecyclerView rcvStyleActionCall, TextView tvGuideSlide, TextView txtHeader,
      View viewConstraintMarginForContact, ViewPager2 vpPreviewCallTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animGuideSlide = animGuideSlide;
    this.bgBtnEditContactNameAndNumber = bgBtnEditContactNameAndNumber;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnDoneEdit = btnDoneEdit;
    this.btnEditAvatar = btnEditAvatar;
    this.btnEditContactNameAndNumber = btnEditContactNameAndNumber;
    this.btnEditMode = btnEditMode;
    this.btnShowHideAvatar = btnShowHideAvatar;
    this.frLoadingThemes = frLoadingThemes;
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.ivSave = ivSave;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutGuideSlide = layoutGuideSlide;
    this.layoutHeader = layoutHeader;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.rcvStyleActionCall = rcvStyleActionCall;
    this.tvGuideSlide = tvGuideSlide;
    this.txtHeader = txtHeader;
    this.viewConstraintMarginForContact = viewConstraintMarginForContact;
    this.vpPreviewCallTheme = vpPreviewCallTheme;
  }

  @NonNull
  public static ActivityPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityPreviewBackgroundBinding>inflateInternal(inflater, R.layout.activity_preview_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned tree is detached and gets its layout parameters only once
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so inflation never touches a parent view group.
    return ViewDataBinding.<ActivityPreviewBackgroundBinding>inflateInternal(inflater, R.layout.activity_preview_background, null, false, component);
  }

  public static ActivityPreviewBackgroundBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated activity_preview_background tree. The
    // default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityPreviewBackgroundBinding)bind(component, view, R.layout.activity_preview_background);
  }
}

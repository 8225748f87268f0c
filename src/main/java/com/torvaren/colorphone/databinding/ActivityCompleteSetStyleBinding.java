/*
 * Binds R.layout.activity_complete_set_style through data binding and keeps typed references to
 * fourteen of its views, among them an EpoxyRecyclerView and a FrameLayout named adView. The class
 * is abstract, so inflate and bind always return an instance of a subclass. Every inflate overload
 * ends in inflateInternal and both bind overloads end in ViewDataBinding's bind, with the plain
 * forms supplying DataBindingUtil's default component.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binding for R.layout.activity_complete_set_style.
 */
public abstract class ActivityCompleteSetStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnBackToHome;

  @NonNull
  public final TextView btnSetRingtones;

  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ImageView imgBackgroundPhone;

  @NonNull
  public final FrameLayout layoutVideoBackground;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final EpoxyRecyclerView recyclerViewSuggest;

  @NonNull
  public final TextView textCreateNow;

  @NonNull
  public final TextView textUpdateByCount;

  @NonNull
  public final VideoView videoBackgroundPhone;

  /**
   * Protected so only subclasses can build it. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, and the views follow in the same order as the fields.
   */
  protected ActivityCompleteSetStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, ImageView btnBackToHome, TextView btnSetRingtones,
      ImageView imgActionAccept, ImageView imgActionEnd, ImageView imgBackgroundPhone,
      FrameLayout layoutVideoBackground, TextView namePhone, TextView phoneNumber,
      CircleImageView profileImage, EpoxyRecyclerView recyclerViewSuggest, TextView textCreateNow,
      TextView textUpdateByCount, VideoView videoBackgroundPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBackToHome = btnBackToHome;
    this.btnSetRingtones = btnSetRingtones;
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.imgBackgroundPhone = imgBackgroundPhone;
    this.layoutVideoBackground = layoutVideoBackground;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.recyclerViewSuggest = recyclerViewSuggest;
    this.textCreateNow = textCreateNow;
    this.textUpdateByCount = textUpdateByCount;
    this.videoBackgroundPhone = videoBackgroundPhone;
  }

  @NonNull
  public static ActivityCompleteSetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Most callers use this form, which passes the default component so they need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteSetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated in favour of the forms without a component. The layout id is fixed here,
    // so this binding only ever inflates its own layout.
    return ViewDataBinding.<ActivityCompleteSetStyleBinding>inflateInternal(inflater, R.layout.activity_complete_set_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteSetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteSetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteSetStyleBinding>inflateInternal(inflater, R.layout.activity_complete_set_style, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCompleteSetStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteSetStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this class's own layout id, and the result is
    // cast to this type.
    return (ActivityCompleteSetStyleBinding)bind(component, view, R.layout.activity_complete_set_style);
  }
}

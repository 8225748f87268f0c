/*
 * Declares the typed views of the completed-DIY screen layout for the data binding library: a
 * phone-call preview made of an image or video background, a round profile picture, name and
 * number texts, accept and end icons, plus buttons to go home or set the caller and an ad
 * container. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_complete_save_diy. Every bind overload ends in ViewDataBinding.bind with that
 * same layout. Overloads without a component use DataBindingUtil's default one, and a subclass
 * provides the eleven views through the protected constructor.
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

import com.torvaren.colorphone.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.fragment_complete_save_diy.
 */
public abstract class FragmentCompleteSaveDiyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnBackToHome;

  @NonNull
  public final TextView btnSetCaller;

  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ImageView imgBackgroundPhone;

  /**
   * A FrameLayout holding the video background, separate from videoBackgroundPhone itself.
   */
  @NonNull
  public final FrameLayout layoutVideoBackground;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Uses the CircleImageView library type. A view with this id of another type fails the
   * subclass's cast.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final VideoView videoBackgroundPhone;

  /**
   * Takes the eleven views in the order the subclass passes them, and hands the local field count
   * on to ViewDataBinding.
   */
  protected FragmentCompleteSaveDiyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, ImageView btnBackToHome, TextView btnSetCaller,
      ImageView imgActionAccept, ImageView imgActionEnd, ImageView imgBackgroundPhone,
      FrameLayout layoutVideoBackground, TextView namePhone, TextView phoneNumber,
      CircleImageView profileImage, VideoView videoBackgroundPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBackToHome = btnBackToHome;
    this.btnSetCaller = btnSetCaller;
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.imgBackgroundPhone = imgBackgroundPhone;
    this.layoutVideoBackground = layoutVideoBackground;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.videoBackgroundPhone = videoBackgroundPhone;
  }

  @NonNull
  public static FragmentCompleteSaveDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSaveDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and attaches to root only when attachToRoot is true, then returns the library's
    // binding for this layout.
    return ViewDataBinding.<FragmentCompleteSaveDiyBinding>inflateInternal(inflater, R.layout.fragment_complete_save_diy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteSaveDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSaveDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives an unattached view with no container layout params.
    return ViewDataBinding.<FragmentCompleteSaveDiyBinding>inflateInternal(inflater, R.layout.fragment_complete_save_diy, null, false, component);
  }

  public static FragmentCompleteSaveDiyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteSaveDiyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (FragmentCompleteSaveDiyBinding)bind(component, view, R.layout.fragment_complete_save_diy);
  }
}

/*
 * Declares the binding for the my-design theme card. It exposes eight child views as final fields
 * and six bindable values: four image source strings and two click listeners, one for the card
 * root and one for ivDelete. The setters are abstract so the subclass can record which value
 * changed. Each getter returns the field its setter writes. Instances come from inflate, which
 * builds R.layout.item_my_design_themes, or from bind, which wraps a view of that layout that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torvaren.colorphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMyDesignThemesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ShapeableImageView imgThumb;

  @NonNull
  public final CircleImageView ivDelete;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * No bindable value drives videoBackground; callers work with it directly through this field.
   */
  @NonNull
  public final VideoView videoBackground;

  /**
   * Image strings are stored as given, with null accepted. They reach their views only on the
   * subclass's next rebind.
   */
  @Bindable
  protected String mAvatarImage;

  @Bindable
  protected String mBackgroundImage;

  @Bindable
  protected String mAcceptImage;

  @Bindable
  protected String mDenyImage;

  /**
   * The delete listener is kept apart from mClick, so ivDelete and the card root can each have
   * their own handler.
   */
  @Bindable
  protected View.OnClickListener mDelete;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameter order must match the subclass's super call, which passes views from its bindings
   * array in this order.
   */
  protected ItemMyDesignThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActionAccept, ImageView imgActionEnd, ShapeableImageView imgThumb,
      CircleImageView ivDelete, TextView namePhone, TextView phoneNumber,
      CircleImageView profileImage, VideoView videoBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.imgThumb = imgThumb;
    this.ivDelete = ivDelete;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.videoBackground = videoBackground;
  }

  public abstract void setAvatarImage(@Nullable String avatarImage);

  @Nullable
  public String getAvatarImage() {
    return mAvatarImage;
  }

  public abstract void setBackgroundImage(@Nullable String backgroundImage);

  @Nullable
  public String getBackgroundImage() {
    return mBackgroundImage;
  }

  public abstract void setAcceptImage(@Nullable String acceptImage);

  @Nullable
  public String getAcceptImage() {
    return mAcceptImage;
  }

  public abstract void setDenyImage(@Nullable String denyImage);

  @Nullable
  public String getDenyImage() {
    return mDenyImage;
  }

  /**
   * This setter is abstract so the subclass can set its own dirty bit for the delete listener.
   */
  public abstract void setDelete(@Nullable View.OnClickListener delete);

  @Nullable
  public View.OnClickListener getDelete() {
    return mDelete;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemMyDesignThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDesignThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With a root and true, the tree is added to root.
    // With false, root supplies only layout parameters.
    return ViewDataBinding.<ItemMyDesignThemesBinding>inflateInternal(inflater, R.layout.item_my_design_themes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDesignThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDesignThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the caller must add the returned tree to
    // a container.
    return ViewDataBinding.<ItemMyDesignThemesBinding>inflateInternal(inflater, R.layout.item_my_design_themes, null, false, component);
  }

  public static ItemMyDesignThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDesignThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_design_themes layout. The result is cast to
    // this type.
    return (ItemMyDesignThemesBinding)bind(component, view, R.layout.item_my_design_themes);
  }
}

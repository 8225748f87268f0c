/*
 * Declares the typed binding for the item_grid_themes layout. It exposes six child views as final
 * fields and five bindable values: four image source strings and one click listener. The setters
 * for those values are abstract, so the concrete subclass records which one changed and schedules
 * the rebind that writes it to the views. Callers get an instance from inflate, which builds
 * R.layout.item_grid_themes, or from bind, which wraps a view of that layout that already exists.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that does the work.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torvaren.colorphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each getter returns the last value stored by its setter. Values reach the views only when the
 * subclass rebinds, not when they are set.
 */
public abstract class ItemGridThemesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ShapeableImageView imgThumb;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Image source strings for the card are stored as given, with null accepted. The subclass passes
   * each one to BindingAdapterKt.setImageUrl for its own view.
   */
  @Bindable
  protected String mBackgroundImage;

  @Bindable
  protected String mAvatarImage;

  @Bindable
  protected String mAcceptImage;

  @Bindable
  protected String mDenyImage;

  /**
   * This listener is installed on the layout root. A null value leaves the root with no click
   * listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view references come from the subclass's bindings array. They are assigned here, before
   * any setter can run, so the public fields are set for the whole life of the binding.
   */
  protected ItemGridThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActionAccept, ImageView imgActionEnd, ShapeableImageView imgThumb,
      TextView namePhone, TextView phoneNumber, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.imgThumb = imgThumb;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
  }

  /**
   * This setter is abstract so the subclass can set its own dirty bit for this value.
   */
  public abstract void setBackgroundImage(@Nullable String backgroundImage);

  @Nullable
  public String getBackgroundImage() {
    return mBackgroundImage;
  }

  public abstract void setAvatarImage(@Nullable String avatarImage);

  @Nullable
  public String getAvatarImage() {
    return mAvatarImage;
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

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemGridThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. With a root and true, the new tree is added to
    // root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridThemesBinding>inflateInternal(inflater, R.layout.item_grid_themes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the returned tree is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemGridThemesBinding>inflateInternal(inflater, R.layout.item_grid_themes, null, false, component);
  }

  public static ItemGridThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_grid_themes layout. The result is cast to this
    // type.
    return (ItemGridThemesBinding)bind(component, view, R.layout.item_grid_themes);
  }
}

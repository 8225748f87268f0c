/*
 * Base for the contact row binding. It exposes the row's avatar, selection image, LinearLayout
 * container and the name and phone text views, plus five bindable variables. The setters are
 * abstract, and the getters only read the protected fields, so a subclass must store each value
 * and schedule the rebind. Every inflate and bind overload ends in ViewDataBinding with the
 * item_contact layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torvaren.colorphone.R;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final LinearLayout lnlItemLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Kept as a boxed Boolean, so it may be null. The implementation unboxes it with safeUnbox,
   * which turns null into false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mName;

  /**
   * The implementation passes this URL, together with the avatar_default drawable, to the image
   * adapter that fills imgAvatar.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mPhoneNumber;

  /**
   * The implementation installs this listener on lnlItemLanguage, not on the individual views. A
   * null value clears the container's listener at the next rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgAvatar, ImageView imgChoose, LinearLayout lnlItemLanguage, TextView tvName,
      TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgChoose = imgChoose;
    this.lnlItemLanguage = lnlItemLanguage;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Callers that need a specific component use the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to produce the binding registered for item_contact for this view, then
    // narrows it to this type.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}

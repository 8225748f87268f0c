/*
 * Abstract data binding for a bottom-sheet avatar item. It exposes two views and three bindable
 * values: an image URL, a selected flag and a click listener. The getters read the stored fields
 * directly. The setters are abstract, and ItemAvatarInBottomSheetBindingImpl turns each call into
 * a dirty bit and a rebind. The static factories inflate or bind the layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_avatar_in_bottom_sheet. Setting a value only marks it dirty; the views change on the
 * next binding pass.
 */
public abstract class ItemAvatarInBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final View viewSelect;

  /**
   * Holds the last value given to setImageUrl; getImageUrl returns it even before the views have
   * been updated.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Boxed, so null is a possible value; the subclass unboxes null to false before it drives
   * viewSelect.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemAvatarInBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgAvatar, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.viewSelect = viewSelect;
  }

  /**
   * Implemented by the subclass, which also sets this value's dirty bit and requests a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAvatarInBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarInBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass their own component; the three-argument form forwards here with
    // the default one.
    return ViewDataBinding.<ItemAvatarInBottomSheetBinding>inflateInternal(inflater, R.layout.item_avatar_in_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarInBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarInBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the parent's layout params are not applied to the inflated root.
    return ViewDataBinding.<ItemAvatarInBottomSheetBinding>inflateInternal(inflater, R.layout.item_avatar_in_bottom_sheet, null, false, component);
  }

  public static ItemAvatarInBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarInBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the base lookup to return a binding of this type, which holds only for a root
    // of this layout.
    return (ItemAvatarInBottomSheetBinding)bind(component, view, R.layout.item_avatar_in_bottom_sheet);
  }
}

/*
 * Declares the data-binding contract for one ringtone list row: the ImageView imgSelect plus three
 * bindable variables (a selected flag, the ringtone name and a click listener). Getters read the
 * protected m-fields directly. Setters are abstract, so the concrete subclass must store the
 * value, mark it dirty and schedule a rebind. The static inflate and bind methods resolve
 * R.layout.item_ringtone_sound through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public abstract class ItemRingtoneSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  /**
   * mIsSelected stays null until it is set, so callers of getIsSelected must handle null as well
   * as true and false. The concrete binding draws a null value as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mRingtoneName;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemRingtoneSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
  }

  /**
   * An implementation must assign mIsSelected, because getIsSelected reads only that field.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setRingtoneName(@Nullable String ringtoneName);

  @Nullable
  public String getRingtoneName() {
    return mRingtoneName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemRingtoneSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingtoneSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRingtoneSoundBinding>inflateInternal(inflater, R.layout.item_ringtone_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingtoneSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingtoneSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingtoneSoundBinding>inflateInternal(inflater, R.layout.item_ringtone_sound, null, false, component);
  }

  public static ItemRingtoneSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingtoneSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from item_ringtone_sound, so that the layout id matches
    // the type being cast to.
    return (ItemRingtoneSoundBinding)bind(component, view, R.layout.item_ringtone_sound);
  }
}

/*
 * Base for the color swatch binding. It exposes one image view plus three bindable variables: a
 * color string, a selection flag and a click listener. The setters are abstract, and the getters
 * read the protected fields, so a subclass must store each value and schedule the rebind. Every
 * inflate and bind overload goes through ViewDataBinding with the item_custom_color layout.
 * DataBindingUtil's default component is used when none is given.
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

public abstract class ItemCustomColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgColor;

  /**
   * Kept as a String and passed unchanged to the setColor adapter in the implementation. Its
   * accepted format is whatever that adapter parses.
   */
  @Bindable
  protected String mColor;

  /**
   * Nullable; the implementation unboxes it with safeUnbox, so null counts as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The implementation sets this listener on the root ConstraintLayout rather than on imgColor, so
   * the whole item is the click target.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemCustomColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColor = imgColor;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Callers that need another component use the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomColorBinding>inflateInternal(inflater, R.layout.item_custom_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemCustomColorBinding>inflateInternal(inflater, R.layout.item_custom_color, null, false, component);
  }

  @NonNull
  public static ItemCustomColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding registered for item_custom_color and narrows it to this
    // type.
    return (ItemCustomColorBinding)bind(component, view, R.layout.item_custom_color);
  }
}

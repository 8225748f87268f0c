/*
 * Gives typed access to the item_category layout. The icon ImageView and the root LinearLayout are
 * final fields, and there are four bindable values: a label, an Integer icon, a selected flag and
 * a click listener. Each value has a getter here, and the concrete binding supplies its setter.
 * The static inflate and bind overloads all reach ViewDataBinding with R.layout.item_category;
 * those without a component pass DataBindingUtil's default into the deprecated ones that take it.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.item_category. Setting a value only marks it dirty; the views change on the
 * next binding pass.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  /**
   * This is the layout's root view itself (slot 0 in the concrete binding), so the click listener
   * set on it covers the whole item.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @Bindable
  protected String mText;

  /**
   * Held boxed so it can be null; the concrete binding turns a null into 0 before using it.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the views the concrete binding found; _localFieldCount is how many observable fields
   * it tracks.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, LinearLayout lnRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.lnRoot = lnRoot;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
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

  /**
   * With attachToRoot false, the item takes root's layout parameters without being added to it.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  /**
   * No parent is given: the item is neither attached nor given layout parameters from one.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_category.
   */
  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}

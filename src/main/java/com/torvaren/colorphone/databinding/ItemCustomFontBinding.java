/*
 * Base for the font list item binding. It exposes the font name text view and the tvAD text view,
 * plus five bindable variables, one of which, fontId, is a primitive int. The setters are
 * abstract, and the getters read the protected fields, so a subclass must store each value and
 * schedule the rebind. Every inflate and bind overload goes through ViewDataBinding with the
 * item_custom_font layout. DataBindingUtil's default component is filled in when the caller gives
 * none.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public abstract class ItemCustomFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAD;

  @NonNull
  public final TextView tvFontName;

  /**
   * Nullable; the implementation unboxes it with safeUnbox, so null counts as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mFontName;

  /**
   * Also nullable and unboxed with safeUnbox. The implementation passes the result to the adapter
   * that updates tvAD.
   */
  @Bindable
  protected Boolean mIsAdsItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * A primitive, so it is 0 until set and can never be null, unlike the other variables.
   */
  @Bindable
  protected int mFontId;

  protected ItemCustomFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAD, TextView tvFontName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAD = tvAD;
    this.tvFontName = tvFontName;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setFontName(@Nullable String fontName);

  @Nullable
  public String getFontName() {
    return mFontName;
  }

  public abstract void setIsAdsItem(@Nullable Boolean isAdsItem);

  @Nullable
  public Boolean getIsAdsItem() {
    return mIsAdsItem;
  }

  public abstract void setFontId(int fontId);

  public int getFontId() {
    return mFontId;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemCustomFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overload accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomFontBinding>inflateInternal(inflater, R.layout.item_custom_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemCustomFontBinding>inflateInternal(inflater, R.layout.item_custom_font, null, false, component);
  }

  @NonNull
  public static ItemCustomFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding registered for item_custom_font and narrows it to this
    // type.
    return (ItemCustomFontBinding)bind(component, view, R.layout.item_custom_font);
  }
}

/*
 * Holds typed references to the four child views of the item_language layout and offers inflate
 * and bind entry points for R.layout.item_language. It declares no bindable variables, so callers
 * set view content directly through the public fields. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overload that calls
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final LinearLayout lnlItemLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * The fields are assigned once, here, and are final. They keep pointing to the same views for
   * the life of the binding.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChooseLanguage, ImageView imgLanguage, LinearLayout lnlItemLanguage,
      TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChooseLanguage = imgChooseLanguage;
    this.imgLanguage = imgLanguage;
    this.lnlItemLanguage = lnlItemLanguage;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With false, root supplies only layout parameters
    // and the tree is not added to it.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the returned tree is detached and must
    // be added to a container by the caller.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_language layout. The result is cast to this
    // type.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}

/*
 * Declares the data-binding holder for item_avatar, exposing the circular profile image and a
 * selection view, plus four bindable variables: an image URL, a selected flag, a match-parent flag
 * and a click listener. Getters return the protected m-fields directly. Setters are abstract, so
 * the subclass decides how a new value reaches the views. Inflation and binding go through
 * inflateInternal and bind keyed by the layout id, using the default component when none is given.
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

public abstract class ItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final View viewSelect;

  /**
   * Null until setImageUrl stores a value, and getImageUrl returns it unchanged, so callers must
   * allow null.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * A boxed Boolean, so getIsSelected can return null as well as true or false; callers unboxing
   * it must check for null first.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Also a nullable Boolean; null is possible until setIsMatchParent stores a value.
   */
  @Bindable
  protected Boolean mIsMatchParent;

  /**
   * Holds the listener passed to setClick; getClick returns it, or null if none has been set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The generated subclass passes in the already located image and selection views; the super call
   * keeps the root and the observable field count.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.viewSelect = viewSelect;
  }

  /**
   * Abstract, so storing the URL and updating the image depend on the subclass.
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

  public abstract void setIsMatchParent(@Nullable Boolean isMatchParent);

  @Nullable
  public Boolean getIsMatchParent() {
    return mIsMatchParent;
  }

  /**
   * Like the other three setters this is abstract; the getters below only read whatever the
   * subclass assigned to the m-fields.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated class is created; attachToRoot is passed through to
    // the inflater.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  public static ItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a holder to a view already inflated from item_avatar; the cast fails if the view
    // comes from another layout.
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}

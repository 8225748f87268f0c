/*
 * Implements the call-action style binding with five variable dirty bits plus one invalidate-all
 * bit. Each setter records its value, sets its bit and requests a rebind. executeBindings later
 * clears the flags and updates only the views whose inputs changed. The two strings go through
 * setImageUrl to the accept and end images, and isMatchParent goes to matchParent on lnRoot. The
 * listener becomes lnRoot's click handler, and isSelected drives setBackgroundSelected, which
 * chooses between two drawables. The flags are read and written only under the instance lock.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ItemStyleActionCallBindingImpl extends ItemStyleActionCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemStyleActionCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The three slots are unpacked by the private constructor: index 0 is lnRoot, 1 is
    // imgActionEnd and 2 is imgActionAccept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStyleActionCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      );
    this.imgActionAccept.setTag(null);
    this.imgActionEnd.setTag(null);
    this.lnRoot.setTag(null);
    setRootTag(root);
    // 0x20 is the invalidate bit, and every mask in executeBindings includes it (0x21, 0x22, 0x24,
    // 0x28, 0x30). The first pass therefore applies all five variables, even unset ones, which
    // gives both images a null url and lnRoot a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
    // false, and a value of the wrong type throws ClassCastException.
    if (16 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (15 == variableId) {
      setIsMatchParent((Boolean) variable);
    }
    else if (12 == variableId) {
      setImageDeny((String) variable);
    }
    else if (11 == variableId) {
      setImageAccept((String) variable);
    }
    else if (4 == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Bits accumulate, so when several setters are called before the pending rebind runs, one
      // executeBindings pass covers all of them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setIsMatchParent(@Nullable Boolean IsMatchParent) {
    this.mIsMatchParent = IsMatchParent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setImageDeny(@Nullable String ImageDeny) {
    this.mImageDeny = ImageDeny;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setImageAccept(@Nullable String ImageAccept) {
    this.mImageAccept = ImageAccept;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and zeroed under the lock, so a concurrent setter sets a new bit
      // and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    java.lang.Boolean isMatchParent = mIsMatchParent;
    java.lang.String imageDeny = mImageDeny;
    java.lang.String imageAccept = mImageAccept;
    android.view.View.OnClickListener click = mClick;
    boolean isSelectedGetValue = false;
    boolean isSelectedJavaLangObjectNull = false;

    if ((dirtyFlags & 0x21L) != 0) {

        // A null isSelected leaves isSelectedGetValue false, so an unset selection draws the
        // unselected background and never unboxes null.
        isSelectedJavaLangObjectNull = (isSelected) != (null);
        if (isSelectedJavaLangObjectNull) {

            isSelectedGetValue = isSelected;
        }
    }
    // 0x28 is 0x8 (imageAccept) OR 0x20, so imgActionAccept is reloaded only when the accept image
    // changed or everything was invalidated.
    if ((dirtyFlags & 0x28L) != 0) {

        com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgActionAccept, imageAccept);
    }
    // 0x24 is 0x4 (imageDeny) OR 0x20; this branch updates only the end image.
    if ((dirtyFlags & 0x24L) != 0) {

        com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgActionEnd, imageDeny);
    }
    // 0x22 is 0x2 (isMatchParent) OR 0x20. The Boolean is handed to matchParent without null
    // conversion.
    if ((dirtyFlags & 0x22L) != 0) {

        com.torvaren.colorphone.data.BindingAdapterKt.matchParent(this.lnRoot, isMatchParent);
    }
    // 0x30 is 0x10 (click) OR 0x20. A null click removes lnRoot's listener.
    if ((dirtyFlags & 0x30L) != 0) {

        this.lnRoot.setOnClickListener(click);
    }
    // 0x21 is the isSelected bit OR the invalidate bit. Both drawables are fetched on each run of
    // this branch and passed unselected first, selected second.
    if ((dirtyFlags & 0x21L) != 0) {

        com.torvaren.colorphone.data.BindingAdapterKt.setBackgroundSelected(this.lnRoot, isSelectedGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(lnRoot.getContext(), R.drawable.bg_unselect_phone), androidx.appcompat.content.res.AppCompatResources.getDrawable(lnRoot.getContext(), R.drawable.bg_select_phone));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): isMatchParent
      flag 2 (0x4L): imageDeny
      flag 3 (0x8L): imageAccept
      flag 4 (0x10L): click
      flag 5 (0x20L): null
  flag mapping end*/
}

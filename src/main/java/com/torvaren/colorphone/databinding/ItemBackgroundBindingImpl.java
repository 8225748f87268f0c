/*
 * Implements the background item binding with a dirty-bit scheme. Each setter stores its value,
 * sets its own bit under the object lock and requests a rebind. executeBindings later takes and
 * clears all bits in one locked step, then updates only the views whose values changed. Bit 0x8
 * stands for a full refresh and is part of every mask, so invalidateAll, which the constructor
 * calls, pushes all three values to the views on the first pass.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBackgroundBindingImpl extends ItemBackgroundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills three slots: the root FrameLayout at 0, the image at 1 and the selection
    // view at 2. There are no included layouts and no id-only views, so both static tables are
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBackgroundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags that mapBindings read to locate these views.
    this.ivBackground.setTag(null);
    this.ivSelect.setTag(null);
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the full-refresh bit alone already makes every view
      // update and older bits would add nothing.
      mDirtyFlags = 0x8L;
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
    // An unknown id returns false and changes nothing. Ids 16 and 4 are also the isSelected and
    // click ids in ItemCategoryBindingImpl.
    if (13 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else if (16 == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (4 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String imageUrl) {
    this.mImageUrl = imageUrl;
    // Uses the same lock that executeBindings holds while it takes and clears the flags. A bit set
    // while a pass is starting is therefore either seen by that pass or kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      // Taking and clearing in one locked step means a setter called during the rest of this pass
      // marks a fresh bit and gets its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    java.lang.Boolean isSelected = mIsSelected;
    android.view.View.OnClickListener click = mClick;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

    // Mask 0xa is isSelected (0x2) plus full refresh (0x8). After only setClick the flags are 0x4,
    // so this step and the image step are skipped and only the click step (mask 0xc) runs. A null
    // isSelected unboxes to false.
    if ((dirtyFlags & 0xaL) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.ivBackground, imageUrl);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setVisible(this.ivSelect, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView0.setOnClickListener(click);
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): isSelected
      flag 2 (0x4L): click
      flag 3 (0x8L): null
    flag mapping end*/
}

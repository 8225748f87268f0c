/*
 * Implements the category item binding with one dirty bit per value, plus a full-refresh bit 0x10
 * that is part of every mask. Each setter stores its value, sets its bit under the object lock,
 * notifies property listeners and requests a rebind. executeBindings takes and clears the bits
 * together, unboxes the icon and selected flag where they are needed, and updates only the views
 * whose inputs changed: icon image, root background, click listener and label text. The
 * constructor's invalidateAll makes the first pass push all four values.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills three slots: the root LinearLayout at 0, the icon at 1 and the label
    // TextView at 2. No static lookup tables are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The label has no public field, so it is kept here for executeBindings to write to.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.imageIcon.setTag(null);
    this.lnRoot.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first pass with every view marked for update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 is enough, because that bit alone satisfies every mask in executeBindings.
      mDirtyFlags = 0x10L;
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
    // An unknown id returns false. Ids 16 and 4 match the isSelected and click ids of
    // ItemBackgroundBindingImpl.
    if (21 == variableId) {
      setText((java.lang.String) variable);
    }
    else if (10 == variableId) {
      setIcon((java.lang.Integer) variable);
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
  public void setText(@Nullable java.lang.String text) {
    this.mText = text;
    // Uses the same lock as executeBindings, so a bit set while a pass takes the flags is either
    // in that pass or kept for the next.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable java.lang.Integer icon) {
    this.mIcon = icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    java.lang.Integer icon = mIcon;
    java.lang.Boolean isSelected = mIsSelected;
    android.view.View.OnClickListener click = mClick;
    int androidxDatabindingViewDataBindingSafeUnboxIcon = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

    // 0x12 is icon (0x2) plus full refresh (0x10). A null icon unboxes to 0, which is then what
    // setImageRes receives.
    if ((dirtyFlags & 0x12L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxIcon = androidx.databinding.ViewDataBinding.safeUnbox(icon);
    }

    // 0x14 is isSelected (0x4) plus full refresh; a null value unboxes to false.
    if ((dirtyFlags & 0x14L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageRes(this.imageIcon, androidxDatabindingViewDataBindingSafeUnboxIcon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Both the normal and the selected drawable are loaded on every such pass and handed over
      // together with the flag. For example, setIsSelected(true) on its own leaves the flags at
      // 0x4, so only the unboxing above and this call run.
      com.torvaren.colorphone.data.BindingAdapterKt.setBackgroundSelected(this.lnRoot, androidxDatabindingViewDataBindingSafeUnboxIsSelected,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(lnRoot.getContext(), R.drawable.ui_bg_category_normal),
          androidx.appcompat.content.res.AppCompatResources.getDrawable(lnRoot.getContext(), R.drawable.ui_bg_category_selected));
    }
    // 0x18 is click (0x8) plus full refresh.
    if ((dirtyFlags & 0x18L) != 0) {
      this.lnRoot.setOnClickListener(click);
    }
    // 0x11 is text (0x1) plus full refresh.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
    }
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
   * the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): icon
      flag 2 (0x4L): isSelected
      flag 3 (0x8L): click
      flag 4 (0x10L): null
    flag mapping end*/
}

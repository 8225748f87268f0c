/*
 * Implements the my-design card binding with a bit mask that records which of its six bindable
 * values changed. Each setter stores its value, sets its own bit under the lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the mask. It sends image
 * strings to BindingAdapterKt.setImageUrl, the card listener to the root and the delete listener
 * to ivDelete. Bit 0x40 is a catch-all set by invalidateAll, which the constructor calls so that
 * every bound view is written once at the start.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ItemMyDesignThemesBindingImpl extends ItemMyDesignThemesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 5 hold the root and the five bound views, so the views that have only an id get
    // slots 6, 7 and 8.
    sViewsWithIds.put(R.id.video_background, 6);
    sViewsWithIds.put(R.id.name_phone, 7);
    sViewsWithIds.put(R.id.phone_number, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMyDesignThemesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 9 covers slots 0 through 8, which the casts below index into.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMyDesignThemesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // videoBackground comes from slot 6 and has no binding expression, so it is never touched by
    // executeBindings.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (android.widget.VideoView) bindings[6]
        );
    this.imgActionAccept.setTag(null);
    this.imgActionEnd.setTag(null);
    this.imgThumb.setTag(null);
    this.ivDelete.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single 0x40 satisfies every check in executeBindings; for example, the accept-image mask
      // 0x48 is 0x8 | 0x40.
      mDirtyFlags = 0x40L;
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
    // Id 6 goes to setDelete. The other ids go to the setters of the same name as in the grid
    // binding. Any unknown id returns false.
    if (2 == variableId) {
      setAvatarImage((String) variable);
    }
    else if (3 == variableId) {
      setBackgroundImage((String) variable);
    }
    else if (6 == variableId) {
      setDelete((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setAcceptImage((String) variable);
    }
    else if (4 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setDenyImage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatarImage(@Nullable String AvatarImage) {
    this.mAvatarImage = AvatarImage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setBackgroundImage(@Nullable String BackgroundImage) {
    this.mBackgroundImage = BackgroundImage;
    synchronized(this) {
      // The bit layout differs from the grid binding: here background is 0x2 and deny is 0x20.
      // Masks cannot be copied between the two classes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setDelete(@Nullable android.view.View.OnClickListener Delete) {
    this.mDelete = Delete;
    synchronized(this) {
      // 0x4 is tested only by the ivDelete listener check, mask 0x44.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setAcceptImage(@Nullable String AcceptImage) {
    this.mAcceptImage = AcceptImage;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setDenyImage(@Nullable String DenyImage) {
    this.mDenyImage = DenyImage;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter that races with this pass still leaves
    // its bit set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String avatarImage = mAvatarImage;
    java.lang.String backgroundImage = mBackgroundImage;
    android.view.View.OnClickListener delete = mDelete;
    java.lang.String acceptImage = mAcceptImage;
    android.view.View.OnClickListener click = mClick;
    java.lang.String denyImage = mDenyImage;
    // 0x48 is the accept bit 0x8 or the catch-all 0x40. After setDelete alone the mask is 0x4, so
    // only the ivDelete block runs.
    if ((dirtyFlags & 0x48L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgActionAccept, acceptImage);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgActionEnd, denyImage);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgThumb, backgroundImage);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // A null delete listener removes any click listener from ivDelete.
      this.ivDelete.setOnClickListener(delete);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // 0x50 is the click bit 0x10 plus the catch-all. A null value removes the root's click
      // listener.
      this.mboundView0.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.profileImage, avatarImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): avatarImage
      flag 1 (0x2L): backgroundImage
      flag 2 (0x4L): delete
      flag 3 (0x8L): acceptImage
      flag 4 (0x10L): click
      flag 5 (0x20L): denyImage
      flag 6 (0x40L): null
    flag mapping end*/
}

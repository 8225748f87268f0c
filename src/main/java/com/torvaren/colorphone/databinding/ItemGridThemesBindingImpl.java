/*
 * Implements the grid-theme item binding with a bit mask that records which of its five bindable
 * values have changed. Each setter stores its value, sets its bit under the object lock, notifies
 * property observers and requests a rebind. executeBindings then takes and clears the mask. It
 * sends each image string to BindingAdapterKt.setImageUrl and puts the listener on the root
 * layout. Bit 0x20 is a catch-all set by invalidateAll, which the constructor calls so that every
 * bound view is written once at the start.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ItemGridThemesBindingImpl extends ItemGridThemesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have an id but no binding expression get fixed slots. Slots 0 to 4 hold the root,
    // imgThumb, profileImage, imgActionEnd and imgActionAccept, so the named views take 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_phone, 5);
    sViewsWithIds.put(R.id.phone_number, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGridThemesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 7 covers slots 0 through 6. The casts below index into those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemGridThemesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        );
    // The tags on the bound views only mark them for mapBindings, so they are cleared once the
    // views have been captured.
    this.imgActionAccept.setTag(null);
    this.imgActionEnd.setTag(null);
    this.imgThumb.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileImage.setTag(null);
    // Stores this binding on root so that a later lookup on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns the mask rather than ORing into it. 0x20 alone is enough because every check
      // in executeBindings includes it; for example, the accept-image mask 0x30 is 0x10 | 0x20.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the catch-all, means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setAvatarImage((String) variable);
    }
    else if (4 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setDenyImage((String) variable);
    }
    else if (3 == variableId) {
      setBackgroundImage((String) variable);
    }
    else if (1 == variableId) {
      setAcceptImage((String) variable);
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
      // 0x1 is the avatar bit, which the 0x21 check in executeBindings tests.
      mDirtyFlags |= 0x1L;
    }
    // Observers are told before the rebind is scheduled. The views themselves change later, in
    // executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setDenyImage(@Nullable String DenyImage) {
    this.mDenyImage = DenyImage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setBackgroundImage(@Nullable String BackgroundImage) {
    this.mBackgroundImage = BackgroundImage;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setAcceptImage(@Nullable String AcceptImage) {
    this.mAcceptImage = AcceptImage;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and reset under the lock. A setter that runs during this pass then sets its
    // bit for the next pass instead of having it lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released. A value set in between may be applied now,
    // but its bit is set again, so the next pass applies it as well.
    java.lang.String avatarImage = mAvatarImage;
    android.view.View.OnClickListener click = mClick;
    java.lang.String denyImage = mDenyImage;
    java.lang.String backgroundImage = mBackgroundImage;
    java.lang.String acceptImage = mAcceptImage;
    // 0x30 is the accept bit 0x10 plus the catch-all 0x20. With only 0x1 set, after
    // setAvatarImage, this block is skipped and only the profileImage block runs.
    if ((dirtyFlags & 0x30L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgActionAccept, acceptImage);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgActionEnd, denyImage);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.imgThumb, backgroundImage);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // A null listener removes any click listener the root had.
      this.mboundView0.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      com.torvaren.colorphone.data.BindingAdapterKt.setImageUrl(this.profileImage, avatarImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): avatarImage
      flag 1 (0x2L): click
      flag 2 (0x4L): denyImage
      flag 3 (0x8L): backgroundImage
      flag 4 (0x10L): acceptImage
      flag 5 (0x20L): null
    flag mapping end*/
}

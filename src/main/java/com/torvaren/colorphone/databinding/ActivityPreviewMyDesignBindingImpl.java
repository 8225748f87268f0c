/*
 * Binds the preview-my-design layout's views to the fields of ActivityPreviewMyDesignBinding, with
 * no binding variables or expressions. The static table gives each view id a slot number. The
 * public constructor has mapBindings fill a 21-entry array from the inflated tree, and the private
 * constructor passes those slots to the parent constructor while keeping slot 0 as the root. One
 * dirty-flag word, guarded by this object's lock, records whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ActivityPreviewMyDesignBindingImpl extends ActivityPreviewMyDesignBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 holds the root view. The highest slot is 20, so the
    // array needs 21 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_background_phone, 1);
    sViewsWithIds.put(R.id.layout_video_background, 2);
    sViewsWithIds.put(R.id.video_background_phone, 3);
    sViewsWithIds.put(R.id.layout_header, 4);
    sViewsWithIds.put(R.id.btn_back, 5);
    sViewsWithIds.put(R.id.txt_header, 6);
    sViewsWithIds.put(R.id.btnShowHideAvatar, 7);
    sViewsWithIds.put(R.id.iv_remove, 8);
    sViewsWithIds.put(R.id.btn_apply, 9);
    sViewsWithIds.put(R.id.viewConstraintMarginForContact, 10);
    sViewsWithIds.put(R.id.btnEditAvatar, 11);
    sViewsWithIds.put(R.id.profile_image, 12);
    sViewsWithIds.put(R.id.bgBtnEditContactNameAndNumber, 13);
    sViewsWithIds.put(R.id.btnEditContactNameAndNumber, 14);
    sViewsWithIds.put(R.id.name_phone, 15);
    sViewsWithIds.put(R.id.phone_number, 16);
    sViewsWithIds.put(R.id.img_action_end, 17);
    sViewsWithIds.put(R.id.img_action_accept, 18);
    sViewsWithIds.put(R.id.adView, 19);
    sViewsWithIds.put(R.id.fr_loadingThemes, 20);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPreviewMyDesignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 21 must be one more than the largest slot in sViewsWithIds, or mapBindings has no
    // room for that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityPreviewMyDesignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields, which fits onFieldChange never reacting. Each
    // argument takes a slot chosen by the parent's parameter order, not by slot order: the first
    // is bindings[19], the view registered under R.id.adView. A slot paired with the wrong type
    // fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.VideoView) bindings[3]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root view once the view has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the rebind it requests runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because only one flag bit is in use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is still owed. This includes the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the same lock as invalidateAll. An invalidation that
    // arrives after the copy sets the flag again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The initializer runs after the super constructor, and invalidateAll
   * in the constructor then replaces it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

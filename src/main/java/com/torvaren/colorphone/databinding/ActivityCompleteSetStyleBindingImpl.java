/*
 * Connects an inflated complete-set-style layout to the typed view fields of
 * ActivityCompleteSetStyleBinding. A static table maps fourteen view ids to slots 1 to 14.
 * mapBindings fills a 15-slot array from the root view, with slot 0 holding the root LinearLayout,
 * and the private constructor casts each slot into a superclass field. No variables or observed
 * fields exist, so the only state is mDirtyFlags: invalidateAll sets one bit and requests a
 * rebind, and executeBindings clears it.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ActivityCompleteSetStyleBindingImpl extends ActivityCompleteSetStyleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the id's slot in the bindings array. Slot 0 is kept for the root, so the
    // largest value, 14, plus one gives the 15 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back_to_home, 1);
    sViewsWithIds.put(R.id.img_background_phone, 2);
    sViewsWithIds.put(R.id.layout_video_background, 3);
    sViewsWithIds.put(R.id.video_background_phone, 4);
    sViewsWithIds.put(R.id.profile_image, 5);
    sViewsWithIds.put(R.id.name_phone, 6);
    sViewsWithIds.put(R.id.phone_number, 7);
    sViewsWithIds.put(R.id.img_action_end, 8);
    sViewsWithIds.put(R.id.img_action_accept, 9);
    sViewsWithIds.put(R.id.textUpdateByCount, 10);
    sViewsWithIds.put(R.id.textCreateNow, 11);
    sViewsWithIds.put(R.id.btnSetRingtones, 12);
    sViewsWithIds.put(R.id.recyclerViewSuggest, 13);
    sViewsWithIds.put(R.id.adView, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCompleteSetStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 15 must stay one above the largest slot in sViewsWithIds, or the array has no room for
    // adView in slot 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityCompleteSetStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed fields. Arguments follow the superclass constructor's order,
    // not slot order: adView comes first but is read from slot 14, and btnBackToHome is read from
    // slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.VideoView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind call on the same root can find it.
    setRootTag(root);
    // The field initializer has already set every bit by this point; this call narrows mDirtyFlags
    // to 0x1 before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses. The lock keeps this write from interleaving with
      // executeBindings reading and clearing the flags.
      mDirtyFlags = 0x1L;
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
    // Stores nothing and reports true for every id and value.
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
    // Reads and resets the flags in one locked step. No view is written afterwards, so a pass only
    // marks the binding clean.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Java runs this initializer after super(...) returns, so all bits are set only until the
   * constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

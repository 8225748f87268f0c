/*
 * Connects an inflated activity_main tree to ActivityMainBinding, including an included layout
 * whose LayoutFirstDiyBinding is nested in this binding. sIncludes puts the child binding in slot
 * 13 of a 15-slot array, sViewsWithIds places thirteen view ids in slots 1 to 12 and 14, and the
 * constructor registers the child with setContainedBinding. Two dirty bits are kept: 0x1 is raised
 * when the child reports a full change, and 0x2 by invalidateAll. Invalidation, pending checks,
 * lifecycle owner and execution are forwarded to the child so both stay in step.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 15 is the bindings array size. setIncludes(0, ...) says the include sits under the view
    // in slot 0, its binding goes into slot 13, and it inflates R.layout.layout_first_diy.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"layout_first_diy"},
        new int[] {13},
        new int[] {R.layout.layout_first_diy});
    // Slot 13 is absent here because the include occupies it; fr_loading therefore takes 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameAddView, 1);
    sViewsWithIds.put(R.id.adViewBottom, 2);
    sViewsWithIds.put(R.id.ln_call_theme, 3);
    sViewsWithIds.put(R.id.lineCallTheme, 4);
    sViewsWithIds.put(R.id.iv_call_theme, 5);
    sViewsWithIds.put(R.id.tv_call_theme, 6);
    sViewsWithIds.put(R.id.ln_diy_theme, 7);
    sViewsWithIds.put(R.id.lineDIY, 8);
    sViewsWithIds.put(R.id.ln_my_design, 9);
    sViewsWithIds.put(R.id.lineMyDesign, 10);
    sViewsWithIds.put(R.id.iv_my_design, 11);
    sViewsWithIds.put(R.id.tv_my_design, 12);
    sViewsWithIds.put(R.id.fr_loading, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: the included binding, tracked as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (com.torvaren.colorphone.databinding.LayoutFirstDiyBinding) bindings[13]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes layoutFirstDIY a child of this binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.layoutFirstDIY);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation; the child is invalidated on the next line because its
      // flags are separate.
      mDirtyFlags = 0x2L;
    }
    layoutFirstDIY.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's flags may be clear while the child still has work, so the child is checked as
    // well.
    if (layoutFirstDIY.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner as this binding.
    layoutFirstDIY.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one. Any other id returns false, which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutFirstDIY((com.torvaren.colorphone.databinding.LayoutFirstDiyBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutFirstDIY(com.torvaren.colorphone.databinding.LayoutFirstDiyBinding LayoutFirstDIY, int fieldId) {
    // Only an all-properties change, BR._all, dirties this binding, setting bit 0x1. A
    // single-property change in the child returns false.
    if (fieldId == com.torvaren.colorphone.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the pass consists of running the child's
    // pending bindings.
    executeBindingsOn(layoutFirstDIY);
  }

  /**
   * Runs after super(...) and is narrowed to 0x2 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutFirstDIY
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete color swatch binding that applies only the variables that changed since the last pass.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the mask, then runs only the
 * adapters whose bits are set. Bit 0x8 is the full refresh and appears in every test, so
 * construction ends with every view written once.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCustomColorBindingImpl extends ItemCustomColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root container, kept here because the base class exposes only imgColor. It is the view
     * that receives the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Mask bits: 0x1 isSelected, 0x2 onClick, 0x4 color, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound slots: the root layout at index 0 and imgColor at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because every test in executeBindings includes it.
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
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setColor((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a setter called during this pass sets a new
            // bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String color = mColor;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSelected = false;

        if ((dirtyFlags & 0x9L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Example: after only setColor, the mask is 0x4. The 0xc test succeeds and the 0x9 test
        // fails, so the selection adapter is not rerun.
        if ((dirtyFlags & 0xcL) != 0) {

            com.torvaren.colorphone.ui.BindingAdapterKt.setColor(this.imgColor, color);
        }
        // Both adapters write to imgColor. On a full refresh the color is applied first and the
        // selection state second.
        if ((dirtyFlags & 0x9L) != 0) {

            com.torvaren.colorphone.ui.BindingAdapterKt.isSelectedColorItem(this.imgColor, androidXDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the click bit or a full refresh. A null listener clears the root's
            // listener.
            this.mboundView0.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, only the setters can trigger a rebind.
        return false;
    }
}

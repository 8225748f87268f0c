/*
 * Implements the ringtone row binding with dirty bits. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits and pushes
 * only the changed values into the views. The selected flag drives setSelectedRingtone on
 * imgSelect, the name becomes the TextView text, and the listener goes on the root LinearLayout.
 * mDirtyFlags is touched only inside synchronized blocks, so a setter that races executeBindings
 * cannot lose its bit.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRingtoneSoundBindingImpl extends ItemRingtoneSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRingtoneSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array, which the private constructor
        // unpacks: index 0 is the LinearLayout root, 1 is the TextView and 2 is imgSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRingtoneSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers that data binding used to locate these views.
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The binding starts fully dirty, so the first executeBindings pushes all three values
        // even if no setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so this one
                // bit forces every view to update.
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
        // Each id here matches the id its setter passes to notifyPropertyChanged. An unmatched id
        // returns false, which tells the caller this layout has no such variable. A value of the
        // wrong type throws ClassCastException.
        if (16 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (20 == variableId) {
            setRingtoneName((String) variable);
        }
        else if (18 == variableId) {
            setOnClick((View.OnClickListener) variable);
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
            // OR-ing keeps any other pending bits. If several setters run before a rebind, their
            // changes are applied together in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRingtoneName(@Nullable String RingtoneName) {
        this.mRingtoneName = RingtoneName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that runs after
            // this point therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsSelected = this.mIsSelected;
        java.lang.String mRingtoneName = this.mRingtoneName;
        android.view.View.OnClickListener mOnClick = this.mOnClick;
        boolean isSelectedJavaLangObjectNull = false;
        boolean isSelectedBoolean = false;

        // 0x9 is 0x1 (isSelected) OR 0x8 (invalidate all), so the selected value is worked out
        // only when it changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null mIsSelected leaves isSelectedBoolean false, so null is shown as unselected.
            // Without this check, unboxing null would throw.
            isSelectedJavaLangObjectNull = (mIsSelected) != (null);
            if (isSelectedJavaLangObjectNull) {

                isSelectedBoolean = mIsSelected;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.torvaren.colorphone.ui.activities.SetRingtoneActivityKt.setSelectedRingtone(this.imgSelect, isSelectedBoolean);
        }
        // 0xc is 0x4 (onClick) OR 0x8. Passing a null mOnClick removes the row's listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(mOnClick);
        }
        // 0xa is 0x2 (ringtoneName) OR 0x8, so the text is rewritten only on a name change or a
        // full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mRingtoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): ringtoneName
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}

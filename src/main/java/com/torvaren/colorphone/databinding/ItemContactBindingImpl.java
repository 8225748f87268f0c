/*
 * Concrete contact row binding that records which variables changed in a bit mask and writes only
 * the affected views. Each setter stores its value, ORs its bit into mDirtyFlags under the object
 * lock, notifies property observers with the variable's id and requests a rebind. executeBindings
 * later takes the mask, clears it and updates only the views whose inputs are flagged. Bit 0x20
 * means a full refresh and is included in every test, so the first pass after construction writes
 * every view.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;
import com.torvaren.colorphone.data.BindingAdapterKt;

public class ItemContactBindingImpl extends ItemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Mask bits: 0x1 isSelected, 0x2 name, 0x4 imageUrl, 0x8 phoneNumber, 0x10 click, 0x20 full
     * refresh. A nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five bound views into an array indexed by their binding
        // position. The private constructor then hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position order is 0 for the LinearLayout container, 1 for the avatar, 2 for the name, 3
        // for the phone number and 4 for the selection image. A wrong index would cast the wrong
        // view or throw.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has used it. setRootTag then
        // records this binding on the root view.
        this.imgAvatar.setTag(null);
        this.imgChoose.setTag(null);
        this.lnlItemLanguage.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view even
        // though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
            // executeBindings contains it.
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
        // Returns false for ids this layout does not declare, so a generic caller can tell that
        // the value was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPhoneNumber((java.lang.String) variable);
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
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Example: if setName is the only call after a pass, the mask is 0x2. Only the 0x22
            // test then succeeds, and only tvName is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String phoneNumber = mPhoneNumber;
        android.view.View.OnClickListener click = mClick;
        // Stays false only when neither the selection bit nor the full-refresh bit is set. In that
        // case the branch that reads it is also skipped.
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSelected = false;

        if ((dirtyFlags & 0x21L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Reruns when the URL changes or on a full refresh. The avatar_default drawable is
            // resolved from the avatar's context on every run.
            BindingAdapterKt.setImageUrlWithErrorDrawable(this.imgAvatar, imageUrl,
                    AppCompatResources.getDrawable(imgAvatar.getContext(), R.drawable.avatar_default));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both radio drawables are passed in with the unboxed flag, and
            // BindingAdapterKt.setBackgroundSelected updates imgChoose from them. A null selection
            // counts as unselected.
            BindingAdapterKt.setBackgroundSelected(this.imgChoose, androidXDatabindingViewDataBindingSafeUnboxIsSelected,
                    AppCompatResources.getDrawable(imgChoose.getContext(), R.drawable.ic_radio_un_select),
                    AppCompatResources.getDrawable(imgChoose.getContext(), R.drawable.ic_radio_select));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is the click bit or a full refresh. A null listener removes the previous
            // one.
            this.lnlItemLanguage.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, phoneNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there are no observable fields. Only the setters can
        // mark this binding dirty.
        return false;
    }
}

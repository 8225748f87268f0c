/*
 * Concrete font item binding that updates only the views whose inputs changed. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the mask, then calls the adapters for the root layout,
 * tvAD and tvFontName whose bits are set. Bit 0x20 is the full refresh, present in every test, so
 * the first pass after construction applies everything.
 */
package com.torvaren.colorphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCustomFontBindingImpl extends ItemCustomFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root container, kept here because the base class does not expose it. It receives the
     * selection styling and the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Mask bits: 0x1 isSelected, 0x2 fontName, 0x4 isAdsItem, 0x8 onClick, 0x10 fontId, 0x20 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds tvAD and slot 1 holds tvFontName, in the opposite order to the constructor
        // parameters. Slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAD.setTag(null);
        this.tvFontName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough, because every test in executeBindings includes it.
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
        // Returns false for ids this layout does not declare, leaving the binding unchanged.
        boolean variableSet = true;
        if (16 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setFontName((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIsAdsItem((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            // The Integer is unboxed to call setFontId(int), so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setFontId((java.lang.Integer) variable);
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
    public void setFontName(@Nullable String FontName) {
        this.mFontName = FontName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsAdsItem(@Nullable Boolean IsAdsItem) {
        this.mIsAdsItem = IsAdsItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFontId(int FontId) {
        this.mFontId = FontId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String fontName = mFontName;
        java.lang.Boolean isAdsItem = mIsAdsItem;
        android.view.View.OnClickListener onClick = mOnClick;
        int fontId = mFontId;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSelected = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsAdsItem = false;

        // A null isSelected becomes false here. The 0x21 test reuses this result below.
        if ((dirtyFlags & 0x21L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxIsAdsItem = androidx.databinding.ViewDataBinding.safeUnbox(isAdsItem);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Selection is shown on the root container, not on the text view, through
            // BindingAdapterKt.setSelectedFont.
            com.torvaren.colorphone.ui.BindingAdapterKt.setSelectedFont(this.mboundView0, androidXDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The unboxed ads flag goes to hideTextView for tvAD. A null isAdsItem is passed as
            // false.
            com.torvaren.colorphone.ui.BindingAdapterKt.hideTextView(this.tvAD, androidXDatabindingViewDataBindingSafeUnboxIsAdsItem);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: after only setFontId, the mask is 0x10. Only this branch runs, and the name
            // text is left untouched.
            com.torvaren.colorphone.ui.BindingAdapterKt.setFont(this.tvFontName, fontId);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // On a full refresh the font is applied before the text. A name change alone rewrites
            // the text without reapplying the font.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFontName, fontName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, only the setters can mark this binding dirty.
        return false;
    }
}

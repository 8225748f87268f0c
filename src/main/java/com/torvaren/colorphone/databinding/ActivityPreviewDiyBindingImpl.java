/*
 * Concrete binding for activity_preview_diy. A static id-to-slot table drives mapBindings, whose
 * array fills ActivityPreviewDiyBinding's fields. After that, a dirty flag guarded by the instance
 * lock marks the binding pending until executeBindings clears it. Nothing is ever bound to the
 * views, so the cycle only moves the flag from non-zero to zero.
 */
package com.torvaren.colorphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.R;

public class ActivityPreviewDiyBindingImpl extends ActivityPreviewDiyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 21 follow the root at slot 0. The apply view here uses the id R.id.btn_apply
        // at slot 5, not the R.id.btnApply used in the activity_preview_background table.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.txt_header, 3);
        sViewsWithIds.put(R.id.btnShowHideAvatar, 4);
        sViewsWithIds.put(R.id.btn_apply, 5);
        sViewsWithIds.put(R.id.img_background_phone, 6);
        sViewsWithIds.put(R.id.layout_video_background, 7);
        sViewsWithIds.put(R.id.video_background_phone, 8);
        sViewsWithIds.put(R.id.btnEditAvatar, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.bgBtnEditContactNameAndNumber, 11);
        sViewsWithIds.put(R.id.viewConstraintMarginForContact, 12);
        sViewsWithIds.put(R.id.btnEditContactNameAndNumber, 13);
        sViewsWithIds.put(R.id.name_phone, 14);
        sViewsWithIds.put(R.id.phone_number, 15);
        sViewsWithIds.put(R.id.img_action_end, 16);
        sViewsWithIds.put(R.id.img_action_accept, 17);
        sViewsWithIds.put(R.id.rcv_style_action_call, 18);
        sViewsWithIds.put(R.id.fr_loadingThemes, 19);
        sViewsWithIds.put(R.id.adView, 20);
        sViewsWithIds.put(R.id.fragment, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus 21 ids. For example, R.id.video_background_phone maps to 8, so
        // bindings[8] is cast to VideoView and becomes videoBackgroundPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is tracked. Each cast must match the
        // slot's view type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // The root ConstraintLayout from slot 0 is held privately because the base class exposes
        // no root field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to one bit, which still reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass.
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
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the choose-avatar bottom sheet layout to typed references: a ConstraintLayout root, an
 * apply image and an Epoxy recycler view. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each child by id and only then calls the private constructor, so a
 * returned instance never holds a null view.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

public final class BottomSheetDialogChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnApply;

  @NonNull
  public final EpoxyRecyclerView rvAvatar;

  private BottomSheetDialogChooseAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnApply, @NonNull EpoxyRecyclerView rvAvatar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.rvAvatar = rvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true the root is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogChooseAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the view that was
    // not found, so the shared error path reports the first missing one.
    missingId: {
      id = R.id.btnApply;
      ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      EpoxyRecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      return new BottomSheetDialogChooseAvatarBinding((ConstraintLayout) rootView, btnApply,
          rvAvatar);
    }
    // getResourceName turns the numeric id into a package:id/name string, for example one ending
    // in id/rvAvatar when the recycler view is absent. A root that is not a ConstraintLayout fails
    // earlier, at the cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

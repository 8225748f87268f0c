/*
 * View binding for a grid avatar layout with a FrameLayout root and two required children, an
 * ImageView and a plain View. bind looks them up in that order and throws NullPointerException
 * naming the first one missing, so a returned binding always holds both views. inflate builds the
 * tree and delegates to bind.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

/**
 * View binding for R.layout.item_avatar_grid.
 */
public final class ItemAvatarGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView profileImage;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewSelect;

  private ItemAvatarGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView profileImage,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view by hand; attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_avatar_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarGridBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so if both views are absent the error names profile_image.
    missingId: {
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new ItemAvatarGridBinding((FrameLayout) rootView, profileImage, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps grid_item_media_file, a grid cell holding a thumbnail image and a second image view, both
 * reached through typed fields. inflate creates the cell detached, adds it to the parent only when
 * attachToParent is true, then calls bind. bind checks img_thumb before img_video and builds the
 * holder from the ConstraintLayout root. A missing view makes bind throw a NullPointerException
 * with that view's resource name.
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

import com.torvaren.colorphone.R;

public final class GridItemMediaFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgVideo;

  private GridItemMediaFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThumb, @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the inflated cell stays detached, for example so a list adapter
    // can attach it later; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.grid_item_media_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemMediaFileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // img_thumb is checked first, so if both images are missing the error names img_thumb.
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // Runs only after both images were found; the root cast fails with ClassCastException for a
      // layout whose root is not a ConstraintLayout.
      return new GridItemMediaFileBinding((ConstraintLayout) rootView, imgThumb, imgVideo);
    }
    // The id of the failed lookup is turned into its resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

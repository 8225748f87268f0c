/*
 * Wraps the fragment_photo_background layout so callers reach its loading frame, loading overlay
 * and gallery list through typed fields. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, then pass the root to bind. bind looks up each
 * child by id and builds the holder, and the stored root comes back from getRoot. The root must be
 * a ConstraintLayout because bind casts it, and a missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class FragmentPhotoBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView rcvGallery;

  private FragmentPhotoBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frLoading, @NonNull RelativeLayout loading,
      @NonNull RecyclerView rcvGallery) {
    this.rootView = rootView;
    this.frLoading = frLoading;
    this.loading = loading;
    this.rcvGallery = rcvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so parent only supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_photo_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rcv_gallery;
      RecyclerView rcvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rcvGallery == null) {
        break missingId;
      }

      // Reached only when all three lookups found their view; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentPhotoBackgroundBinding((ConstraintLayout) rootView, frLoading, loading,
          rcvGallery);
    }
    // The id left by the failed lookup becomes its resource name, of the form
    // package:id/rcv_gallery, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

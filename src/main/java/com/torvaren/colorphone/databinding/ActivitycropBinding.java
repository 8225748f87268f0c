/*
 * Gives typed access to the crop screen's views: a CropView for the image being cropped, accept
 * and back buttons, an ad container and a loading overlay. Both inflate overloads inflate
 * R.layout.activitycrop and pass the root to bind. bind finds each child by id under that root, in
 * a fixed order, and throws at the first one that is missing, naming its resource. The root itself
 * must be a ConstraintLayout.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.cropview.CropView;
import com.torvaren.colorphone.R;

/**
 * View binding for R.layout.activitycrop.
 */
public final class ActivitycropBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnBack;

  /**
   * Its type comes from com.lib.cropview. bind fails with ClassCastException if the view with this
   * id is some other type.
   */
  @NonNull
  public final CropView cropImageView;

  @NonNull
  public final FrameLayout frLoading;

  /**
   * Reached only from bind, once all five children have been found.
   */
  private ActivitycropBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView btnAccept, @NonNull ImageView btnBack, @NonNull CropView cropImageView,
      @NonNull FrameLayout frLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.cropImageView = cropImageView;
    this.frLoading = frLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitycropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitycropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching, when requested, is done explicitly and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activitycrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitycropBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name it.
    int id;
    // Lookups run in the order adView, btn_accept, btn_back, cropImageView, fr_loading. If
    // btn_back and fr_loading are both absent, btn_back is reported.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      // Casting rootView here fails if the layout's root is not a ConstraintLayout.
      return new ActivitycropBinding((ConstraintLayout) rootView, adView, btnAccept, btnBack,
          cropImageView, frLoading);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

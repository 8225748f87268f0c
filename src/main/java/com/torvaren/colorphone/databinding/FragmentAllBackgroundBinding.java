/*
 * Binds the fragment_all_background layout to typed fields: a ConstraintLayout root, a
 * RelativeLayout named loading and a RecyclerView. inflate builds the layout and passes its root
 * to bind. bind looks up loading and then rcv_gallery and returns a binding only if both exist;
 * otherwise it throws naming the missing id.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class FragmentAllBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView rcvGallery;

  private FragmentAllBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loading, @NonNull RecyclerView rcvGallery) {
    this.rootView = rootView;
    this.loading = loading;
    this.rcvGallery = rcvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Used where no container is at hand, so the root is left unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the call returns the root for bind. addView below attaches it on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.loading;
      // loading is checked first, so if both views are absent the message names loading.
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rcv_gallery;
      RecyclerView rcvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rcvGallery == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or ClassCastException is
      // thrown.
      return new FragmentAllBackgroundBinding((ConstraintLayout) rootView, loading, rcvGallery);
    }
    // Builds the message from the resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

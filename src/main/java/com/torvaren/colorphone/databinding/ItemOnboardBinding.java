/*
 * Binds the onboarding slide layout R.layout.item_onboard. inflate builds the layout and delegates
 * to bind, which finds one description text view and two image views by id and stores them next to
 * the ConstraintLayout root. The lookups run in a fixed order, so when several views are absent,
 * the first one checked (slide_descs) is the one reported in the NullPointerException.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class ItemOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView slideDescs;

  @NonNull
  public final ImageView slideHeading;

  @NonNull
  public final ImageView slideImg;

  private ItemOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView slideDescs, @NonNull ImageView slideHeading,
      @NonNull ImageView slideImg) {
    this.rootView = rootView;
    this.slideDescs = slideDescs;
    this.slideHeading = slideHeading;
    this.slideImg = slideImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView attaches the view separately.
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.slide_descs;
      AppCompatTextView slideDescs = ViewBindings.findChildViewById(rootView, id);
      if (slideDescs == null) {
        break missingId;
      }

      id = R.id.slide_heading;
      ImageView slideHeading = ViewBindings.findChildViewById(rootView, id);
      if (slideHeading == null) {
        break missingId;
      }

      id = R.id.slide_img;
      ImageView slideImg = ViewBindings.findChildViewById(rootView, id);
      if (slideImg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ItemOnboardBinding((ConstraintLayout) rootView, slideDescs, slideHeading,
          slideImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

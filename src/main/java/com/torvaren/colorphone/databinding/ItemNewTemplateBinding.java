/*
 * Binds the call-screen item layout R.layout.item_new_template to an object that holds its views.
 * inflate builds the view tree and passes the root to bind. bind looks up six child views by id
 * and stores them, together with the root cast to ConstraintLayout, in final fields. Callers
 * either inflate a new tree or hand an already-inflated root to bind. On both paths a missing
 * child stops binding with a NullPointerException that names the absent id.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torvaren.colorphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgActionAccept;

  @NonNull
  public final ImageView imgActionEnd;

  @NonNull
  public final ShapeableImageView imgThumb;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  private ItemNewTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgActionAccept, @NonNull ImageView imgActionEnd,
      @NonNull ShapeableImageView imgThumb, @NonNull TextView namePhone,
      @NonNull TextView phoneNumber, @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.imgActionAccept = imgActionAccept;
    this.imgActionEnd = imgActionEnd;
    this.imgThumb = imgThumb;
    this.namePhone = namePhone;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout params. Attaching is done by the explicit addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_new_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that failed. Reaching the return means all six views were found.
    missingId: {
      id = R.id.img_action_accept;
      ImageView imgActionAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgActionAccept == null) {
        break missingId;
      }

      id = R.id.img_action_end;
      ImageView imgActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgActionEnd == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ShapeableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.name_phone;
      TextView namePhone = ViewBindings.findChildViewById(rootView, id);
      if (namePhone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type raises
      // ClassCastException here.
      return new ItemNewTemplateBinding((ConstraintLayout) rootView, imgActionAccept, imgActionEnd,
          imgThumb, namePhone, phoneNumber, profileImage);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so a missing
    // phone_number view is reported by that entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

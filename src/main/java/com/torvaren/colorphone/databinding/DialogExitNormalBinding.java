/*
 * Binds the dialog_exit_normal layout to typed references under a RelativeLayout root, with the
 * same six fields and ids as DialogExitBigBinding. inflate creates the view tree from this
 * resource and passes it to bind. bind resolves each id in order and constructs the object only
 * after all succeed. Because both classes check the same ids, the error message from a missing
 * view does not say which of the two layouts lacked it.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class DialogExitNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * This ConstraintLayout is a child container, separate from the RelativeLayout root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOke;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView txtExitTitle;

  private DialogExitNormalBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull ConstraintLayout layoutAds, @NonNull TextView tvCancel, @NonNull TextView tvOke,
      @NonNull TextView tvQuit, @NonNull TextView txtExitTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.layoutAds = layoutAds;
    this.tvCancel = tvCancel;
    this.tvOke = tvOke;
    this.tvQuit = tvQuit;
    this.txtExitTitle = txtExitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is neither given a parent nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind casts to
    // RelativeLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_oke;
      TextView tvOke = ViewBindings.findChildViewById(rootView, id);
      if (tvOke == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.txt_exit_title;
      TextView txtExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExitTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogExitNormalBinding((RelativeLayout) rootView, adView, layoutAds, tvCancel,
          tvOke, tvQuit, txtExitTitle);
    }
    // Resolves the failing id to its full resource name, such as one ending in id/tv_cancel, for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

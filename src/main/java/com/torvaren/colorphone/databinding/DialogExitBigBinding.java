/*
 * Binds the dialog_exit_big layout to typed references under a RelativeLayout root: a FrameLayout,
 * a ConstraintLayout container and four text views. The inflate overloads create the tree from
 * that resource and delegate to bind. bind looks up six ids in a fixed order and builds the
 * instance only when all are found. Its fields and ids match those of DialogExitNormalBinding, but
 * the layout resource differs.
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

public final class DialogExitBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Field names drop the underscores of the snake_case ids, so bind finds layoutAds as layout_ads
   * and tvOke as tv_oke.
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

  /**
   * Private, so only bind can build an instance, and only with all six views present.
   */
  private DialogExitBigBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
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
  public static DialogExitBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where the
    // RelativeLayout root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. Adding it
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBigBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the id of the missing view. For example, if
    // only txt_exit_title is absent, the five earlier lookups pass and the message names
    // txt_exit_title.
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

      return new DialogExitBigBinding((RelativeLayout) rootView, adView, layoutAds, tvCancel,
          tvOke, tvQuit, txtExitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

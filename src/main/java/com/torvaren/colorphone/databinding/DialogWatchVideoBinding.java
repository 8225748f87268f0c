/*
 * Binds the dialog_watch_video layout to typed fields: a ConstraintLayout root, a FrameLayout, two
 * TextViews, an ImageView, a CardView, a RelativeLayout, a ProgressBar and a title TextView.
 * inflate builds the layout and hands its root to bind. bind resolves seven children, reuses the
 * root itself for the public rootView field, then resolves tv_title, and either returns a binding
 * or throws with the first missing id's name. getRoot returns rootView_, which after bind is the
 * same object as rootView.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class DialogWatchVideoBinding implements ViewBinding {
  /**
   * Backs getRoot, and the trailing underscore keeps it apart from the public rootView field
   * below, which bind sets to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final RelativeLayout layoutLoadVideo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id, because bind assigns the root itself here, so this field duplicates
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private DialogWatchVideoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adView, @NonNull TextView btnCancel, @NonNull TextView btnWatchAd,
      @NonNull ImageView ivHeader, @NonNull CardView layoutContent,
      @NonNull RelativeLayout layoutLoadVideo, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnWatchAd = btnWatchAd;
    this.ivHeader = ivHeader;
    this.layoutContent = layoutContent;
    this.layoutLoadVideo = layoutLoadVideo;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is built standalone without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the call returns the ConstraintLayout root. addView below
    // attaches it and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      TextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CardView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_load_video;
      RelativeLayout layoutLoadVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is cast and reused as rootView. This cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView3 = (ConstraintLayout) rootView;

      // tv_title is checked last, so when it and an earlier view are both absent, the earlier id
      // is the one reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView_ and once, through rootView3, as
      // rootView.
      return new DialogWatchVideoBinding((ConstraintLayout) rootView, adView, btnCancel, btnWatchAd,
          ivHeader, layoutContent, layoutLoadVideo, progressBar, rootView3, tvTitle);
    }
    // The id still holds whichever lookup failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

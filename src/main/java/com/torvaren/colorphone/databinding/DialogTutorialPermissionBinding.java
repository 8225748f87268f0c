/*
 * Binds the dialog_tutorial_permission layout to typed fields: a CardView root, a second CardView,
 * a TextView and a VideoView. inflate builds the layout and hands the root to bind. bind resolves
 * the three children in order and throws with the first missing id's name instead of returning a
 * partial binding.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class DialogTutorialPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvGotoSetting;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final VideoView videoView;

  private DialogTutorialPermissionBinding(@NonNull CardView rootView,
      @NonNull CardView cvGotoSetting, @NonNull TextView tvContent, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cvGotoSetting = cvGotoSetting;
    this.tvContent = tvContent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the CardView root for bind. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tutorial_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialPermissionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.cv_gotoSetting;
      CardView cvGotoSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvGotoSetting == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The id is spelled video_View with a capital V while the field is videoView, so renaming
      // the id in the layout means changing this reference too.
      id = R.id.video_View;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView, otherwise
      // ClassCastException is thrown.
      return new DialogTutorialPermissionBinding((CardView) rootView, cvGotoSetting, tvContent,
          videoView);
    }
    // A missing child ends here, with the failing id turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ringtone-permission dialog layout to typed references under a ConstraintLayout root: a
 * close image, an appcompat SwitchCompat and two text views. inflate creates the view tree and
 * forwards it to bind. bind checks all four ids in order and constructs the object only after
 * every lookup returns a view.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class DialogAskRingtonePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as appcompat's SwitchCompat rather than the platform Switch, so its checked state and
   * listeners come from that class.
   */
  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAskRingtonePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull SwitchCompat switchPermission,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.switchPermission = switchPermission;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskRingtonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskRingtonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout's own root. When
    // attachToParent is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_ringtone_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskRingtonePermissionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps out of this block with id set to that view's id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.switchPermission;
      SwitchCompat switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAskRingtonePermissionBinding((ConstraintLayout) rootView, btnClose,
          switchPermission, tvContent, tvTitle);
    }
    // Resolves the failing id to its package:id/name form for the message, for example one ending
    // in id/switchPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

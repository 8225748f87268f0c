/*
 * Binds the dialog_goto_setting layout to typed fields: a CardView root, one inner CardView and
 * three TextViews. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up every required child by id and either returns a binding with all fields set or throws, naming
 * the first id it could not find. Callers use getRoot as the dialog content and the fields for
 * text and clicks.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class DialogGotoSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvGotoSetting;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLater;

  private DialogGotoSettingBinding(@NonNull CardView rootView, @NonNull CardView cvGotoSetting,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.cvGotoSetting = cvGotoSetting;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is built unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent,
    // and the parent only supplies layout params. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_goto_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.cv_gotoSetting;
      CardView cvGotoSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvGotoSetting == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the cast requires the layout's root to be
      // a CardView.
      return new DialogGotoSettingBinding((CardView) rootView, cvGotoSetting, textView7, textView8,
          tvLater);
    }
    // getResourceName gives the failing id in its full package:type/entry form, for example ending
    // in id/tv_later, and that name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

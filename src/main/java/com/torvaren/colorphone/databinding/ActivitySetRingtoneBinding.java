/*
 * Holds typed references to the views of the ringtone screen layout, obtained either by inflating
 * that layout or by binding a view that already exists. Both inflate overloads end in bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find, so every field of a returned instance is non-null. getRoot returns the LinearLayout
 * at the top of the layout.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

/**
 * View binding for R.layout.activity_set_ringtone.
 */
public final class ActivitySetRingtoneBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind supplies it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView rvRingtone;

  @NonNull
  public final SwitchCompat switchRingtone;

  @NonNull
  public final TextView tvChooseSound;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivitySetRingtoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView rvRingtone,
      @NonNull SwitchCompat switchRingtone, @NonNull TextView tvChooseSound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbLoading = pbLoading;
    this.rvRingtone = rvRingtone;
    this.switchRingtone = switchRingtone;
    this.tvChooseSound = tvChooseSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, while any attaching is done below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_set_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRingtoneBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so that after a break it names the missing view.
    int id;
    // Any failed lookup breaks out past the return to the throw. The lookup order decides which id
    // is reported when several are missing: with iv_back and rvRingtone both absent, iv_back is
    // the one named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvRingtone;
      EpoxyRecyclerView rvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rvRingtone == null) {
        break missingId;
      }

      id = R.id.switchRingtone;
      SwitchCompat switchRingtone = ViewBindings.findChildViewById(rootView, id);
      if (switchRingtone == null) {
        break missingId;
      }

      id = R.id.tvChooseSound;
      TextView tvChooseSound = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSound == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySetRingtoneBinding((LinearLayout) rootView, ivBack, pbLoading, rvRingtone,
          switchRingtone, tvChooseSound);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve required views of the call screen layout under its
 * ConstraintLayout root, so callers reach them without repeated lookups. inflate builds the layout
 * and passes its root to bind. bind looks up each view by id and creates the object only when
 * every lookup succeeds; otherwise it throws with the first missing id. getRoot returns the root
 * that was bound.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for R.layout.activity_call_phone.
 */
public final class ActivityCallPhoneBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * bound view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor, and bind checks each for null before
   * the constructor runs.
   */
  @NonNull
  public final ImageView btnAcceptCall;

  @NonNull
  public final ImageView btnRejectCall;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView ivAnnoucer;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout lnItemMuteAndSpeak;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textDisplayName;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final VideoView videoBackground;

  @NonNull
  public final View viewConstraintMarginForContact;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCallPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAcceptCall, @NonNull ImageView btnRejectCall,
      @NonNull ImageView imageBackground, @NonNull ImageView ivAnnoucer, @NonNull ImageView ivMute,
      @NonNull LinearLayout lnItemMuteAndSpeak, @NonNull CircleImageView profileImage,
      @NonNull TextView textDisplayName, @NonNull TextView textDuration,
      @NonNull TextView textStatus, @NonNull VideoView videoBackground,
      @NonNull View viewConstraintMarginForContact) {
    this.rootView = rootView;
    this.btnAcceptCall = btnAcceptCall;
    this.btnRejectCall = btnRejectCall;
    this.imageBackground = imageBackground;
    this.ivAnnoucer = ivAnnoucer;
    this.ivMute = ivMute;
    this.lnItemMuteAndSpeak = lnItemMuteAndSpeak;
    this.profileImage = profileImage;
    this.textDisplayName = textDisplayName;
    this.textDuration = textDuration;
    this.textStatus = textStatus;
    this.videoBackground = videoBackground;
    this.viewConstraintMarginForContact = viewConstraintMarginForContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params, and the
    // caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's root, and bind needs the root. When attachment is asked for, it is
    // done by hand just after.
    View root = inflater.inflate(R.layout.activity_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallPhoneBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below and skip the
    // constructor call.
    missingId: {
      id = R.id.btn_accept_call;
      ImageView btnAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCall == null) {
        break missingId;
      }

      id = R.id.btn_reject_call;
      ImageView btnRejectCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectCall == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.iv_annoucer;
      ImageView ivAnnoucer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnoucer == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ln_item_mute_and_speak;
      LinearLayout lnItemMuteAndSpeak = ViewBindings.findChildViewById(rootView, id);
      if (lnItemMuteAndSpeak == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textDisplayName;
      TextView textDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayName == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.video_background;
      VideoView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.viewConstraintMarginForContact;
      View viewConstraintMarginForContact = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintMarginForContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCallPhoneBinding((ConstraintLayout) rootView, btnAcceptCall, btnRejectCall,
          imageBackground, ivAnnoucer, ivMute, lnItemMuteAndSpeak, profileImage, textDisplayName,
          textDuration, textStatus, videoBackground, viewConstraintMarginForContact);
    }
    // getResourceName turns the integer id into its full resource name for the message. For
    // example, if iv_mute is absent, id still holds R.id.iv_mute and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

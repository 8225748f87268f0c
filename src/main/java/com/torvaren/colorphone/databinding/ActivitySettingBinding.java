/*
 * Gives typed access to the views of the settings layout: the back and flag images, the rows for
 * language, feedback, rating and sharing, the two entries for setting call themes and ringtones,
 * and the flash switch. Each inflate path inflates R.layout.activity_setting and then hands the
 * root to bind. bind resolves all nine children by id in a fixed order and stops at the first that
 * is absent, throwing with that id's resource name. As a result, an instance exists only when the
 * layout contains every one of these views with the expected types.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

/**
 * View binding for R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSetCallThemeFor;

  @NonNull
  public final LinearLayout btnSetRingtones;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout lnChooseLanguage;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnShare;

  /**
   * A SwitchCompat, so callers read its checked state rather than handling a click on a row.
   */
  @NonNull
  public final SwitchCompat switchFlash;

  /**
   * Private, so instances come only from bind, or from inflate through bind, after all nine views
   * have been found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSetCallThemeFor, @NonNull LinearLayout btnSetRingtones,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlag, @NonNull LinearLayout lnChooseLanguage,
      @NonNull LinearLayout lnFeedback, @NonNull LinearLayout lnRate, @NonNull LinearLayout lnShare,
      @NonNull SwitchCompat switchFlash) {
    this.rootView = rootView;
    this.btnSetCallThemeFor = btnSetCallThemeFor;
    this.btnSetRingtones = btnSetRingtones;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.lnChooseLanguage = lnChooseLanguage;
    this.lnFeedback = lnFeedback;
    this.lnRate = lnRate;
    this.lnShare = lnShare;
    this.switchFlash = switchFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView call below does that, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the id that failed.
    int id;
    // The labelled block lets each null result jump straight to the error path. Every lookup
    // searches only beneath rootView, so ids shared with other layouts do not clash.
    missingId: {
      id = R.id.btnSetCallThemeFor;
      LinearLayout btnSetCallThemeFor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCallThemeFor == null) {
        break missingId;
      }

      id = R.id.btnSetRingtones;
      LinearLayout btnSetRingtones = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRingtones == null) {
        break missingId;
      }

      // iv_back is the fourth lookup. If btnSetCallThemeFor is also missing, the error names
      // btnSetCallThemeFor, not iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ln_choose_language;
      LinearLayout lnChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseLanguage == null) {
        break missingId;
      }

      id = R.id.ln_feedback;
      LinearLayout lnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lnFeedback == null) {
        break missingId;
      }

      id = R.id.ln_rate;
      LinearLayout lnRate = ViewBindings.findChildViewById(rootView, id);
      if (lnRate == null) {
        break missingId;
      }

      id = R.id.ln_share;
      LinearLayout lnShare = ViewBindings.findChildViewById(rootView, id);
      if (lnShare == null) {
        break missingId;
      }

      id = R.id.switchFlash;
      SwitchCompat switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast of rootView fails if the root
      // is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSetCallThemeFor,
          btnSetRingtones, ivBack, ivFlag, lnChooseLanguage, lnFeedback, lnRate, lnShare,
          switchFlash);
    }
    // Converts the failing id to its resource name, such as the name of R.id.ln_rate when that row
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

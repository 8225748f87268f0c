/*
 * Binds the fragment_call_theme layout to typed fields: a ConstraintLayout root, two ImageViews,
 * two EpoxyRecyclerViews, a RelativeLayout and two LinearLayouts. inflate builds the layout and
 * passes its root to bind. bind resolves all seven children in declaration order and either
 * returns a fully filled binding or throws, naming the first id it could not find. Callers use
 * getRoot as the screen's view and the fields for the two lists and the header.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

public final class FragmentCallThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  /**
   * listBackground and rcvCategory are Epoxy's RecyclerView subclass, so callers can feed them
   * Epoxy models rather than setting a plain adapter.
   */
  @NonNull
  public final EpoxyRecyclerView listBackground;

  @NonNull
  public final RelativeLayout lnHeader;

  @NonNull
  public final LinearLayout lnTitleCategory;

  @NonNull
  public final LinearLayout lnTitleThemes;

  @NonNull
  public final EpoxyRecyclerView rcvCategory;

  /**
   * Declared as an ImageView although named txtHeader, and filled from R.id.txt_header.
   */
  @NonNull
  public final ImageView txtHeader;

  private FragmentCallThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetting,
      @NonNull EpoxyRecyclerView listBackground, @NonNull RelativeLayout lnHeader,
      @NonNull LinearLayout lnTitleCategory, @NonNull LinearLayout lnTitleThemes,
      @NonNull EpoxyRecyclerView rcvCategory, @NonNull ImageView txtHeader) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.listBackground = listBackground;
    this.lnHeader = lnHeader;
    this.lnTitleCategory = lnTitleCategory;
    this.lnTitleThemes = lnTitleThemes;
    this.rcvCategory = rcvCategory;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the ConstraintLayout root for bind. addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallThemeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Order matters only for the error: with iv_setting and rcv_category both absent, the
      // message names iv_setting.
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.listBackground;
      EpoxyRecyclerView listBackground = ViewBindings.findChildViewById(rootView, id);
      if (listBackground == null) {
        break missingId;
      }

      id = R.id.ln_header;
      RelativeLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.ln_title_category;
      LinearLayout lnTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleCategory == null) {
        break missingId;
      }

      id = R.id.ln_title_themes;
      LinearLayout lnTitleThemes = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleThemes == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      EpoxyRecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.txt_header;
      ImageView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views, and the root cast requires a
      // ConstraintLayout top element.
      return new FragmentCallThemeBinding((ConstraintLayout) rootView, ivSetting, listBackground,
          lnHeader, lnTitleCategory, lnTitleThemes, rcvCategory, txtHeader);
    }
    // The resource name of the failing id, in package:type/entry form such as one ending
    // id/txt_header, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

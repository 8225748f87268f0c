/*
 * View binding for a layout with a LinearLayout root and four required children: an ImageView, a
 * LinearLayout, an EpoxyRecyclerView and a TextView. bind checks them in a fixed order, stops at
 * the first absent one and names it in the thrown NullPointerException. inflate only builds the
 * view tree and delegates to bind.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

/**
 * View binding for R.layout.fragment_my_dessign.
 */
public final class FragmentMyDessignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  /**
   * findChildViewById is generic, so a child with this id but of another class throws
   * ClassCastException here rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final EpoxyRecyclerView rcvBackground;

  @NonNull
  public final TextView textCreateNow;

  private FragmentMyDessignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout lnEmpty, @NonNull EpoxyRecyclerView rcvBackground,
      @NonNull TextView textCreateNow) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.lnEmpty = lnEmpty;
    this.rcvBackground = rcvBackground;
    this.textCreateNow = textCreateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDessignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDessignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated view itself. The manual addView then attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_dessign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDessignBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. If both ln_empty and rcv_background were missing, the
    // message would name ln_empty, because id still holds that value when the block breaks.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ln_empty;
      LinearLayout lnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_background;
      EpoxyRecyclerView rcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvBackground == null) {
        break missingId;
      }

      id = R.id.textCreateNow;
      TextView textCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (textCreateNow == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views.
      return new FragmentMyDessignBinding((LinearLayout) rootView, ivSetting, lnEmpty,
          rcvBackground, textCreateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

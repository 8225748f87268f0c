/*
 * Binds the contact-text editing bottom sheet layout to ten typed child references under a
 * ConstraintLayout root: an image, three LinearLayouts, two Epoxy recycler views, a seek bar and
 * three text views. inflate turns the layout resource into a view tree and passes it to bind. bind
 * resolves all ten ids before it creates the instance, so either the whole set is present or an
 * exception names the first gap. The private constructor is reached only through bind, which keeps
 * every public field non-null.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

public final class BottomSheetDialogEditContactTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnApply;

  /**
   * Despite the btn prefix this is a LinearLayout and has no Button API, so listeners are attached
   * as on any View. The same holds for btnFont.
   */
  @NonNull
  public final LinearLayout btnColorAndSize;

  @NonNull
  public final LinearLayout btnFont;

  @NonNull
  public final LinearLayout layoutTopNavigation;

  /**
   * Declared as EpoxyRecyclerView so Epoxy-specific calls work on it directly, and likewise on
   * rvCustomFont.
   */
  @NonNull
  public final EpoxyRecyclerView rvCustomColorAndSize;

  @NonNull
  public final EpoxyRecyclerView rvCustomFont;

  @NonNull
  public final SeekBar sbChangeSize;

  @NonNull
  public final TextView textCreateNow;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvSizeTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BottomSheetDialogEditContactTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnApply, @NonNull LinearLayout btnColorAndSize,
      @NonNull LinearLayout btnFont, @NonNull LinearLayout layoutTopNavigation,
      @NonNull EpoxyRecyclerView rvCustomColorAndSize, @NonNull EpoxyRecyclerView rvCustomFont,
      @NonNull SeekBar sbChangeSize, @NonNull TextView textCreateNow, @NonNull TextView tvColorTitle,
      @NonNull TextView tvSizeTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnColorAndSize = btnColorAndSize;
    this.btnFont = btnFont;
    this.layoutTopNavigation = layoutTopNavigation;
    this.rvCustomColorAndSize = rvCustomColorAndSize;
    this.rvCustomFont = rvCustomFont;
    this.sbChangeSize = sbChangeSize;
    this.textCreateNow = textCreateNow;
    this.tvColorTitle = tvColorTitle;
    this.tvSizeTitle = tvSizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogEditContactTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the XML root's layout
    // attributes are not turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogEditContactTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_edit_contact_text, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout root. A true flag
    // with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogEditContactTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field declaration order. id is overwritten before each one, so on a break it
    // holds exactly the id that returned null.
    missingId: {
      id = R.id.btnApply;
      ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnColorAndSize;
      LinearLayout btnColorAndSize = ViewBindings.findChildViewById(rootView, id);
      if (btnColorAndSize == null) {
        break missingId;
      }

      id = R.id.btnFont;
      LinearLayout btnFont = ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.layoutTopNavigation;
      LinearLayout layoutTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopNavigation == null) {
        break missingId;
      }

      id = R.id.rvCustomColorAndSize;
      EpoxyRecyclerView rvCustomColorAndSize = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomColorAndSize == null) {
        break missingId;
      }

      id = R.id.rvCustomFont;
      EpoxyRecyclerView rvCustomFont = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomFont == null) {
        break missingId;
      }

      id = R.id.sbChangeSize;
      SeekBar sbChangeSize = ViewBindings.findChildViewById(rootView, id);
      if (sbChangeSize == null) {
        break missingId;
      }

      id = R.id.textCreateNow;
      TextView textCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (textCreateNow == null) {
        break missingId;
      }

      id = R.id.tvColorTitle;
      TextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tvSizeTitle;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new BottomSheetDialogEditContactTextBinding((ConstraintLayout) rootView, btnApply,
          btnColorAndSize, btnFont, layoutTopNavigation, rvCustomColorAndSize, rvCustomFont,
          sbChangeSize, textCreateNow, tvColorTitle, tvSizeTitle);
    }
    // For example, if tvSizeTitle alone is missing, the message reads Missing required view with
    // ID: followed by its full package:id/tvSizeTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

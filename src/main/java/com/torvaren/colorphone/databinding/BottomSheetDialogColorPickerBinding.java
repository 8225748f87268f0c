/*
 * Binds the color picker bottom sheet layout to typed references under a ConstraintLayout root,
 * including a ColorWheel, a platform SeekBar and a GradientSeekBar from the same color wheel
 * library. The inflate overloads build the tree from the layout resource and hand it to bind. bind
 * resolves six children by id in declaration order before it constructs the object. Callers that
 * already hold an inflated view can call bind directly.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.norvebex.colorwheel.ColorWheel;
import com.github.norvebex.colorwheel.gradientseekbar.GradientSeekBar;
import com.torvaren.colorphone.R;

public final class BottomSheetDialogColorPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type gives callers a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackColorPicker;

  @NonNull
  public final ColorWheel colorWheel;

  @NonNull
  public final SeekBar sbAlpha;

  /**
   * Typed as the library's GradientSeekBar rather than SeekBar, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final GradientSeekBar sbColor;

  @NonNull
  public final TextView tvColorPickerTitle;

  @NonNull
  public final ImageView viewColorPicked;

  private BottomSheetDialogColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackColorPicker, @NonNull ColorWheel colorWheel,
      @NonNull SeekBar sbAlpha, @NonNull GradientSeekBar sbColor,
      @NonNull TextView tvColorPickerTitle, @NonNull ImageView viewColorPicked) {
    this.rootView = rootView;
    this.btnBackColorPicker = btnBackColorPicker;
    this.colorWheel = colorWheel;
    this.sbAlpha = sbAlpha;
    this.sbColor = sbColor;
    this.tvColorPickerTitle = tvColorPickerTitle;
    this.viewColorPicked = viewColorPicked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If several views are missing, only the first in that order,
    // starting with btnBackColorPicker, appears in the exception.
    missingId: {
      id = R.id.btnBackColorPicker;
      ImageView btnBackColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnBackColorPicker == null) {
        break missingId;
      }

      id = R.id.colorWheel;
      ColorWheel colorWheel = ViewBindings.findChildViewById(rootView, id);
      if (colorWheel == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sbColor;
      GradientSeekBar sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      id = R.id.tvColorPickerTitle;
      TextView tvColorPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPickerTitle == null) {
        break missingId;
      }

      id = R.id.viewColorPicked;
      ImageView viewColorPicked = ViewBindings.findChildViewById(rootView, id);
      if (viewColorPicked == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type ends
      // in ClassCastException rather than the NullPointerException below.
      return new BottomSheetDialogColorPickerBinding((ConstraintLayout) rootView,
          btnBackColorPicker, colorWheel, sbAlpha, sbColor, tvColorPickerTitle, viewColorPicked);
    }
    // For example, when only sbAlpha is absent, the three lookups before it pass and the message
    // ends with its package:id/sbAlpha resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

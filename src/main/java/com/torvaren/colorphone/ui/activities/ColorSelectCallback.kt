package com.torvaren.colorphone.ui.activities

import android.graphics.Color
import com.torvaren.colorphone.ui.dialog.ColorPickerBottomSheetDialog

internal class ColorSelectCallback(
    private val activity: PreviewBgCallThemesActivity,
) : (String) -> Unit {
    override fun invoke(color: String) {
        // The marker only opens the picker; selectedColor keeps the last real colour.
        if (color != "COLOR_WHEEL") {
            activity.selectedColor = color
            activity.binding.namePhone.setTextColor(Color.parseColor(activity.selectedColor))
            activity.binding.phoneNumber.setTextColor(Color.parseColor(activity.selectedColor))
        } else {
            // "COLOR_WHEEL" opens the free color picker instead of applying a preset color
            val bottomSheetColorPicker = ColorPickerBottomSheetDialog()
            if (!bottomSheetColorPicker.isVisible) {
                bottomSheetColorPicker.show(
                    activity.supportFragmentManager,
                    "bottomSheetColorPicker",
                )
            }
            // Attached after show; each picked color replaces selectedColor and recolors both
            // views.
            bottomSheetColorPicker.setOnChangeColor(ColorPickedCallback(activity))
        }
    }
}

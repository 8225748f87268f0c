/*
 * Stores a picked colour string as the activity's selected colour, then applies that colour to the
 * contact name and number views.
 */
package com.torvaren.colorphone.ui.activities

import android.graphics.Color

internal class ColorPickedCallback(
    private val activity: PreviewBgCallThemesActivity,
) : (String) -> Unit {
    override fun invoke(colorPicked: String) {
        activity.selectedColor = colorPicked
        activity.binding.namePhone.setTextColor(Color.parseColor(activity.selectedColor))
        activity.binding.phoneNumber.setTextColor(Color.parseColor(activity.selectedColor))
    }
}

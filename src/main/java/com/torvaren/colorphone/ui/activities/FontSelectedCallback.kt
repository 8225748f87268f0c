/*
 * Applies a font code at once: it stores the code as the selected font and sets the matching
 * typeface on the name and number views. Unlike FontRewardAction, it does not update the bottom
 * sheet.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.utils.FontMapper

internal class FontSelectedCallback(
    private val activity: PreviewBgCallThemesActivity,
) : (Int) -> Unit {
    override fun invoke(font: Int) {
        activity.selectedFont = font
        activity.binding.namePhone.typeface =
            activity.resources.getFont(FontMapper.getFontId(activity.selectedFont))
        activity.binding.phoneNumber.typeface =
            activity.resources.getFont(FontMapper.getFontId(activity.selectedFont))
    }
}

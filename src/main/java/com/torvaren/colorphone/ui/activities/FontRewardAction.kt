/*
 * FontRewardCallback builds this action and passes it to the activity's reward dialog, which runs
 * it later. When it runs, it stores the font code as the selected font, maps the code to a font
 * resource through FontMapper, and sets that typeface on the name and number views.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog
import com.torvaren.colorphone.utils.FontMapper

internal class FontRewardAction(
    private val activity: PreviewBgCallThemesActivity,
    private val font: Int,
    private val bottomSheetEditContactText: EditContactTextBottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        activity.selectedFont = font
        activity.binding.namePhone.typeface =
            activity.resources.getFont(FontMapper.getFontId(activity.selectedFont))
        activity.binding.phoneNumber.typeface =
            activity.resources.getFont(FontMapper.getFontId(activity.selectedFont))
        // Unlike the plain font callback, it also sends the new font and the current colour back
        // to the bottom sheet.
        bottomSheetEditContactText.setSelectedFontAndColor(
            activity.selectedFont,
            activity.selectedColor,
        )
    }
}

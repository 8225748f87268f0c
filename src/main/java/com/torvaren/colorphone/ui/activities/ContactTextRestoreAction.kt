/*
 * Copies the activity's current font, colour and contact text size into the edit-contact-text
 * bottom sheet through two setters. It only reads from the activity and only writes to the sheet.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog

internal class ContactTextRestoreAction(
    private val bottomSheetEditContactText: EditContactTextBottomSheetDialog,
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        bottomSheetEditContactText.setSelectedFontAndColor(
            activity.selectedFont,
            activity.selectedColor,
        )
        bottomSheetEditContactText.setCurrentContactTextSize(activity.contactTextSize)
    }
}

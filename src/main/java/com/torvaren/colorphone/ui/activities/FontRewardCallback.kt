/*
 * Receives a font code and does not apply it directly. It wraps the code, the activity and the
 * sheet in a FontRewardAction and gives that to showDialogReward.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog

internal class FontRewardCallback(
    private val activity: PreviewBgCallThemesActivity,
    private val bottomSheetEditContactText: EditContactTextBottomSheetDialog,
) : (Int) -> Unit {
    override fun invoke(font: Int) {
        activity.showDialogReward(FontRewardAction(activity, font, bottomSheetEditContactText))
    }
}

/*
 * Hands the avatar image path now held in the activity's theme object to the avatar bottom sheet
 * through its changeSelectedAvatar method.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.ui.dialog.ChooseAvatarBottomSheetDialog

internal class ChangeSelectedAvatarAction(
    private val bottomSheetChooseAvatar: ChooseAvatarBottomSheetDialog,
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        bottomSheetChooseAvatar.changeSelectedAvatar(activity.callThemeObject.avatarImage)
    }
}

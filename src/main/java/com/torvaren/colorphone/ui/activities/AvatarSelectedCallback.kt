/*
 * Takes a chosen avatar path, puts it into a copy of the activity's theme object, then refreshes
 * the avatar view.
 */
package com.torvaren.colorphone.ui.activities

internal class AvatarSelectedCallback(
    private val activity: PreviewBgCallThemesActivity,
) : (String) -> Unit {
    override fun invoke(avatarPath: String) {
        activity.callThemeObject = activity.callThemeObject.copy(avatarImage = avatarPath)
        activity.updateAvatar()
    }
}

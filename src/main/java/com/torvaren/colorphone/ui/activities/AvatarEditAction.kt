/*
 * Sets the stored avatar flag to true, then has the preview activity run its permission check,
 * passing a fixed string key.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.utils.SharedPreferencesUtil

internal class AvatarEditAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        SharedPreferencesUtil.getInstance(activity).prefIsAvatar = true
        activity.checkPermission(
            "inter_screen_theme_details_click_edit_ava",
        )
    }
}

/*
 * Sets the edit-avatar button's background to the same fixed drawable that the edit-contact button
 * action uses.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.R

internal class EditAvatarBackgroundAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.btnEditAvatar.setBackgroundResource(
            R.drawable.bg_btn_edit_profile_and_contact_name_font,
        )
    }
}

/*
 * Sets the background of the activity's edit-contact button to a fixed drawable when invoked. It
 * changes no other state.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.R

internal class ContactButtonBackgroundAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.bgBtnEditContactNameAndNumber.setBackgroundResource(
            R.drawable.bg_btn_edit_profile_and_contact_name_font,
        )
    }
}

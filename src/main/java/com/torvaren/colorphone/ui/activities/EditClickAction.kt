/*
 * Counterpart of the done action: turns the activity's edit mode on, then logs an edit-click
 * tracking event.
 */
package com.torvaren.colorphone.ui.activities

import com.tech.libAds.utils.Tracking

internal class EditClickAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        activity.updateEditMode(true)
        Tracking.logEvent("btn_click_edit")
    }
}

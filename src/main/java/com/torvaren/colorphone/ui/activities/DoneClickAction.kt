/*
 * Turns the activity's edit mode off, then logs a done-button tracking event.
 */
package com.torvaren.colorphone.ui.activities

import com.tech.libAds.utils.Tracking

internal class DoneClickAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        activity.updateEditMode(false)
        Tracking.logEvent("btn_done")
    }
}

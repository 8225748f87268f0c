/*
 * Logs a back-button tracking event, then closes the preview activity. The event is logged before
 * finish runs.
 */
package com.torvaren.colorphone.ui.activities

import com.tech.libAds.utils.Tracking

internal class BackClickAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        Tracking.logEvent("theme_detail_click_btn_back")
        activity.finish()
    }
}

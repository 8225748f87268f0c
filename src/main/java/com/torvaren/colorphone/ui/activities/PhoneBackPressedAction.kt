/*
 * Works like the back-button action but logs its own event before closing the activity.
 */
package com.torvaren.colorphone.ui.activities

import com.tech.libAds.utils.Tracking

internal class PhoneBackPressedAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        Tracking.logEvent("theme_detail_click_pho_back")
        activity.finish()
    }
}

/*
 * Closes the preview activity and opens the success screen for its call theme.
 */
package com.torvaren.colorphone.ui.activities

internal class FinishAndShowSuccessAction(private val activity: PreviewBgCallThemesActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
        SuccessfullyActivity.newInstance(activity, activity.callThemeObject)
    }
}

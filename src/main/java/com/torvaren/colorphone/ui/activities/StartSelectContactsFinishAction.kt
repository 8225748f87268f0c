/*
 * Closes the preview activity, then opens the success screen with the activity's current theme
 * object.
 */
package com.torvaren.colorphone.ui.activities

internal class StartSelectContactsFinishAction(
    private val activity: PreviewBgCallThemesActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
        SuccessfullyActivity.newInstance(activity, activity.callThemeObject)
    }
}

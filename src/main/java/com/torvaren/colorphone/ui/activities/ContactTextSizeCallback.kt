/*
 * Stores a new contact text size on the activity, then asks the activity to reapply it.
 */
package com.torvaren.colorphone.ui.activities

internal class ContactTextSizeCallback(
    private val activity: PreviewBgCallThemesActivity,
) : (Int) -> Unit {
    override fun invoke(size: Int) {
        activity.contactTextSize = size
        activity.updateContactTextSize()
    }
}

/*
 * Handles a freshly loaded contact list for the call-theme preview screen by appending it to the
 * shared list, hiding the loading frame, and then saving the activity's call theme and contacts
 * through the repository. The steps run in a fixed order: first the theme is inserted, then the
 * contacts, then an interstitial ad is shown, and finally FinishAndShowSuccessAction runs. The
 * class is itself a function type, so callers hand it over wherever a contacts-loaded callback is
 * expected.
 */
package com.torvaren.colorphone.ui.activities

import android.widget.Toast
import com.torvaren.colorphone.R
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.makeGone
import com.tech.libAds.ad.inter.InterAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ContactsLoadedHandler(
        private val listContact: MutableList<ContactModel>,
        private val activity: PreviewBgCallThemesActivity
) : (List<ContactModel>) -> Unit {
    override fun invoke(contacts: List<ContactModel>) {
        // Each call appends to the same list without clearing it. If the handler runs twice,
        // insertContact receives everything gathered so far, including any earlier entries.
        listContact.addAll(contacts)
        makeGone(activity.binding.frLoadingThemes)
        // The repository calls and the UI work that follow are started from the main dispatcher.
        // That lets their callbacks touch views and show toasts directly.
        CoroutineScope(Dispatchers.Main).launch {
            // Contacts are saved only after the theme insert succeeds. Either failure shows the
            // same toast, clears the first-apply flag and ends the chain, so no ad or apply follows.
            activity.callThemeRepo.insertCallTheme(activity.callThemeObject) { isSaveCallThemeSuccessful ->
                if (!isSaveCallThemeSuccessful) {
                    SharedPreferencesUtil.getInstance(activity).prefInitContactSelectedFirstTime = false
                    Toast.makeText(activity, activity.getString(R.string.save_theme_error), Toast.LENGTH_SHORT).show()
                    return@insertCallTheme
                }

                activity.callThemeRepo.insertContact(listContact) { isSaveContactSuccessful ->
                    if (!isSaveContactSuccessful) {
                        SharedPreferencesUtil.getInstance(activity).prefInitContactSelectedFirstTime = false
                        Toast.makeText(activity, activity.getString(R.string.save_theme_error), Toast.LENGTH_SHORT).show()
                        return@insertContact
                    }
                    // Closing the preview and opening the success screen is done only inside the
                    // ad callback. Finishing therefore waits on the ad step instead of racing it.
                    InterAds.showInter("inter_screen_theme_details_click_apply") {
                        FinishAndShowSuccessAction(activity).invoke()
                    }
                }
            }
        }
    }
}

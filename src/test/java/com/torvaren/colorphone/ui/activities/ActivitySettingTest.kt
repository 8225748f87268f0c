/*
 * Drives the settings screen through its binding. Each test builds ActivitySetting, either
 * directly or from the intent the home screen's settings button starts, clicks one row, and checks
 * either a stored value in SharedPreferencesUtil or the intent the screen started. The language
 * test also drives LanguageActivity and restores the JVM default locale in finally, so a changed
 * locale does not carry into other tests.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.ui.dialog.RatingAppDialog
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ActivitySettingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesUtil.getInstance(app)

    private fun settings() = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()

    @Test
    fun flashSwitchOfSettingsFromHomeStoresTheSettingTheCallScreenReads() {
        // Starting from off means the single click below must turn the switch on.
        prefs.prefTurnOnFlash = false
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.iv_setting).performClick()
        // The settings screen is built from the intent that home actually started, so the test
        // covers the path from home's button.
        val toSettings = shadowOf(home).nextStartedActivity
        val settings = Robolectric.buildActivity(ActivitySetting::class.java, toSettings).setup().get()

        settings.binding.switchFlash.performClick()
        assertTrue(prefs.prefTurnOnFlash) // what CallPhoneActivity reads before it blinks (CallPhoneServiceTest)
    }

    @Test
    fun languageFromSettingsSavesTheLocaleAndRestartsHomeAsTheOnlyTask() {
        val systemLocale = Locale.getDefault()
        try {
            prefs.prefLocale = "en"
            val settings = settings()
            settings.binding.lnChooseLanguage.performClick()
            val toLanguage = shadowOf(settings).nextStartedActivity
            // The SETTING extra set to true marks that the language screen was opened from
            // settings.
            assertTrue(toLanguage.getBooleanExtra("SETTING", false))

            val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
            val rows = language.binding.rcvLanguage
            // Idles the main looper until the language list has an adapter, since no row can be
            // clicked before that.
            idleUntil(Duration.ofMillis(100)) { rows.adapter != null }
            // RecyclerView creates no child views until it is measured and laid out, so a
            // full-screen pass is forced before row 1 is clicked.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.getChildAt(1).performClick()
            language.binding.ivDone.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // The expected locale is taken from the screen's own list at the clicked position, not
            // from a fixed value.
            assertEquals(language.listLanguages[1].locale, prefs.prefLocale)
            val home = shadowOf(language).nextStartedActivity
            assertEquals(MainActivity::class.java.name, home.component?.className)
            // Masking keeps only these two flags, so other flags on the intent do not affect the
            // check. Both must be set, which makes home the only task.
            val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            assertEquals(newTask, home.flags and newTask)
            assertTrue(language.isFinishing)
        } finally {
            // Restored even when an assertion fails.
            Locale.setDefault(systemLocale)
        }
    }

    @Test
    fun shareAndFeedbackSendTheStoreLinkAndTheMailAddress() {
        val activity = settings()
        // Share must start a plain-text ACTION_SEND whose text holds a store link that includes
        // the app's package.
        activity.binding.lnShare.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("Check out my app at https://play.google.com/store/apps/details?id=${app.packageName}",
            share.getStringExtra(Intent.EXTRA_TEXT))

        // Feedback must start ACTION_SENDTO with a mailto URI whose subject is the package name
        // and whose body is empty.
        activity.binding.lnFeedback.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@app.example?subject=${app.packageName}&body=", mail.dataString)
    }

    @Test
    fun rateShowsTheRatingDialogUntilRatedThenOpensTheFeedbackMail() {
        prefs.prefRateApp = false
        val activity = settings()
        activity.binding.lnRate.performClick()
        // While the app is not rated, Rate shows RatingAppDialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog().let { it is RatingAppDialog && it.isShowing })
        assertNull(shadowOf(activity).nextStartedActivity)

        prefs.prefRateApp = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-tap guard
        activity.binding.lnRate.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }
}

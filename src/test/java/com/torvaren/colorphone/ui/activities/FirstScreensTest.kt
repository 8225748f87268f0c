/*
 * Starts the app from its launcher intent and follows each screen: it takes the intent a screen
 * starts and launches that activity with launch. next advances the main looper in half-second
 * steps for up to 30 seconds, so splash timers, an ad load that gets no fill and background work
 * can end before a screen moves on. Every test begins with freshPreferences, so the stored locale
 * and onboarding flag are as on a new install. The default Locale is put back after each test,
 * since the language test changes the app's locale.
 */
package com.torvaren.colorphone.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.utils.LanguageUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** Splash, language, onboarding and welcome, started from the launcher as Android starts the app. */
@RunWith(RobolectricTestRunner::class)
class FirstScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the current singleton, which freshPreferences replaces before
     * every test.
     */
    private val prefs get() = SharedPreferencesUtil.getInstance(app)
    /**
     * Captured when JUnit creates the test instance, one per test, so it is the default from
     * before the test runs.
     */
    private val locale = Locale.getDefault()

    @Before
    fun newInstall() {
        // Each test is a new install: the preferences singleton of an earlier test's app goes.
        freshPreferences()
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Defaults to the app's launcher intent. The activity class is loaded from the intent's
     * component name, so this works for any intent next returns.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Runs the app (the splash ad gets no fill; background loads end) until it starts another screen, or 30 s pass. */
    private fun next(activity: Activity): Intent? {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * Depth-first search for the first TextView whose text is exactly text.
     */
    private fun textView(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    private fun languageScreen(): LanguageActivity {
        // On a fresh install the splash moves to LanguageActivity. next is then run on that screen
        // so its queued work has ended; any intent it returns is dropped.
        val intent = next(launch())!!
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        return (launch(intent) as LanguageActivity).also { next(it) }
    }

    @Test
    fun firstLaunchChoosesALanguageThenOnboarding() {
        val language = languageScreen()
        var row = textView(language.binding.rcvLanguage, language.getString(R.string.txt_german))
        // The label itself has no click listener; climbing parents until a view has one reaches
        // the tappable row.
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        language.binding.ivDone.performClick()

        // Done stores the German code and applies it to the activity's configuration, and
        // onboarding then shows its next label in German.
        assertEquals("de", prefs.prefLocale)
        assertEquals("de", language.resources.configuration.locales[0].language)
        val onboarding = launch(next(language)!!) as OnboardingActivity
        assertEquals("Weiter", onboarding.binding.tvNext.text.toString())
    }

    @Test
    fun doneWithNoLanguageChosenStaysAndAsks() {
        val language = languageScreen()
        language.binding.ivDone.performClick()

        assertEquals(language.getString(R.string.please_select_a_language_to_continue), ShadowToast.getTextOfLatestToast())
        // With no choice made, nothing starts during the whole 30 s window.
        assertNull(next(language))
        assertEquals("", prefs.prefLocale)
    }

    @Test
    fun onboardingIgnoresBackAndItsLastPageCompletesItAndOpensHome() {
        // A stored locale skips the language screen, so the splash goes straight to onboarding.
        prefs.prefLocale = "en"
        val onboarding = launch(next(launch())!!) as OnboardingActivity
        assertEquals(3, onboarding.binding.slideViewpager.adapter!!.count)
        onboarding.onBackPressedDispatcher.onBackPressed()
        assertFalse(onboarding.isFinishing)

        // With 3 pages, two Next taps go from page 0 to page 2, the last, whose label becomes go
        // to home. Completion is recorded only by the third tap.
        repeat(2) { onboarding.binding.tvNext.performClick() }
        assertEquals(onboarding.getString(R.string.go_to_home), onboarding.binding.tvNext.text)
        assertFalse(prefs.isGetCompleteOnBoarding())
        onboarding.binding.tvNext.performClick()

        // An interstitial left loaded by an earlier test may show first: the step runs after it.
        assertEquals(MainActivity::class.java.name, next(onboarding)!!.component!!.className)
        assertTrue(prefs.isGetCompleteOnBoarding())
    }

    @Test
    fun laterLaunchesWelcomeInTheNextStyleEachTime() {
        // With a locale and finished onboarding, the splash starts WelcomeActivity. The
        // preferences persist between the two launches in this test, and the second welcome shows
        // the second style instead of the first.
        prefs.prefLocale = "en"
        prefs.isSetCompleteOnBoarding(true)
        val first = launch(next(launch())!!) as WelcomeActivity
        assertTrue(first.binding.imgTvWelcome1.isShown)
        first.binding.btnGotoHome.performClick()
        assertEquals(MainActivity::class.java.name, next(first)!!.component!!.className)

        val second = launch(next(launch())!!) as WelcomeActivity
        assertFalse(second.binding.imgTvWelcome1.isShown)
        assertTrue(second.binding.imgTvWelcome2.isShown)
    }

    @Test
    fun languageNameBeforeAnyChoiceIsTheSystemLanguage() {
        // Before any choice, LanguageUtil names the system language from its language code alone,
        // and it does not change the default Locale.
        assertEquals("", prefs.prefLocale)
        assertEquals(Locale(locale.language).displayName, LanguageUtil.getLanguageName(app))
        assertEquals(locale.language, Locale.getDefault().language)
    }
}

/*
 * Opens MainActivity under Robolectric on a large screen and drives it through clicks, checking
 * the theme grid, the category strip and its filtering, the My Design list with deletion, the exit
 * dialog on back, and the first-DIY hint. Every test starts from cleared preferences with no
 * active network. home builds the activity and idles so lists are bound; texts and grid read what
 * is on screen. Activities the screen starts are read from its shadow instead of being launched.
 */
package com.torvaren.colorphone

import com.torvaren.colorphone.ui.activities.freshPreferences
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.colorphone.data.CallButton
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.ui.activities.DiyThemeActivity
import com.torvaren.colorphone.ui.activities.PreviewBgCallThemesActivity
import com.torvaren.colorphone.ui.dialog.DeleteDialog
import com.torvaren.colorphone.ui.dialog.ExitDialogBig
import com.torvaren.colorphone.utils.RemoteConfigUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home screen, started as the app starts it after the first screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp") // the whole category strip and grid on screen
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every access fetches the singleton again; a stored field would keep the
     * instance that existed when the test object was made.
     */
    private val prefs get() = SharedPreferencesUtil.getInstance(app)

    @Before
    fun newInstall() {
        // Runs before the activity exists so each test sees a first install.
        freshPreferences()
        // Offline: the content load needs no Storage round trip and ends in one pass of the looper.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        idle()
    }

    /** Runs the main looper, frames included. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Idles before returning so adapters have bound and the grid and strip already have child
     * views.
     */
    private fun home(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
            .also { idle() }

    /**
     * Collects the text of every TextView under v depth-first in child order, so the strip's
     * labels come back in display order; visibility is not checked.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun grid(main: MainActivity) = main.findViewById<RecyclerView>(R.id.listBackground)

    @Test
    fun gridShowsThemesThatLoadAfterTheScreenOpened() {
        // As on a cold start, when the screen opens before DataManager has read the templates.
        (DataManager.getListCallThemeTemplate() as MutableList).clear()
        val main = home()
        // With the template list emptied, the grid binds no rows.
        assertEquals(0, grid(main).childCount)

        DataManager.reInitData()
        idle()
        // The grid fills after reInitData without reopening the screen, so the screen must pick up
        // the reload on its own.
        assertTrue(grid(main).childCount > 0)
    }

    @Test
    fun categoryStripListsAllThenTheTemplatesAndFiltersTheGrid() {
        val main = home()
        val strip: RecyclerView = main.findViewById(R.id.rcv_category)
        // A RecyclerView only has children for items on screen, which is why the class asks for a
        // large screen; All comes first, then the template categories in order.
        assertEquals(listOf("All", "Nature", "Cute", "Love", "Funny", "Video"), texts(strip))

        // Strip child 2 is Cute (All, Nature, Cute), and template index 2 is the same category
        // because the templates also start with All.
        strip.getChildAt(2).performClick()
        idle()
        val cute = DataManager.getListCallThemeTemplate()[2].second
        // Cute holds three themes; clicking grid row 1 must open the preview with cute[1].
        assertEquals(3, grid(main).childCount)
        grid(main).getChildAt(1).performClick()
        idle() // the interstitial step (an ad an earlier test loaded may show first)
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(PreviewBgCallThemesActivity::class.java.name, preview.component!!.className)
        assertEquals(cute[1], preview.getParcelableExtra<CallThemeObject>("callThemeObject"))
    }

    @Test
    fun myDesignListsSavedDesignsAndDeleteEmptiesIt() {
        // A design with an asset background and two button images, stored as the only bookmark
        // before the screen opens.
        val design = CallThemeObject("file:///android_asset/background/bg_1.webp", callButton = CallButton("a.webp", "d.webp"))
        prefs.listBookMarkCallTheme = listOf(design)
        val main = home()
        // Switches to the My Design tab, whose list is a different RecyclerView from the theme
        // grid.
        main.binding.lnMyDesign.performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.rcv_background)
        assertEquals(1, list.childCount)

        list.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DeleteDialog
        // Accepting the delete dialog empties the stored bookmarks and swaps the list for the
        // empty view.
        dialog.findViewById<View>(R.id.cv_Accept).performClick()
        idle()
        assertEquals(emptyList<CallThemeObject>(), prefs.listBookMarkCallTheme)
        assertTrue(main.findViewById<View>(R.id.ln_empty).isShown)
        assertFalse(list.isShown)
    }

    @Test
    fun backOpensTheExitDialogTheRemoteConfigPicksAndOkFinishes() {
        val main = home()
        RemoteConfigUtil.init(main) // as the splash did: style_native_exit is 1 in the defaults
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ExitDialogBig)
        // The dialog's OK button finishes the activity.
        dialog.findViewById<View>(R.id.tv_oke).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun firstDiyHintShowsUntilUsed() {
        val main = home()
        // The first-DIY hint shows on a fresh install.
        assertTrue(main.binding.layoutFirstDIY.root.isShown)
        main.binding.layoutFirstDIY.buttonCreateOwnTheme.performClick()
        idle()
        assertFalse(main.binding.layoutFirstDIY.root.isShown)
        assertEquals(DiyThemeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A second home over the same preferences no longer shows the hint, so using the button
        // must have been stored.
        assertFalse(home().binding.layoutFirstDIY.root.isShown)
    }
}

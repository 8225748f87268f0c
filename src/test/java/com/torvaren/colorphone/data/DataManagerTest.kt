/*
 * Checks how DataManager loads the call-theme templates and video links, and how a
 * CallThemeTemplate maps to a category and its themes. DataManager is a singleton kept across
 * tests, so each test clears preferences first, and the load tests idle the main looper after init
 * or reInitData so the load has finished before the lists are read. The video tests set the cached
 * map of video links in preferences and check both the Video and All categories.
 */
package com.torvaren.colorphone.data

import android.net.ConnectivityManager
import android.os.Looper
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.ui.activities.freshPreferences
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun newInstall() {
        // Each test is a new install: the preferences singleton of an earlier test's app goes.
        freshPreferences()
    }

    @Test
    fun videosFetchedFromStorageStayInTheVideoCategoryAndAll() {
        // The app's own load at start, then a load with no links fetched yet.
        shadowOf(Looper.getMainLooper()).idle()
        // With no fetched links, the Video category falls back to entries ending in video_1.mp4
        // and video_2.mp4.
        SharedPreferencesUtil.getInstance(app).pairListVideoFirebasePath = emptyMap()
        DataManager.reInitData()
        shadowOf(Looper.getMainLooper()).idle()

        val videos = DataManager.getListImageBy(Category.Video)
        // Only file names are compared, so the path before them may change.
        assertEquals(listOf("video_1.mp4", "video_2.mp4"), videos.map { it.substringAfterLast('/') })
        // All must contain every video as well as the image themes.
        assertTrue(DataManager.getListImageBy(Category.All).containsAll(videos))
    }

    @Test
    fun videoLinksKeptFromAnEarlierFetchFillTheVideoCategory() {
        shadowOf(Looper.getMainLooper()).idle()
        // The map pairs a storage path with a download address; the Video category must list the
        // value, not the key, and only that one video.
        SharedPreferencesUtil.getInstance(app).pairListVideoFirebasePath =
            mapOf("gs://firebase-storage/video/video_1.mp4" to "https://example.com/video_1.mp4")
        DataManager.reInitData()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://example.com/video_1.mp4"), DataManager.getListImageBy(Category.Video))
        assertTrue(DataManager.getListImageBy(Category.All).contains("https://example.com/video_1.mp4"))
    }

    @Test
    fun templatesFromAssetsStartWithAllHoldingEveryCategory() {
        val app = RuntimeEnvironment.getApplication()
        // Offline, so the load waits on no network and finishes in one pass of the looper.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Runs init again with this test's application so the load happens with the network off.
        DataManager.init(app)
        shadowOf(Looper.getMainLooper()).idle()

        val templates = DataManager.getListCallThemeTemplate()
        // The first template is always All.
        assertEquals(Category.All, templates.first().first)
        val perCategory = templates.drop(1).flatMap { it.second }.map { it.backgroundPath }
        assertTrue(perCategory.isNotEmpty())
        // All lists exactly the per-category backgrounds joined in template order, with nothing
        // reordered or dropped.
        assertEquals(perCategory, templates.first().second.map { it.backgroundPath })
        // The call-button list is filled by the same load.
        assertTrue(DataManager.getListCallButton().isNotEmpty())
    }

    @Test
    fun unknownCategoryNameMapsToAllWithNoItems() {
        val template = CallThemeTemplate("retro", listOf(TemplateContent("bg.webp", "a.webp", "d.webp")))
        // A name matching no category gives All with an empty list, so the template's items are
        // dropped rather than shown under All.
        assertEquals(Pair(Category.All, emptyList<CallThemeObject>()), template.toMapCategoryVsContents())
    }

    @Test
    fun namedCategoryMapsEachItemToAnAssetTheme() {
        val template = CallThemeTemplate("nature", listOf(
            TemplateContent("categories/nature/a.webp", "action_call/nature/acc.webp", "action_call/nature/deny.webp"),
            TemplateContent("categories/nature/b.webp", "action_call/nature/acc.webp", "action_call/nature/deny.webp")))
        val (category, themes) = template.toMapCategoryVsContents()
        assertEquals(Category.Nature, category)
        // Relative paths gain the android_asset file prefix, for the background and for both
        // button images.
        assertEquals(listOf("file:///android_asset/categories/nature/a.webp", "file:///android_asset/categories/nature/b.webp"),
            themes.map { it.backgroundPath })
        assertEquals("file:///android_asset/action_call/nature/deny.webp", themes[1].callButton.denyImage)
    }
}

package com.torvaren.colorphone.data

import android.net.ConnectivityManager
import android.os.Looper
import com.torvaren.colorphone.data.e.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {
    @Test
    fun templatesFromAssetsStartWithAllHoldingEveryCategory() {
        val app = RuntimeEnvironment.getApplication()
        // Offline, so the load waits on no network and finishes in one pass of the looper.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        DataManager.init(app)
        shadowOf(Looper.getMainLooper()).idle()

        val templates = DataManager.getListCallThemeTemplate()
        assertEquals(Category.All, templates.first().first)
        val perCategory = templates.drop(1).flatMap { it.second }.map { it.backgroundPath }
        assertTrue(perCategory.isNotEmpty())
        assertEquals(perCategory, templates.first().second.map { it.backgroundPath })
        assertTrue(DataManager.getListCallButton().isNotEmpty())
    }

    @Test
    fun unknownCategoryNameMapsToAllWithNoItems() {
        val template = CallThemeTemplate("retro", listOf(TemplateContent("bg.webp", "a.webp", "d.webp")))
        assertEquals(Pair(Category.All, emptyList<CallThemeObject>()), template.toMapCategoryVsContents())
    }

    @Test
    fun namedCategoryMapsEachItemToAnAssetTheme() {
        val template = CallThemeTemplate("nature", listOf(
            TemplateContent("categories/nature/a.webp", "action_call/nature/acc.webp", "action_call/nature/deny.webp"),
            TemplateContent("categories/nature/b.webp", "action_call/nature/acc.webp", "action_call/nature/deny.webp")))
        val (category, themes) = template.toMapCategoryVsContents()
        assertEquals(Category.Nature, category)
        assertEquals(listOf("file:///android_asset/categories/nature/a.webp", "file:///android_asset/categories/nature/b.webp"),
            themes.map { it.backgroundPath })
        assertEquals("file:///android_asset/action_call/nature/deny.webp", themes[1].callButton.denyImage)
    }
}

package com.torvaren.colorphone.data

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torvaren.colorphone.data.e.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {
    @Test
    fun templatesFromAssetsStartWithAllHoldingEveryCategory() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Offline, so no video links are fetched and the load finishes in one pass of the looper.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        DataManager.init(app)
        shadowOf(Looper.getMainLooper()).idle()

        val templates = DataManager.getListCallThemeTemplate()
        assertEquals(Category.All, templates.first().first)
        val perCategory = templates.drop(1).flatMap { it.second }.map { it.backgroundPath }
        assertTrue(perCategory.isNotEmpty())
        assertTrue(perCategory.all { it.startsWith("file:///android_asset/") })
        assertEquals(perCategory, templates.first().second.map { it.backgroundPath })
        assertTrue(DataManager.getListCallButton().isNotEmpty())
    }

    @Test
    fun unknownCategoryNameMapsToAllWithNoItems() {
        val template = CallThemeTemplate("retro", listOf(TemplateContent("bg.webp", "a.webp", "d.webp")))
        assertEquals(Pair(Category.All, emptyList<CallThemeObject>()), template.toMapCategoryVsContents())
    }
}

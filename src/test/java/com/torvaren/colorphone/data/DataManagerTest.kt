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
}

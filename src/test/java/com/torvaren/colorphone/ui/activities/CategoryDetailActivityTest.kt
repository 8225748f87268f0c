/*
 * Opens CategoryDetailActivity for Love at position 5. It checks that the grid adapter holds
 * exactly DataManager's Love templates, matched in order by background path, and that the loading
 * view is gone.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.ui.adapter.GridThemesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryDetailActivityTest {
    @Test
    fun categoryShowsItsThemesAndHidesTheLoadingView() {
        // Runs any pending main-looper work before the activity is built.
        shadowOf(Looper.getMainLooper()).idle()
        // Position 5 of CategoryActivity's grid is Love.
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity::class.java)
            .putExtra(CategoryDetailActivity.TITLE, "Love").putExtra(CategoryDetailActivity.CURRENT_POS, 5)
        val activity = Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).setup().get()

        val love = DataManager.getListCallThemeTemplate().single { it.first == Category.Love }.second
        // An empty Love list would make the comparison below pass for an empty grid, so it is
        // ruled out first.
        assertTrue(love.isNotEmpty())
        val shown = (activity.binding.rcvCategory.adapter as GridThemesAdapter).listItem
        // The adapter holds TemplateHistory items, so both sides are mapped to background paths
        // before they are compared.
        assertEquals(love.map { it.backgroundPath }, shown.map(TemplateHistory::templatePathBackground))
        assertEquals(View.GONE, activity.binding.frLoading.visibility)
    }
}

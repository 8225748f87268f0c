/*
 * Checks that one category row keeps its text, icon and click listener when Epoxy's generated
 * `category` model fills item_category in an EpoxyRecyclerView inside a real activity. The test
 * sets the models, drains the main looper so the list lays out, then reads the row's data binding
 * back and clicks the row.
 */
package com.torvaren.colorphone.databinding

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torvaren.colorphone.R
import com.torvaren.colorphone.category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The category strip's row as CallThemeFragment builds it: the Epoxy model inflates item_category
 * through DataBindingUtil, and its values reach the views through the binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryRowBindingTest {

    @Test
    fun categoryModelShowsItsValuesAndTakesTheClick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = EpoxyRecyclerView(activity)
        // The list has to be attached and given a size before layout can create the row's view.
        // The height of 200 px is enough for the one row.
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200))
        var clicks = 0
        // The rows appear only after the main looper runs the posted model build and layout, which
        // is why the looper is idled before anything is read.
        list.withModels {
            category {
                id("love")
                text("Love")
                icon(R.drawable.cat_love)
                isSelected(true)
                // Each click increments the counter, so the single performClick below must leave
                // it at exactly 1.
                click { _ -> clicks++ }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.getChildAt(0)
        // getBinding returns the binding attached when item_category was inflated through
        // DataBindingUtil. The !! fails the test if the row carries no such binding.
        val binding = DataBindingUtil.getBinding<ItemCategoryBinding>(row)!!
        // The label is read as child 1 of lnRoot, so this assertion depends on the order of the
        // views inside that container.
        assertEquals("Love", (binding.lnRoot.getChildAt(1) as TextView).text.toString())
        assertNotNull(binding.imageIcon.drawable)
        row.performClick()
        assertEquals(1, clicks)
    }
}

/*
 * Checks the bookmark list kept by SharedPreferencesUtil. An added theme counts as bookmarked
 * under another id but not with another background, is stored once, and is gone after removal.
 */
package com.torvaren.colorphone.utils

import com.torvaren.colorphone.data.CallButton
import com.torvaren.colorphone.data.CallThemeObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesUtilTest {
    @Test
    fun bookmarkListAddsRefusesDuplicateAndRemoves() {
        val prefs = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication())
        // Cleared first so nothing stored by another test is in the list.
        prefs.listBookMarkCallTheme = emptyList()
        val theme = CallThemeObject("bg.webp", "avatar.webp", CallButton("a.webp", "d.webp"), "1")

        prefs.addBookmarkCallTheme(theme)
        // The same design saved later under another id counts as already bookmarked.
        assertTrue(prefs.isCallThemeBookmarked(theme.copy(id = "2")))
        // A different background path makes it a different design.
        assertFalse(prefs.isCallThemeBookmarked(theme.copy(backgroundPath = "other.webp")))
        assertEquals(listOf(theme), prefs.listBookMarkCallTheme)

        prefs.removeBookmarkCallTheme(theme)
        assertEquals(emptyList<CallThemeObject>(), prefs.listBookMarkCallTheme)
    }
}

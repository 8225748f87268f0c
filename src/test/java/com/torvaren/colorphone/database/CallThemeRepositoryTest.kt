/*
 * Checks the call-theme repository's save and lookup by contact number, and that
 * CallThemeDatabase.getDatabase hands out one instance when two threads open it together. await
 * turns the repository's callback style into a return value by idling the main looper until the
 * callback has run.
 */
package com.torvaren.colorphone.database

import android.os.Looper
import com.torvaren.colorphone.data.CallButton
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.getCallThemeRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CallThemeRepositoryTest {
    /**
     * The repository works on IO and answers on the main thread, so the main looper is idled until
     * the callback has run.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        // Records every callback call; the size check below fails if the callback never ran before
        // the deadline or ran more than once.
        val result = mutableListOf<T>()
        call { result.add(it) }
        // A 10 s wall-clock deadline, since the IO work runs on real threads while the main looper
        // is driven by hand.
        val deadline = System.currentTimeMillis() + 10_000
        while (result.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the IO thread time between idles.
            Thread.sleep(5)
        }
        assertEquals(1, result.size)
        return result[0]
    }

    @Test
    fun savedThemeIsFoundForSavedContactNumberOnly() {
        val repo = RuntimeEnvironment.getApplication().getCallThemeRepo()
        val theme = CallThemeObject("file:///android_asset/background/bg_1.webp", "avatar.webp", CallButton("a.webp", "d.webp"), "42")

        assertTrue(await<Boolean> { repo.insertCallTheme(theme, it) })
        // The contact is inserted after the theme; the lookup below then finds the theme by this
        // number.
        assertTrue(await<Boolean> { repo.insertContact(listOf(ContactModel("", "Ann", "+15550100")), it) })

        assertEquals(theme, await<CallThemeObject?> { repo.getSavedCallTheme("+15550100", it) })
        // A number with no saved contact gives null rather than some default theme.
        assertNull(await<CallThemeObject?> { repo.getSavedCallTheme("+15550199", it) })
    }

    @Test
    fun databaseOpenedFromTwoThreadsAtOnceIsOneInstance() {
        val app = RuntimeEnvironment.getApplication()
        // Reflection reaches the private cached INSTANCE so each round can start as if no database
        // had been opened; the original is put back at the end for later tests.
        val instance = CallThemeDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        val before = instance.get(null)
        repeat(20) {
            // First use again: no database opened yet.
            instance.set(null, null)
            val start = CountDownLatch(1)
            val opened = Collections.synchronizedList(mutableListOf<CallThemeDatabase>())
            // Both threads wait on the latch and are released together so they enter getDatabase
            // as close to the same moment as possible; 20 rounds repeat that race.
            val threads = List(2) { thread { start.await(); opened.add(CallThemeDatabase.getDatabase(app)) } }
            start.countDown()
            threads.forEach { it.join() }
            assertSame(opened[0], opened[1])
        }
        instance.set(null, before)
    }
}

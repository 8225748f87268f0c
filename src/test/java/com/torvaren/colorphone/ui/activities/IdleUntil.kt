package com.torvaren.colorphone.ui.activities

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, moving its clock on by [step] each round, while background work (IO
 * dispatcher, Room, contacts) finishes, until [done] holds; fails after 10 s. [done] is asked once a
 * round, as it may take what it checks (a started activity).
 */
fun idleUntil(step: Duration = Duration.ZERO, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    var ok = done()
    while (!ok && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(5)
        ok = done()
    }
    assertTrue(ok)
}

package com.torvaren.colorphone.utils

import android.os.SystemClock
import android.view.View

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Plain-call forms of the two extensions above; the JVM names keep them apart from the extensions.
 */
@JvmName("makeGoneView")
fun makeGone(view: View) = view.makeGone()

@JvmName("makeVisibleView")
fun makeVisible(view: View) = view.makeVisible()

/**
 * Ignores a click that comes less than interval milliseconds after the last accepted one.
 */
fun View.setOnSafeClickListener(interval: Long = 1000L, onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        onSafeClick(view)
    }
}

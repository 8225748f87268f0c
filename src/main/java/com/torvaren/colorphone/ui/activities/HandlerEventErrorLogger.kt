/*
 * One shared error handler that only writes the throwable to the debug log.
 */
package com.torvaren.colorphone.ui.activities

import android.util.Log

internal object HandlerEventErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.d("TAG", "handlerEvent: LC: onERROR RX: $error")
    }
}

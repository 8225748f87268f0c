package com.tech.libAds.utils

import android.util.Log

/** Event log of the app and the ad library: each event and its parameters go to the system log. */
object Tracking {
    class Params {
        internal val values = linkedMapOf<String, String>()

        fun param(key: String, value: String) {
            values[key] = value
        }
    }

    fun logEvent(name: String, params: Params.() -> Unit = {}) {
        Log.d("Tracking", "$name ${Params().apply(params).values}")
    }
}

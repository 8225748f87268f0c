// Stand-in for Unity Ads' MetaData, which MyApplication only gives the user's consent; no
// mediation network runs here: commit() keeps the values in `committed`.
package com.unity3d.ads.metadata

import android.content.Context

class MetaData(context: Context) {
    private val values = mutableMapOf<String, Any?>()

    operator fun set(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }

    fun commit() {
        committed.putAll(values)
    }

    companion object {
        val committed = mutableMapOf<String, Any?>()
    }
}

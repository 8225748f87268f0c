// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config),
// written from the app's callers. There is no Remote Config server here: setDefaultsAsync reads the
// defaults XML (<defaultsMap><entry><key/><value/></entry>…), the getters return those values or
// the static defaults (false, 0, "") for keys it lacks, and fetchAndActivate completes
// unsuccessfully, so the defaults stay in force.
package com.google.firebase.remoteconfig

import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val defaults = mutableMapOf<String, String>()
    /** The settings only pace fetches from a server, and there is none. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void?> = try {
        defaults.clear()
        defaults.putAll(readDefaults(resourceId))
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun readDefaults(resourceId: Int): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val parser = app.applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var value = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            val start = parser.eventType == XmlPullParser.START_TAG
            when {
                start && parser.name == "key" -> key = parser.nextText().trim()
                start && parser.name == "value" -> value = parser.nextText()
                parser.eventType == XmlPullParser.END_TAG && parser.name == "entry" -> {
                    key?.let { map[it] = value }
                    key = null
                    value = ""
                }
            }
        }
        return map
    }

    /** No server to fetch from: fails, and the active values stay as they are. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("No Remote Config server is reachable."))

    fun getString(key: String): String = defaults[key] ?: ""

    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = defaults[key]?.trim()?.lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            FirebaseApp.service(FirebaseRemoteConfig::class.java) { FirebaseRemoteConfig(it) }
    }
}

/*
 * Keeps the app's settings and small saved collections in one private SharedPreferences file,
 * which a single lazily created instance shared by all callers reads and writes. Most members are
 * a getter and setter pair for one key, and each getter supplies its own default when the key is
 * absent. Collections are stored as whole values: bookmarked themes as a Gson JSON array, custom
 * backgrounds and avatars as string sets, and the video path map as a JSON object string. Every
 * add, remove or update helper reads the whole collection, changes a copy and writes all of it
 * back.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvaren.colorphone.data.CallThemeObject
import org.json.JSONObject

/**
 * The constructor only uses the context to open the preferences file, so the instance holds the
 * preferences rather than the context.
 */
class SharedPreferencesUtil private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var instance: SharedPreferencesUtil? = null

        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second null check inside the lock stops two threads from each building one. Only the
        // first caller's context is used; later contexts are ignored.
        fun getInstance(context: Context): SharedPreferencesUtil {
            return instance ?: synchronized(this) {
                instance ?: SharedPreferencesUtil(context).also { instance = it }
            }
        }
    }

    /**
     * Writes through apply() show up in later reads at once, while the disk write happens in the
     * background.
     */
    fun isSetCompleteOnBoarding(value: Boolean) =
        sharedPreferences.edit().putBoolean("IS_COMPLETE_ONBOARDING", value).apply()

    fun isGetCompleteOnBoarding(): Boolean =
        sharedPreferences.getBoolean("IS_COMPLETE_ONBOARDING", false)

    fun setPrefIsAll(value: Long) =
        sharedPreferences.edit().putLong("PREF_STYLE_THEME_ALL", value).apply()

    /**
     * Returns -1 when the key has never been written, so callers can tell "unset" apart from any
     * stored value.
     */
    fun getPrefIsALL(): Long = sharedPreferences.getLong("PREF_STYLE_THEME_ALL", -1L)

    var prefIsAvatar: Boolean
        get() = sharedPreferences.getBoolean("PREF_IS_AVATAR", false)
        set(value) = sharedPreferences.edit().putBoolean("PREF_IS_AVATAR", value).apply()

    var prefIsFirstApp: Boolean
        get() = sharedPreferences.getBoolean("PREF_IS_FIRST_APP", false)
        set(value) = sharedPreferences.edit().putBoolean("PREF_IS_FIRST_APP", value).apply()

    var prefRateApp: Boolean
        get() = sharedPreferences.getBoolean("PREF_RATE_APP", false)
        set(value) = sharedPreferences.edit().putBoolean("PREF_RATE_APP", value).apply()

    var prefLocale: String
        get() = sharedPreferences.getString("PREF_LANGUAGE_LOCAL", "").toString()
        set(value) = sharedPreferences.edit().putString("PREF_LANGUAGE_LOCAL", value).apply()

    fun getPrefCntOpenApp(): Int = sharedPreferences.getInt("PREF_CNT_OPEN_APP", 0)

    fun putPrefCntOpenApp(value: Int) =
        sharedPreferences.edit().putInt("PREF_CNT_OPEN_APP", value).apply()

    fun putPrefShowGuideConsent(value: Boolean) =
        sharedPreferences.edit().putBoolean("IS_SHOW_GUIDE_CONSENT", value).apply()

    /**
     * This flag defaults to true, unlike the other flags here, so the guide counts as pending
     * until false is stored.
     */
    fun getPrefShowGuideConsent(): Boolean =
        sharedPreferences.getBoolean("IS_SHOW_GUIDE_CONSENT", true)

    fun putPrefCurWelcome(value: Int) =
        sharedPreferences.edit().putInt("PREF_CUR_WELCOME", value).apply()

    /**
     * The default is 1, not 0, when nothing has been stored.
     */
    fun getPrefCurWelcome(): Int = sharedPreferences.getInt("PREF_CUR_WELCOME", 1)

    fun isSetCompleteDIY(value: Boolean) =
        sharedPreferences.edit().putBoolean("PREF_DIY", value).apply()

    fun isGetCompleteDIY(): Boolean = sharedPreferences.getBoolean("PREF_DIY", false)

    val countComplete: Int
        get() = sharedPreferences.getInt("PREF_COUNT_SUCCESS", 0)

    /**
     * Counts successes in a cycle of 1 to 5. A stored 5 becomes 6, which wraps to 1, and a missing
     * key reads as 0, so the first call stores 1.
     */
    fun countSetThemeSuccess() {
        var count = countComplete
        count++
        count = if (6 == count) 1 else count
        sharedPreferences.edit().putInt("PREF_COUNT_SUCCESS", count).apply()
    }


    var pairListVideoFirebasePath: Map<String, String>
        get() {
            return loadMap("PREF_VIDEOS_FIREBASE_PATH")
        }
        set(value) = saveMap("PREF_VIDEOS_FIREBASE_PATH", value)

    /**
     * The getter parses the stored JSON array and falls back to "[]" when the key is absent, or to
     * an empty list when Gson returns null. The setter replaces the whole stored array.
     */
    var listBookMarkCallTheme: List<CallThemeObject>
        get() {
            val json = sharedPreferences.getString("PREF_LIST_CALL_THEME_BOOKMARKED", "[]")
            val gson = Gson()
            val type = object : TypeToken<List<CallThemeObject>>() {}.type
            return gson.fromJson(json, type) ?: emptyList()
        }
        set(value) {
            val gson = Gson()
            val json = gson.toJson(value)
            sharedPreferences.edit().putString("PREF_LIST_CALL_THEME_BOOKMARKED", json).apply()
        }

    fun addBookmarkCallTheme(callTheme: CallThemeObject) {
        val currentList = listBookMarkCallTheme.toMutableList()
        // Appends without looking for an equal entry, so adding the same theme twice stores it
        // twice.
        currentList.add(callTheme)
        listBookMarkCallTheme = currentList
    }

    fun removeBookmarkCallTheme(callTheme: CallThemeObject) {
        val currentList = listBookMarkCallTheme.toMutableList()
        // Removes only the first element equal to the argument under CallThemeObject's equals. If
        // nothing matches, the unchanged list is still written back.
        currentList.remove(callTheme)
        listBookMarkCallTheme = currentList
    }

    fun updateBookmarkCallTheme(callTheme: CallThemeObject) {
        // The stored design is found by id. If no stored entry shares the id, nothing is written.
        val currentList = listBookMarkCallTheme.toMutableList()
        val isRemoved = currentList.removeIf { it.id == callTheme.id }
        if (isRemoved) {
            // The replacement is appended, so an updated bookmark moves to the end of the list.
            currentList.add(callTheme)
            listBookMarkCallTheme = currentList
        }
    }

    fun isCallThemeBookmarked(
        callTheme: CallThemeObject
    ): Boolean {
        // A theme counts as bookmarked when its call button, avatar image and background path all
        // match a stored entry. The id is not compared here, unlike in updateBookmarkCallTheme.
        return listBookMarkCallTheme.any {
            it.callButton == callTheme.callButton && it.avatarImage == callTheme.avatarImage && it.backgroundPath == callTheme.backgroundPath
        }
    }

    /**
     * Values are stored as a string set, so duplicates collapse and the order returned by toList
     * is not guaranteed to match insertion order.
     */
    var listCustomBackground: List<String>
        get() = sharedPreferences.getStringSet("PREF_LIST_CUSTOM_BACKGROUND", emptySet())
            ?.toList()
            ?: emptyList()
        set(value) {
            sharedPreferences.edit().putStringSet("PREF_LIST_CUSTOM_BACKGROUND", value.toSet())
                .apply()
        }

    fun addCustomBackground(background: String) {
        val currentList = listCustomBackground.toMutableList()
        // Adding a path that is already stored changes nothing once the list is turned back into a
        // set.
        currentList.add(background)
        listCustomBackground = currentList
    }

    fun removeCustomBackground(background: String) {
        val currentList = listCustomBackground.toMutableList()
        currentList.remove(background)
        listCustomBackground = currentList
    }

    var listCustomAvatar: List<String>
        get() = sharedPreferences.getStringSet("PREF_LIST_CUSTOM_AVATAR", emptySet())?.toList()
            ?: emptyList()
        set(value) {
            sharedPreferences.edit().putStringSet("PREF_LIST_CUSTOM_AVATAR", value.toSet()).apply()
        }

    fun addCustomAvatar(avatar: String) {
        val currentList = listCustomAvatar.toMutableList()
        currentList.add(avatar)
        listCustomAvatar = currentList
    }

    fun removeCustomAvatar(avatar: String) {
        val currentList = listCustomAvatar.toMutableList()
        currentList.remove(avatar)
        listCustomAvatar = currentList
    }

    /**
     * The map is written as one JSON object string, for example {"a":"b"}. commit() writes
     * synchronously, unlike the apply() calls elsewhere in this class.
     */
    fun saveMap(key: String, inputMap: Map<String, String>) {
        val jsonObject = JSONObject(inputMap)
        val jsonString = jsonObject.toString()
        val editor = sharedPreferences.edit()
        editor.remove(key).apply()
        editor.putString(key, jsonString)
        editor.commit()
    }

    /**
     * A missing key reads as "{}" and yields an empty map. A blank stored string returns
     * emptyMap() directly.
     */
    fun loadMap(key: String): Map<String, String> {
        val outputMap: MutableMap<String, String> = HashMap()
        try {
            val jsonString =
                sharedPreferences.getString(key, JSONObject().toString())
            if (jsonString.isNullOrBlank()) return emptyMap()
            val jsonObject = JSONObject(jsonString)
            val keysItr: Iterator<*> = jsonObject.keys()
            while (keysItr.hasNext()) {
                val k = keysItr.next() as String
                // A value that is not a JSON string makes this cast throw. The catch below then
                // ends the loop, and the entries read so far are returned.
                val value = jsonObject[k] as String
                outputMap[k] = value
            }
        } catch (e: Exception) {
            // Malformed JSON is logged rather than thrown, so callers always receive a map,
            // possibly empty or partial.
            e.printStackTrace()
        }
        return outputMap
    }

    var prefShowedGuideSlidePreview: Boolean
        get() = sharedPreferences.getBoolean("PREF_SHOWED_GUIDE_SLIDE_PREVIEW", false)
        set(value) = sharedPreferences.edit()
            .putBoolean("PREF_SHOWED_GUIDE_SLIDE_PREVIEW", value).apply()

    var prefInitContactSelectedFirstTime: Boolean
        get() = sharedPreferences.getBoolean("PREF_INIT_CONTACT_SELECTED_FIRST_TIME", false)
        set(value) = sharedPreferences.edit()
            .putBoolean("PREF_INIT_CONTACT_SELECTED_FIRST_TIME", value).apply()

    var prefTurnOnFlash: Boolean
        get() = sharedPreferences.getBoolean("PREF_TURN_ON_FLASH", false)
        set(value) = sharedPreferences.edit().putBoolean("PREF_TURN_ON_FLASH", value).apply()

    var prefHideAvatar: Boolean
        get() = sharedPreferences.getBoolean("PREF_IS_HIDE_AVATAR", false)
        set(value) = sharedPreferences.edit().putBoolean("PREF_IS_HIDE_AVATAR", value).apply()

    var prefPathQueryRingtoneSound: String?
        get() = sharedPreferences.getString("PREF_PATH_QUERY_RINGTONE_SOUND", "")
        set(value) = sharedPreferences.edit().putString("PREF_PATH_QUERY_RINGTONE_SOUND", value).apply()

    var prefSelectedRingtoneId: Int
        get() = sharedPreferences.getInt("PREF_SELECTED_RINGTONE_ID", 0)
        set(value) {
            sharedPreferences.edit().putInt("PREF_SELECTED_RINGTONE_ID", value).apply()
        }

    var prefSelectedRingtoneUri: String?
        get() = sharedPreferences.getString("PREF_SELECTED_RINGTONE_URI", "")
        set(value) = sharedPreferences.edit().putString("PREF_SELECTED_RINGTONE_URI", value).apply()

    var prefDefaultRingtoneUri: String?
        get() = sharedPreferences.getString("PREF_DEFAULT_RINGTONE_URI", "")
        set(value) = sharedPreferences.edit().putString("PREF_DEFAULT_RINGTONE_URI", value).apply()

    var prefUsingRingtone: Boolean
        get() = sharedPreferences.getBoolean("PREF_USING_RINGTONE", false)
        set(value) {
            sharedPreferences.edit().putBoolean("PREF_USING_RINGTONE", value).apply()
        }

    var prefContactTextFont: Int
        get() = sharedPreferences.getInt("PREF_CONTACT_TEXT_FONT", Constants.FONT_DEFAULT)
        set(value) {
            sharedPreferences.edit().putInt("PREF_CONTACT_TEXT_FONT", value).apply()
        }

    var prefContactTextColor: String
        get() = sharedPreferences.getString("PREF_CONTACT_TEXT_COLOR", "#FFFFFF") ?: "#FFFFFF"
        set(value) {
            sharedPreferences.edit().putString("PREF_CONTACT_TEXT_COLOR", value).apply()
        }

    var prefContactTextSize: Int
        get() = sharedPreferences.getInt("PREF_CONTACT_TEXT_SIZE", 50)
        set(value) {
            sharedPreferences.edit().putInt("PREF_CONTACT_TEXT_SIZE", value).apply()
        }
}

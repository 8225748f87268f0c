/*
 * Builds the avatar template list from a bundled JSON asset. The file is read as UTF-8 text and
 * parsed by Gson into ListAvatar. Each entry's avatar path is then rewritten into an asset URL and
 * tagged with the avatar folder. A null context, an unreadable asset, a null parse or any thrown
 * exception each yield an empty list instead.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.torvaren.colorphone.database.entity.TemplateHistory
import java.io.IOException
import kotlin.text.Charsets

class AvatarUtil {
    fun getListAvatar(context: Context?): List<TemplateHistory> {
        try {
            if (context == null) return mutableListOf()
            val jsonFileString = loadJSONFromAsset(context, "avatar/avatar.json") ?: return mutableListOf()
            val gson = Gson()
            // Gson returns null for empty input, which also ends in an empty list.
            val list = gson.fromJson(jsonFileString, ListAvatar::class.java) ?: return mutableListOf()
            val listAvatar = list.list_avatar
            listAvatar.forEach {
                it.templatePathAvatar = "file:///android_asset/avatar/${it.templatePathAvatar}.webp"
                it.folder = "FOLDER_AVATAR"
                Log.d("TAG", "getListAvatar: $it")
            }
            return listAvatar
        } catch (e: Exception) {
            e.printStackTrace()
            return mutableListOf()
        }
    }

    fun loadJSONFromAsset(context: Context, filename: String): String? {
        return try {
            val inputStream = context.assets.open(filename)
            // The value from available() is taken as the whole asset length, and a single read
            // fills the buffer before decoding.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}

/*
 * Turns the bundled background JSON asset into a list of background templates. A private helper
 * reads the text, and Gson maps it to ListBackground. Each entry's path is then rewritten to an
 * asset URL and tagged with the background folder. A missing context, an unreadable asset, a null
 * parse or any exception gives an empty list.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import com.google.gson.Gson
import com.torvaren.colorphone.database.entity.TemplateHistory
import java.io.IOException
import kotlin.text.Charsets

class BackgroundUtil {
    fun getListBackground(context: Context?): List<TemplateHistory> {
        try {
            if (context == null) return mutableListOf()
            val jsonFileString =
                loadJSONFromAsset(context, "background/background.json") ?: return mutableListOf()
            val gson = Gson()
            val list =
                gson.fromJson(jsonFileString, ListBackground::class.java) ?: return mutableListOf()
            val listBackground = list.list_background
            listBackground.forEach {
                it.templatePathBackground =
                    "file:///android_asset/background/${it.templatePathBackground}.webp"
                it.folder = "FOLDER_BACKGROUND"
            }
            return listBackground
        } catch (e: Exception) {
            e.printStackTrace()
            return mutableListOf()
        }
    }

    private fun loadJSONFromAsset(context: Context, filename: String): String? {
        return try {
            val inputStream = context.assets.open(filename)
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

    /**
     * Mirrors the asset's top-level JSON object; Gson fills list_background by matching that exact
     * key.
     */
    data class ListBackground(
        val list_background: MutableList<TemplateHistory>
    )
}

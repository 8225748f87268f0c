/*
 * Adds a Context extension that reads a named asset into a UTF-8 string, sizing the buffer from
 * available() and returning null on IOException.
 */
@file:JvmName("AvatarUtilKt")

package com.torvaren.colorphone.utils

import android.content.Context
import java.io.IOException
import kotlin.text.Charsets

fun Context.loadJSONFromAsset(filename: String): String? {
    return try {
        val inputStream = assets.open(filename)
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

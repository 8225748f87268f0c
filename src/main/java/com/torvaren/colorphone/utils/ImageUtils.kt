package com.torvaren.colorphone.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * Saves images under the app cache, in the folder the caller names. Saved files keep an image
 * extension, so the returned paths pass AppUtil.isImage.
 */
object ImageUtils {
    /**
     * Writes the bitmap as a PNG, which keeps the transparent corners of a circle crop.
     */
    fun saveImageToCache(context: Context, folder: String, bitmap: Bitmap): String {
        val file = File(cacheFolder(context, folder), "${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Copies the file at sourcePath; the copy keeps the source file name behind a time prefix. A name
     * that AppUtil.isImage does not accept (such as .jpeg) takes the .jpg extension instead.
     */
    fun saveImageToCache(context: Context, folder: String, sourcePath: String): String {
        val source = File(sourcePath)
        val name = if (AppUtil.isImage(source.name)) source.name else "${source.nameWithoutExtension}.jpg"
        val file = File(cacheFolder(context, folder), "${System.currentTimeMillis()}_$name")
        source.copyTo(file, overwrite = true)
        return file.absolutePath
    }

    /**
     * Copies the image behind uri (such as a contact photo) to a cache file named after the uri, so
     * the same uri always lands in the same file. Returns null if the uri cannot be read.
     */
    fun saveImageToFile(context: Context, uri: Uri): File? {
        return try {
            val file = File(cacheFolder(context, "FOLDER_CONTACT"), "${uri.toString().hashCode().toUInt()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun cacheFolder(context: Context, folder: String): File =
        File(context.cacheDir, folder).apply { mkdirs() }
}

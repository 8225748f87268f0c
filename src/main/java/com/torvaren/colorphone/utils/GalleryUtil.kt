/*
 * The three public queries differ only in their selection and the media-type numbers bound to it.
 * All of them run through one private query over MediaStore's external files table. Each row with
 * a file path becomes a MediaModel; rows without one are skipped.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.torvaren.colorphone.ui.model.MediaModel

/**
 * Reads the device media from MediaStore, newest first. MediaModel.type is the MediaStore media type
 * (1 image, 3 video) and path is the file path.
 */
object GalleryUtil {
    fun queryPhotos(context: Context): ArrayList<MediaModel> =
        query(context, "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)

    fun queryVideos(context: Context): ArrayList<MediaModel> =
        query(context, "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)

    /**
     * Both types go into one IN clause, so photos and videos come back interleaved by date rather
     * than grouped by type.
     */
    fun queryPhotoAndVideo(context: Context): ArrayList<MediaModel> =
        query(
            context, "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?)",
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        )

    private fun query(context: Context, selection: String, vararg types: Int): ArrayList<MediaModel> {
        val result = ArrayList<MediaModel>()
        val uri: Uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )
        // Selection arguments must be strings, so each type number is converted. A null cursor
        // from the resolver gives an empty list.
        context.contentResolver.query(
            uri, projection, selection, types.map { it.toString() }.toTypedArray(),
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(2) ?: continue
                // Column indexes follow the projection order: id, name, path, type. A null name
                // becomes an empty string.
                result.add(MediaModel(cursor.getLong(0), cursor.getString(1) ?: "", path, cursor.getInt(3), null))
            }
        }
        return result
    }
}

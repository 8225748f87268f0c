/*
 * Holds one media item's id, name, path, integer type and an optional thumbnail bitmap.
 */
package com.torvaren.colorphone.ui.model

import android.graphics.Bitmap

data class MediaModel(
    val id: Long,
    val name: String,
    val path: String,
    val type: Int,
    val thumbnail: Bitmap?
)

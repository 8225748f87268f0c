/*
 * Holds a font entry: an id, a name, a separate fontId and a premium flag.
 */
package com.torvaren.colorphone.data

data class CustomFont(
    val id: Int,
    val fontName: String,
    val fontId: Int,
    val isPremium: Boolean,
)

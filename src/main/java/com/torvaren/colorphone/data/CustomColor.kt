/*
 * Pairs an integer id with a color kept as a string.
 */
package com.torvaren.colorphone.data

data class CustomColor(
    val id: Int,
    val colorHex: String,
)

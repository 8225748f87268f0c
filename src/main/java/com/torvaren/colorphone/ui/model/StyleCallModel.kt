/*
 * Pairs two integer values, one for the end style and one for the accept style.
 */
package com.torvaren.colorphone.ui.model

data class StyleCallModel(
    val styleEnd: Int,
    val styleAccept: Int,
)

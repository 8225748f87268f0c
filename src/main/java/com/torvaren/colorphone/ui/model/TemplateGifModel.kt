/*
 * Wraps a single integer named url, with data-class equality and copy.
 */
package com.torvaren.colorphone.ui.model

data class TemplateGifModel(
    val url: Int
)

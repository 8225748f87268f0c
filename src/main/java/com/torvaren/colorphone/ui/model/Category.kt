package com.torvaren.colorphone.ui.model

/**
 * image is a drawable resource id.
 */
data class Category(val image: Int, val name: String)

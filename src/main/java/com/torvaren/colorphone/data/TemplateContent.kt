/*
 * Carries a template's three image strings, read from JSON by Gson under fixed key names.
 */
package com.torvaren.colorphone.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateContent(
    @SerializedName("backgroundImage")
    val backgroundImage: String,
    @SerializedName("acceptImage")
    val acceptImage: String,
    @SerializedName("denyImage")
    val denyImage: String
) : Parcelable

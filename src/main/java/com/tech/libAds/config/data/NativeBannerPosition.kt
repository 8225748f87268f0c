/*
 * One banner or native placement read from configuration; type picks the layout style, and the two
 * checks classify it by the prefix of the constant name.
 */
package com.tech.libAds.config.data

import com.google.gson.annotations.SerializedName

data class NativeBannerPosition(
    @SerializedName("type") val type: BannerNativeType? = BannerNativeType.BannerAdaptive,
    var unitId: String = "",
    val nameSpace: String = "",
    val isEnable: Boolean = false,
    val forceReload: Boolean = false,
) {
    /**
     * A null type, such as one left by an unrecognised JSON value, yields false rather than
     * throwing.
     */
    fun isBanner(): Boolean {
        try {
            return type?.name?.startsWith("Banner") ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun isNative(): Boolean {
        try {
            return type?.name?.startsWith("Native") ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}

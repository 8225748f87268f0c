/*
 * Config of native and banner spaces: a switch and their positions.
 */
package com.tech.libAds.config.data

data class NativeBannerAdsEntity(
    val isEnable: Boolean = true,
    val positions: List<NativeBannerPosition> = emptyList(),
)

/*
 * Interstitial ad settings: unit id, spacing between shows, enable flag and placements.
 */
package com.tech.libAds.config.data

data class InterAdsEntity(
    var unitId: String = "",
    val interval: Long = 20_000L,
    val intervalWithOpenAds : Long = 0L,
    val isEnable: Boolean = true,
    val positions: List<InterPosition> = emptyList(),
)

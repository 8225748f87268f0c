/*
 * Splash ad settings: unit id, enable flag, timeout and open-ad choice.
 */
package com.tech.libAds.config.data

data class SplashAdsEntity(
    var unitId: String = "",
    val isEnable: Boolean = true,
    val timeout: Int = 25_000,
    val isUseOpen: Boolean = true,
)

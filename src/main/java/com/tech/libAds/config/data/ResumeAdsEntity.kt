package com.tech.libAds.config.data

/** App-open ad on return to the app; timeInterval is the least time in ms between two of them. */
data class ResumeAdsEntity(
    var unitId: String = "",
    val isEnable: Boolean = true,
    val timeInterval: Long = 0L,
)

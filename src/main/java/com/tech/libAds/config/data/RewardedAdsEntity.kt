package com.tech.libAds.config.data

/** timeout: ms to wait for the rewarded ad to load before giving up; 0 waits for the load's answer. */
data class RewardedAdsEntity(
    var unitId: String = "",
    val timeout: Long = 0L,
)

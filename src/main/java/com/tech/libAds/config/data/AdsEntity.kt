/*
 * Root ads configuration: an app id plus one settings object per ad kind, each falling back to
 * that kind's own defaults.
 */
package com.tech.libAds.config.data

data class AdsEntity(
    val admobAppId: String = "",
    val interAds: InterAdsEntity = InterAdsEntity(),
    val splashAds: SplashAdsEntity = SplashAdsEntity(),
    val resumeAds: ResumeAdsEntity = ResumeAdsEntity(),
    val nativeBannerAds: NativeBannerAdsEntity = NativeBannerAdsEntity(),
    val rewardedAds: RewardedAdsEntity = RewardedAdsEntity()
)

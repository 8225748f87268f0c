/*
 * Forwards every full-screen event of one shown RewardedAd in the same order: a tracking event
 * first, then the global AdsSDK.mAdCallback, then the optional per-call callback. Dismissal and
 * show failure also clear RewardAds.mRewardedAd before calling onDismiss or onShowFailure, so the
 * cached ad is already gone when the caller continues. Clicks, impressions and the show event
 * leave the cache untouched.
 */
package com.tech.libAds.ad.reward

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking

class RewardFullScreenCallback(
    private val rewardedAd: RewardedAd,
    private val callback: TAdCallback?,
    private val onDismiss: () -> Unit,
    private val onShowFailure: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        Tracking.logEvent("dev_RewardedAd") {
            // Only the text after the last "/" is logged, for example "a/b/c" gives "c"; an id
            // with no "/" is logged whole.
            param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
            param("callback", "onAdClicked")
        }
        AdsSDK.mAdCallback.onAdClicked(rewardedAd.adUnitId, AdType.Reward)
        callback?.onAdClicked(rewardedAd.adUnitId, AdType.Reward)
    }

    override fun onAdDismissedFullScreenContent() {
        Tracking.logEvent("dev_RewardedAd") {
            param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
            param("callback", "onAdDismissedFullScreenContent")
        }
        AdsSDK.mAdCallback.onAdDismissedFullScreenContent(rewardedAd.adUnitId, AdType.Reward)
        callback?.onAdDismissedFullScreenContent(rewardedAd.adUnitId, AdType.Reward)

        // A dismissed ad cannot be shown again, so the cache is emptied before onDismiss runs and
        // any reload it starts sees no stale ad.
        RewardAds.mRewardedAd = null
        onDismiss()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Tracking.logEvent("dev_RewardedAd") {
            param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
            param("callback", "onAdFailedToShowFullScreenContent")
        }
        AdsSDK.mAdCallback.onAdFailedToShowFullScreenContent(rewardedAd.adUnitId, AdType.Reward)
        callback?.onAdFailedToShowFullScreenContent(rewardedAd.adUnitId, AdType.Reward)

        // A failed show also drops the ad, so a later show attempt has to load a new one.
        RewardAds.mRewardedAd = null
        onShowFailure()
    }

    override fun onAdImpression() {
        Tracking.logEvent("dev_RewardedAd") {
            param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
            param("callback", "onAdImpression")
        }
        AdsSDK.mAdCallback.onAdImpression(rewardedAd.adUnitId, AdType.Reward)
        callback?.onAdImpression(rewardedAd.adUnitId, AdType.Reward)
    }

    override fun onAdShowedFullScreenContent() {
        Tracking.logEvent("dev_RewardedAd") {
            param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
            param("callback", "onAdShowedFullScreenContent")
        }
        AdsSDK.mAdCallback.onAdShowedFullScreenContent(rewardedAd.adUnitId, AdType.Reward)
        callback?.onAdShowedFullScreenContent(rewardedAd.adUnitId, AdType.Reward)
    }
}

package com.tech.libAds.ad.reward

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.utils.delay

/** Rewarded ad, loaded when asked for and shown at once. */
object RewardAds {
    var mRewardedAd: RewardedAd? = null
    var isLoading = false

    /**
     * Shows the loaded rewarded ad, or loads one first (onShowLoading). onShowFailure runs once
     * when there is no ad to show: no config, no fill, the reward timeout passed or the show
     * failed. onUserEarnedReward runs only when the ad was shown and granted its reward; onDismiss
     * when it closes.
     */
    fun loadAndShow(
        activity: AppCompatActivity,
        callback: TAdCallback?,
        onShowLoading: () -> Unit,
        onShowFailure: () -> Unit,
        onUserEarnedReward: (RewardItem) -> Unit,
        onDismiss: () -> Unit
    ) {
        var isAnswered = false
        val failure = {
            if (!isAnswered) {
                isAnswered = true
                onShowFailure()
            }
        }
        val show = { ad: RewardedAd ->
            if (!isAnswered) {
                isAnswered = true
                AdsSDK.mIsFullAdsShowing = true
                ad.fullScreenContentCallback = RewardFullScreenCallback(ad, callback, {
                    AdsSDK.mIsFullAdsShowing = false
                    onDismiss()
                }, {
                    AdsSDK.mIsFullAdsShowing = false
                    onShowFailure()
                })
                ad.show(activity) { onUserEarnedReward(it) }
            }
        }
        mRewardedAd?.let { return show(it) }
        val config = AdsConfig.getRewardAdsConfig()
        if (config == null || config.unitId.isBlank() || isLoading || !AdsSDK.isValidShowAds()) return failure()
        onShowLoading()
        isLoading = true
        RewardedAd.load(activity, config.unitId, AdRequest.Builder().build(), RewardLoadCallback(config.unitId, callback, failure, show))
        if (config.timeout > 0) delay(config.timeout, failure)
    }
}

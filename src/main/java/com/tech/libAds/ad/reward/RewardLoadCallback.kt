/*
 * Handles the result of one rewarded ad load request. It logs the result, then notifies
 * AdsSDK.mAdCallback and the optional callback. It then updates RewardAds' shared isLoading flag
 * and cached mRewardedAd before handing control to onLoadFailure or onLoaded.
 */
package com.tech.libAds.ad.reward

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.getAdPaid

class RewardLoadCallback(
    private val adUnitId: String,
    private val callback: TAdCallback?,
    private val onLoadFailure: () -> Unit,
    private val onLoaded: (RewardedAd) -> Unit
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Tracking.logEvent("dev_RewardedAd") {
            param("ad_unit", adUnitId.substringAfterLast("/"))
            param("callback", "onAdFailedToLoad")
        }
        AdsSDK.mAdCallback.onAdFailedToLoad(adUnitId, AdType.Reward, loadAdError)
        callback?.onAdFailedToLoad(adUnitId, AdType.Reward, loadAdError)
        // The flag is reset on failure as well, so a new load can start afterwards.
        RewardAds.isLoading = false
        RewardAds.mRewardedAd = null
        onLoadFailure()
    }

    override fun onAdLoaded(ad: RewardedAd) {
        Tracking.logEvent("dev_RewardedAd") {
            param("ad_unit", adUnitId.substringAfterLast("/"))
            param("callback", "onAdLoaded")
        }
        AdsSDK.mAdCallback.onAdLoaded(adUnitId, AdType.Reward)
        callback?.onAdLoaded(adUnitId, AdType.Reward)

        // The paid listener is attached before the ad is cached, so revenue from any later show
        // reaches both callbacks with this adUnitId.
        ad.setOnPaidEventListener { adValue ->
            val adPaid = getAdPaid(adValue, adUnitId, "Reward", ad.responseInfo)
            AdsSDK.mAdCallback.onPaidValueListener(adPaid)
            callback?.onPaidValueListener(adPaid)
        }

        // The state is set before onLoaded, so code run from onLoaded already finds the ad in
        // RewardAds.mRewardedAd.
        RewardAds.isLoading = false
        RewardAds.mRewardedAd = ad
        onLoaded(ad)
    }
}

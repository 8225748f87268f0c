/*
 * Loads and shows interstitials. loadInter requests one ad and reports each step through dispatch,
 * so the app-wide and per-call callbacks see the same events; invokeShowInter shows a loaded ad
 * and wraps nextAction in a guard so the shown, dismissed and failed paths together run it at most
 * once.
 */
package com.tech.libAds.ad.inter

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.delay
import com.tech.libAds.utils.dispatch
import com.tech.libAds.utils.fullScreenCallback
import com.tech.libAds.utils.getAdPaid

/** Loads one interstitial; onLoadingCallback runs when the request goes out. */
fun loadInter(
    unitId: String,
    onLoadingCallback: () -> Unit,
    onLoadedCallback: (InterstitialAd) -> Unit,
    onFailedCallback: () -> Unit,
    callback: TAdCallback?
) {
    onLoadingCallback()
    callback.dispatch { onLoadAd(unitId, AdType.Inter) }
    InterstitialAd.load(AdsSDK.mApp, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            callback.dispatch { onAdLoaded(unitId, AdType.Inter) }
            // Attached before the ad is handed on, so it is in place whenever the caller shows it;
            // each paid event becomes a Bundle via getAdPaid.
            ad.setOnPaidEventListener { adValue ->
                val adPaid = getAdPaid(adValue, unitId, "Inter", ad.responseInfo)
                callback.dispatch { onPaidValueListener(adPaid) }
            }
            onLoadedCallback(ad)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            callback.dispatch { onAdFailedToLoad(unitId, AdType.Inter, loadAdError) }
            onFailedCallback()
        }
    })
}

/**
 * Shows the interstitial over the activity on top. nextAction runs once: when the ad is shown
 * (after nextActionBeforeDismissDelayTime) if nextActionBeforeDismiss, else when it is dismissed;
 * and at once when it cannot show.
 */
fun InterstitialAd.invokeShowInter(
    callback: TAdCallback?,
    nextActionBeforeDismiss: Boolean,
    nextActionBeforeDismissDelayTime: Long,
    onDismiss: () -> Unit,
    onFailed: () -> Unit,
    nextAction: () -> Unit
) {
    // Local to this call, so each show has its own guard.
    var isNextInvoked = false
    val next = {
        if (!isNextInvoked) {
            isNextInvoked = true
            nextAction()
        }
    }
    val activity = AdsSDK.getActivityOnTop()
    // No tracked activity counts as a failed show: onFailed, then next, and show is never called.
    if (activity == null) {
        onFailed()
        next()
        return
    }
    // With nextActionBeforeDismiss the later dismiss still calls next, which the guard turns into
    // a no-op.
    fullScreenContentCallback = fullScreenCallback(adUnitId, AdType.Inter, callback,
        onShown = { if (nextActionBeforeDismiss) delay(nextActionBeforeDismissDelayTime) { next() } },
        onDismiss = { onDismiss(); next() },
        onFailed = { onFailed(); next() })
    callback.dispatch { onAdCallToShow(adUnitId, AdType.Inter) }
    show(activity)
}

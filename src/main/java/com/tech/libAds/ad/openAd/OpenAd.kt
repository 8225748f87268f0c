/*
 * App-open counterpart of the interstitial loader: loadOpen requests one ad and reports load
 * events through dispatch, and showOpen attaches fullScreenCallback, which keeps AdsSDK's
 * full-screen flag, before showing. OpenResume calls both and holds at most one loaded ad.
 */
package com.tech.libAds.ad.openAd

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.dispatch
import com.tech.libAds.utils.fullScreenCallback

/** Loads one app-open ad. */
fun loadOpen(unitId: String, callback: TAdCallback?, onLoadFailure: () -> Unit, onLoaded: (AppOpenAd) -> Unit) {
    // Reported before the request, so a load event always precedes its loaded or failed event.
    callback.dispatch { onLoadAd(unitId, AdType.Open) }
    AppOpenAd.load(AdsSDK.mApp, unitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            callback.dispatch { onAdLoaded(unitId, AdType.Open) }
            onLoaded(ad)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            callback.dispatch { onAdFailedToLoad(unitId, AdType.Open, loadAdError) }
            onLoadFailure()
        }
    })
}

/** Shows the app-open ad over the activity on top; onShowFailure runs at once when there is none. */
fun showOpen(ad: AppOpenAd, onDismiss: () -> Unit, onShowFailure: () -> Unit, callback: TAdCallback?) {
    val activity = AdsSDK.getActivityOnTop() ?: return onShowFailure()
    // onShown is a no-op; onShowFailure serves both a missing activity and a failed show, so
    // callers treat them alike.
    ad.fullScreenContentCallback = fullScreenCallback(ad.adUnitId, AdType.Open, callback, {}, onDismiss, onShowFailure)
    callback.dispatch { onAdCallToShow(ad.adUnitId, AdType.Open) }
    ad.show(activity)
}

/*
 * Events carry the unit id and AdType, so one implementation can serve every format; dispatch
 * delivers each to the AdsSDK instance before the per-call one.
 */
package com.tech.libAds.callback

import android.os.Bundle
import com.google.android.gms.ads.LoadAdError
import com.tech.libAds.config.data.enums.AdType

/** Ad events, reported to the app-wide callback of AdsSDK.init and to the per-call one. Every event is optional. */
interface TAdCallback {
    fun onAdFailedToLoad(adUnit: String, adType: AdType, error: LoadAdError) {}

    /**
     * Receives the Bundle from getAdPaid, keyed value_micros, currency, precision_type,
     * ad_unit_id, ad_type and response_id.
     */
    fun onPaidValueListener(bundle: Bundle) {}

    fun onLoadAd(adUnit: String, adType: AdType) {}

    fun onAdLoaded(adUnit: String, adType: AdType) {}

    fun onAdImpression(adUnit: String, adType: AdType) {}

    fun onAdClicked(adUnit: String, adType: AdType) {}

    fun onAdOpened(adUnit: String, adType: AdType) {}

    fun onAdSwipeGestureClicked(adUnit: String, adType: AdType) {}

    fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {}

    fun onAdFailedToShowFullScreenContent(adUnit: String, adType: AdType) {}

    fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {}

    fun onAdClosed(adUnit: String, adType: AdType) {}

    /**
     * Sent just before show is called, ahead of any full-screen event.
     */
    fun onAdCallToShow(adUnit: String, adType: AdType) {}
}

/*
 * Loads AdMob banners and places them into containers for named ad spaces, keeping one cached
 * AdView that every space shares. showAd checks the gates, puts a loading placeholder in the
 * container, and then either moves the cached AdView into it or records the container in
 * mViewGroupWaitingFill and calls loadAd. onAdLoaded then fills the waiting container. The flags
 * mIsLoading and mIsImpressed are shared state: loadAd starts nothing while a load runs, or while
 * a loaded ad has not yet been placed or seen. genAdSize and genAdRequest derive the size and the
 * collapsible extras from the space's type name.
 */
package com.tech.libAds.ad.bannerNative

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.allViews
import androidx.core.view.updateLayoutParams
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.BannerNativeType
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.databinding.BannerLoadingBinding
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.displayMetrics
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.runCatchingRE
import com.tech.libAds.utils.screenWidth
import java.util.UUID

/**
 * adUnit names the unit in tracking events and in onAdCallToShow, while loads and the other
 * callbacks use mUnitId; listAdSpace supplies the space names and types that every lookup here
 * searches.
 */
class BannerAd(val adUnit: String, listAdSpace: List<BannerNativeAD.AdSpace>) :
    BannerNativeAD<AdView>(adUnit, listAdSpace) {

    /**
     * Holds the container that should get the ad when the running load ends. showAd sets it,
     * onAdLoaded clears it after filling it, and onAdFailedToLoad hides it.
     */
    private var mViewGroupWaitingFill: FrameLayout? = null

    //region load ad
    override fun loadAd(nameSpace: String, adCallback: TAdCallback?) {

        // The same three gates as showAd are repeated here, so callers such as preload cannot skip
        // the enabled check.
        if (!isCanShowAds()) return

        if (!isPositionValid(nameSpace)) return

        if (!isPositionEnable(nameSpace)) return

        // The mIsLoading check keeps loads from overlapping. Together with the mIsImpressed check
        // below, it keeps a loaded ad that has not yet been shown from being destroyed by a new
        // load.
        if (mIsLoading) return

        //If no ad show so return
        if (!mIsImpressed) return

        // Tears down the old AdView first: it clears the children of each nested ViewGroup,
        // empties the container holding it (including any sibling views), then destroys it.
        mAdInstance?.apply {
            allViews.toList().mapNotNull { it as? ViewGroup }.forEach {
                it.removeAllViews()
            }
            (this.parent as? ViewGroup)?.removeAllViews()
            removeAllViews()
            this.destroy()
        }

        // With no cached instance, a showAd made before the new load finishes waits for it instead
        // of placing a dead view.
        mAdInstance = null

        System.gc()

        // Any exception thrown while building or starting the AdView is swallowed. With no
        // activity, nothing is created and no callbacks fire.
        runCatching {
            activity?.let { activity ->
                mAdInstance = AdView(activity).also { adView ->
                    mIsLoading = true
                    adView.adUnitId = mUnitId
                    adView.adListener = object : AdListener() {
                        override fun onAdClicked() {
                            Tracking.logEvent("dev_banner_ad") {
                                // Only the last path segment is logged, so a unit like "a/b/c" is
                                // tracked as "c".
                                param("ad_unit", adUnit.substringAfterLast("/"))
                                param("callback", "onAdClicked")
                            }
                            AdsSDK.mAdCallback.onAdClicked(mUnitId, AdType.Banner)
                            adCallback?.onAdClicked(mUnitId, AdType.Banner)
                        }

                        override fun onAdClosed() {
                            Tracking.logEvent("dev_banner_ad") {
                                param("ad_unit", adUnit.substringAfterLast("/"))
                                param("callback", "onAdClosed")
                            }
                            AdsSDK.mAdCallback.onAdClosed(mUnitId, AdType.Banner)
                            adCallback?.onAdClosed(mUnitId, AdType.Banner)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Tracking.logEvent("dev_banner_ad") {
                                param("ad_unit", adUnit.substringAfterLast("/"))
                                param("callback", "onAdFailedToLoad")
                            }
                            AdsSDK.mAdCallback.onAdFailedToLoad(mUnitId, AdType.Banner, loadAdError)
                            adCallback?.onAdFailedToLoad(mUnitId, AdType.Banner, loadAdError)
                            // Failure sets mIsImpressed to true so that the next loadAd is not
                            // blocked by the not-yet-shown gate.
                            mIsImpressed = true
                            mIsLoading = false
                            // The failed AdView holds no ad, so it is dropped and the next show
                            // loads again instead of placing it.
                            adView.destroy()
                            mAdInstance = null
                            // The container waiting for this load is hidden rather than left on
                            // its placeholder; a later load that fills it shows it again.
                            mViewGroupWaitingFill?.visibility = View.GONE
                        }

                        override fun onAdImpression() {
                            Tracking.logEvent("dev_banner_ad") {
                                param("ad_unit", adUnit.substringAfterLast("/"))
                                param("callback", "onAdImpression")
                            }
                            AdsSDK.mAdCallback.onAdImpression(mUnitId, AdType.Banner)
                            adCallback?.onAdImpression(mUnitId, AdType.Banner)
                            // Once the ad has been seen, a later loadAd may replace it.
                            mIsImpressed = true
                        }

                        override fun onAdLoaded() {
                            Tracking.logEvent("dev_banner_ad") {
                                param("ad_unit", adUnit.substringAfterLast("/"))
                                param("callback", "onAdLoaded")
                            }
                            AdsSDK.mAdCallback.onAdLoaded(mUnitId, AdType.Banner)
                            adCallback?.onAdLoaded(mUnitId, AdType.Banner)
                            // The paid listener is attached only after a successful load. Each
                            // paid event is turned into a value by getAdPaid, using the response
                            // info, and goes to both the global and the per-call callback.
                            adView.setOnPaidEventListener {
                                getAdPaid(
                                    it, mUnitId, "Banner", adView.responseInfo
                                ).apply {
                                    AdsSDK.mAdCallback.onPaidValueListener(this)
                                    adCallback?.onPaidValueListener(this)
                                }
                            }
                            // Marks the fresh ad as not yet placed, which blocks reloads until
                            // fillExistAdToViewGroup or an impression sets the flag again.
                            mIsImpressed = false
                            // This must be cleared before filling, because fillExistAdToViewGroup
                            // places nothing while mIsLoading is true.
                            mIsLoading = false
                            mViewGroupWaitingFill?.let {
                                fillExistAdToViewGroup(it, adCallback)
                                mViewGroupWaitingFill = null
                            }
                        }
                    }
                    // Size and request both come from the same nameSpace, so the collapsible
                    // extras match the anchored adaptive size.
                    adView.setAdSize(genAdSize(nameSpace))
                    AdsSDK.mAdCallback.onLoadAd(mUnitId, AdType.Banner)
                    adCallback?.onLoadAd(mUnitId, AdType.Banner)
                    adView.loadAd(genAdRequest(nameSpace))
                    Tracking.logEvent("dev_banner_ad") {
                        param("ad_unit", adUnit.substringAfterLast("/"))
                        param("callback", "loadAd")
                    }
                }
            }
        }
    }
    //endregion

    //region show ad
    override fun showAd(frameLayout: FrameLayout, nameSpace: String, adCallback: TAdCallback?) {
        // Each failed gate hides the container so that no empty space is left behind.
        if (!isCanShowAds()) {
            frameLayout.visibility = View.GONE
            return
        }
        if (!isPositionValid(nameSpace)) {
            frameLayout.visibility = View.GONE
            return
        }
        if (!isPositionEnable(nameSpace)) {
            frameLayout.visibility = View.GONE
            return
        }

        // The placeholder goes in before any branch, so the container shows loading until an ad is
        // placed.
        fillLoadingToViewGroup(nameSpace, frameLayout)
        // While a load runs, only the most recent container waits; an earlier waiting container is
        // replaced and never filled.
        if (mIsLoading) {
            mViewGroupWaitingFill = frameLayout
        } else {
            // The cached ad is moved out of whichever container held it before, so only one space
            // shows it at a time.
            if (mAdInstance != null) {
                fillExistAdToViewGroup(frameLayout, adCallback)
                getTypePosition(nameSpace)?.let {
                    // For both collapsible types, the ad just placed is shown and then replaced at
                    // once. Forcing mIsImpressed to true passes loadAd's gate, loadAd destroys
                    // that view, and the placeholder stays until a fresh collapsible request fills
                    // it.
                    if (it.contains("BannerCollapsible")) {
                        mIsImpressed = true
                        mViewGroupWaitingFill = frameLayout
                        fillLoadingToViewGroup(nameSpace, frameLayout)
                        loadAd(nameSpace, adCallback)
                        return
                    }
                }
                // Spaces flagged for forced reload request a new ad. The load destroys the cached
                // AdView, so the placeholder takes the container until the new ad lands in it.
                if (isForceReloadSpace(nameSpace) == true) {
                    mViewGroupWaitingFill = frameLayout
                    fillLoadingToViewGroup(nameSpace, frameLayout)
                    loadAd(nameSpace, adCallback)
                }
            } else {
                // No cached ad and no load running: this container becomes the target of a new
                // load.
                mViewGroupWaitingFill = frameLayout
                loadAd(nameSpace, adCallback)
            }
        }
    }


    /**
     * The enabled check is not repeated here because loadAd performs it before loading.
     */
    override fun preload(nameSpace: String, adCallback: TAdCallback?) {
        if (!isCanShowAds()) return
        if (!isPositionValid(nameSpace)) return
        loadAd(nameSpace, adCallback)
    }
    //endregion

    private fun fillLoadingToViewGroup(spaceName: String, frameLayout: FrameLayout) {
        // Inline spaces stretch to the parent width and wrap their height, and they get no
        // placeholder, so existing children stay. Other types are sized exactly to the ad in
        // pixels and show a fresh placeholder.
        frameLayout.visibility = View.VISIBLE
        val adSize = genAdSize(spaceName)
        (frameLayout.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
        if (getTypePosition(spaceName) == "BannerInline") {
            frameLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            frameLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                width = adSize.getWidthInPixels(frameLayout.context)
                height = adSize.getHeightInPixels(frameLayout.context)
            }
            val mBinding =
                BannerLoadingBinding.inflate(LayoutInflater.from(frameLayout.context), null, false)
            frameLayout.removeAllViews()
            runCatchingRE {
                frameLayout.addView(
                    mBinding.root
                )
            }
        }
        frameLayout.requestLayout()
    }

    /**
     * Logs a show event on every call, even when no ad is actually placed.
     */
    private fun fillExistAdToViewGroup(frameLayout: FrameLayout, adCallback: TAdCallback?) {
        Tracking.logEvent("dev_banner_ad") {
            param("ad_unit", adUnit.substringAfterLast("/"))
            param("callback", "show")
        }
        frameLayout.visibility = View.VISIBLE
        // Places the ad only when no load is running and an instance exists; otherwise the
        // container stays visible with its current content.
        synchronized(this) {
            if (!mIsLoading && mAdInstance != null) {
                (mAdInstance?.parent as? ViewGroup)?.removeAllViews()
                frameLayout.removeAllViews()
                frameLayout.addView(mAdInstance)
                // onAdCallToShow fires once per loaded ad, on its first placement.
                if (!mIsImpressed) {
                    AdsSDK.mAdCallback.onAdCallToShow(adUnit, AdType.Banner)
                    adCallback?.onAdCallToShow(adUnit, AdType.Banner)
                    mIsImpressed = true
                }
            }
        }
    }

    private fun genAdSize(spaceName: String): AdSize {
        // Converts the screen width to dp for the adaptive size APIs. For example, 1080 px at
        // density 2.75 gives 392 dp.
        val adWidth = (screenWidth / displayMetrics.density).toInt()
        var adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdsSDK.mApp, adWidth)
        val adSizeInline =
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(AdsSDK.mApp, adWidth)
        // Unknown types, or a space with no type, fall back to the standard 320x50 banner.
        // LARGE_BANNER is 320x100 and MEDIUM_RECTANGLE is 300x250.
        adSize = when (getTypePosition(spaceName)) {
            "BannerLarge" -> AdSize.LARGE_BANNER
            "BannerBig" -> AdSize.MEDIUM_RECTANGLE
            "BannerInline" -> adSizeInline
            "BannerCollapsibleTop" -> adSize
            "BannerCollapsibleBottom" -> adSize
            "BannerAdaptive" -> adSize
            else -> AdSize.BANNER
        }
        return adSize
    }

    private fun genAdRequest(spaceName: String): AdRequest {
        // The builder goes to the optional request provider first, so its settings apply before
        // the collapsible extras are added.
        val adRequestBuilder = AdRequest.Builder()
        AdsSDK.iProvideRequestBuilder?.provideBannerRequestAd(adRequestBuilder)
        val extras = Bundle()
        // Only the two collapsible types add AdMob network extras, carrying the collapse direction
        // and a random request id. All other types send a plain request.
        getTypePosition(spaceName)?.let {
            if (it == "BannerCollapsibleTop") {
                extras.putString("collapsible", "top")
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            } else if (it == "BannerCollapsibleBottom") {
                extras.putString("collapsible", "bottom")
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            }
        }
        return adRequestBuilder.build()
    }

    /**
     * Returns the type name of the first space with this name, or null if none matches.
     */
    private fun getTypePosition(spaceName: String): String? {
        return mListAdSpace.find { it.mName == spaceName }?.mType?.name
    }

    /**
     * Same lookup as getTypePosition, but returns the type object itself instead of its name.
     */
    private fun getTypeObjPosition(spaceName: String): BannerNativeType? {
        return mListAdSpace.find { it.mName == spaceName }?.mType
    }
}

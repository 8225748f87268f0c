package com.tech.libAds.ad.bannerNative

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.tech.libAds.AdsSDK
import com.tech.libAds.R
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.BannerNativeType
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.runCatchingRE
import com.tech.libAds.utils.Tracking

/**
 * Shows one native ad unit in container FrameLayouts chosen by space name. It keeps at most one
 * loaded ad and at most one container waiting for the load in progress. It relies on the base
 * class's mIsLoading and mIsImpressed flags to decide when a new request may start.
 */
class NativeAd(
    val adUnit: String,
    listAdSpace: List<BannerNativeAD.AdSpace>,
) : BannerNativeAD<com.google.android.gms.ads.nativead.NativeAd>(adUnit, listAdSpace) {
    /**
     * Container that the next successful load should fill. It is set by showAd before a request
     * and cleared in onAdLoaded once filled, so a later load does not redraw it.
     */
    private var mViewGroupWaitingFill: FrameLayout? = null
    /**
     * Space name paired with mViewGroupWaitingFill. Both must be non-null for onAdLoaded to fill.
     * It picks the layout and color rules used at fill time.
     */
    private var mNameSpaceWaitingFill: String? = null

    /**
     * Starts a request only when every guard passes. It never runs while another request is in
     * flight.
     */
    override fun loadAd(nameSpace: String, adCallback: TAdCallback?) {
        if (!isCanShowAds()) return
        if (!isPositionValid(nameSpace)) return
        if (!isPositionEnable(nameSpace)) return
        if (mIsLoading) return
        // A new request is allowed only once mIsImpressed is true. In this class that happens
        // after an impression or a failed load, so a loaded ad that has not yet been seen is kept
        // rather than replaced.
        if (!mIsImpressed) return

        // The native callback swaps in the new ad and resets both flags. mIsImpressed goes back to
        // false, so loadAd refuses further requests until this ad records an impression.
        AdLoader.Builder(AdsSDK.mApp, mUnitId).forNativeAd { mAd ->
            Tracking.logEvent("dev_native_ad") {
                // Only the part after the last slash is logged; for "a/b/c" this gives "c".
                param("ad_unit", adUnit.substringAfterLast("/"))
                param("callback", "forNativeAd")
            }
            // The previous ad is destroyed before its reference is overwritten, so only the newest
            // instance stays alive.
            mAdInstance?.destroy()
            mAdInstance = mAd
            mIsLoading = false
            mIsImpressed = false
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", adUnit.substringAfterLast("/"))
                    param("callback", "onAdFailedToLoad")
                }
                // The global callback is notified before the per-call callback. The same order is
                // kept in every listener method here.
                AdsSDK.mAdCallback.onAdFailedToLoad(mUnitId, AdType.Native, adError)
                adCallback?.onAdFailedToLoad(mUnitId, AdType.Native, adError)
                // Setting mIsImpressed true and mIsLoading false reopens both loadAd guards, so a
                // later showAd or preload can retry.
                mIsImpressed = true
                mIsLoading = false
                // The container waiting for this load is hidden rather than left on its
                // placeholder; a later load that fills it shows it again.
                mViewGroupWaitingFill?.visibility = View.GONE
            }

            override fun onAdClicked() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", adUnit.substringAfterLast("/"))
                    param("callback", "onAdClicked")
                }
                AdsSDK.mAdCallback.onAdClicked(mUnitId, AdType.Native)
                adCallback?.onAdClicked(mUnitId, AdType.Native)
            }

            override fun onAdClosed() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", adUnit.substringAfterLast("/"))
                    param("callback", "onAdClosed")
                }
                AdsSDK.mAdCallback.onAdClosed(mUnitId, AdType.Native)
                adCallback?.onAdClosed(mUnitId, AdType.Native)
            }

            override fun onAdImpression() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", adUnit.substringAfterLast("/"))
                    param("callback", "onAdImpression")
                }
                AdsSDK.mAdCallback.onAdImpression(mUnitId, AdType.Native)
                adCallback?.onAdImpression(mUnitId, AdType.Native)
                // The impression marks the current ad as used, which is what lets the next loadAd
                // call actually request a replacement.
                mIsImpressed = true
            }

            override fun onAdLoaded() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", adUnit.substringAfterLast("/"))
                    param("callback", "onAdLoaded")
                }
                AdsSDK.mAdCallback.onAdLoaded(mUnitId, AdType.Native)
                adCallback?.onAdLoaded(mUnitId, AdType.Native)
                // Both flags are cleared again here, matching the native callback, so the state is
                // the same whichever of the two runs last.
                mIsImpressed = false
                mIsLoading = false

                try {
                    // The fill happens only if an ad instance is stored and a container is
                    // waiting. With no waiting container, for example after preload, the ad just
                    // stays cached for the next showAd.
                    if (mAdInstance != null && mViewGroupWaitingFill != null && mNameSpaceWaitingFill != null) {
                        fillNativeToLayout(mViewGroupWaitingFill!!, mNameSpaceWaitingFill!!, null)
                        // The pending pair is cleared only after a fill attempt, so one load fills
                        // at most one container.
                        mViewGroupWaitingFill = null
                        mNameSpaceWaitingFill = null
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onAdOpened() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", adUnit.substringAfterLast("/"))
                    param("callback", "onAdOpened")
                }
                AdsSDK.mAdCallback.onAdOpened(mUnitId, AdType.Native)
                adCallback?.onAdOpened(mUnitId, AdType.Native)
            }
        }).withNativeAdOptions(
            NativeAdOptions.Builder().setVideoOptions(
                VideoOptions.Builder()
                    .setStartMuted(true).build()
            ).build()
        ).build().loadAd(
            AdRequest.Builder().also {
                // If the host provides a request hook, it can change the shared AdRequest builder
                // before the request is built.
                AdsSDK.iProvideRequestBuilder?.provideNativeRequestAd(it)
            }.build()
        )

        Tracking.logEvent("dev_native_ad") {
            param("ad_unit", adUnit.substringAfterLast("/"))
            param("callback", "loadAd")
        }

        // mIsLoading is set after the request is issued. From here on, showAd parks containers in
        // the waiting fields instead of filling them.
        mIsLoading = true

        AdsSDK.mAdCallback.onLoadAd(mUnitId, AdType.Native)
        adCallback?.onLoadAd(mUnitId, AdType.Native)
    }

    /**
     * Hides the container when ads are off or the space is invalid or disabled. Otherwise it puts
     * up the loading placeholder and then fills, waits for, or requests an ad.
     */
    override fun showAd(frameLayout: FrameLayout, nameSpace: String, adCallback: TAdCallback?) {
        when {
            !isCanShowAds() -> {
                frameLayout.visibility = View.GONE
            }

            !isPositionValid(nameSpace) -> {
                frameLayout.visibility = View.GONE
            }

            !isPositionEnable(nameSpace) -> {
                frameLayout.visibility = View.GONE
            }

            else -> {
                // The placeholder goes in before any branch, so the container shows loading
                // content even if no ad ever arrives.
                fillLoadingToViewGroup(nameSpace, frameLayout)
                when {
                    mIsLoading -> {
                        // Only one container can wait. A second showAd during the same load
                        // replaces the first, which then keeps its placeholder.
                        mViewGroupWaitingFill = frameLayout
                        mNameSpaceWaitingFill = nameSpace
                    }

                    mAdInstance != null -> {
                        // The callback passed here is null, so paid-value and call-to-show events
                        // for this fill reach only AdsSDK.mAdCallback, not adCallback.
                        fillNativeToLayout(frameLayout, nameSpace, null)
                        // The cached ad is shown first. The container is then stored so the next
                        // ad replaces it on load. loadAd returns without a request while this ad
                        // has no impression; then the container is not kept.
                        if (isForceReloadSpace(nameSpace) == true) {
                            mViewGroupWaitingFill = frameLayout
                            mNameSpaceWaitingFill = nameSpace
                            loadAd(nameSpace, adCallback)
                            if (!mIsLoading) {
                                mViewGroupWaitingFill = null
                                mNameSpaceWaitingFill = null
                            }
                        }
                    }

                    else -> {
                        // Nothing is cached and nothing is loading. The container is registered
                        // first so the load's onAdLoaded can fill it. If loadAd returns early, the
                        // container stays registered for a later load.
                        mViewGroupWaitingFill = frameLayout
                        mNameSpaceWaitingFill = nameSpace
                        loadAd(nameSpace, adCallback)
                    }
                }
            }
        }
    }

    /**
     * Uses the same guards as loadAd but registers no container, so a successful result is only
     * cached.
     */
    override fun preload(nameSpace: String, adCallback: TAdCallback?) {
        loadAd(nameSpace, adCallback)
    }

    /**
     * Replaces the container's children with the space's loading layout, tinted with the shared
     * colors. For an unknown space name, it only makes the container visible and leaves its
     * current children.
     */
    private fun fillLoadingToViewGroup(spaceName: String, viewGroup: ViewGroup) {
        viewGroup.visibility = View.VISIBLE
        val adSpace = getSpaceByName(spaceName)
        if (adSpace != null) {
            // Falls back to the library's banner_loading layout when the space has no loading
            // layout of its own.
            val layoutId = getLayoutLoadingIdOfSpace(spaceName) ?: R.layout.banner_loading
            // Inflating with a null parent ignores the layout root's own layout params; addView
            // below supplies MATCH_PARENT for both dimensions.
            val mView = LayoutInflater.from(viewGroup.context).inflate(layoutId, null)


            val tvAd: TextView? = mView?.findViewById(R.id.tvAd)
            val ad_call_to_action: TextView? = mView?.findViewById(R.id.ad_call_to_action)
            val ad_headline: TextView? = mView?.findViewById(R.id.ad_headline)
            val ad_body: TextView? = mView?.findViewById(R.id.ad_body)
            val background: ViewGroup? = mView?.findViewById(R.id.background)

            // A color equal to Color.TRANSPARENT is treated as unset, so the layout's own color
            // stays. Each color is applied in its own runCatching, so one failure does not skip
            // the rest.
            runCatching {
                // Unlike fillNativeToLayout, the placeholder applies the shared colors without
                // consulting shouldOverrideColorConfig, so custom space types are tinted here too.
                if (BannerNativeAds.cButton != Color.TRANSPARENT) {
                    tvAd?.backgroundTintList = ColorStateList.valueOf(BannerNativeAds.cButton)
                }
            }
            runCatching {
                if (BannerNativeAds.cButton != Color.TRANSPARENT) {
                    ad_call_to_action?.backgroundTintList =
                        ColorStateList.valueOf(BannerNativeAds.cButton)
                }
            }
            runCatching {
                if (BannerNativeAds.cTextTitle != Color.TRANSPARENT) {
                    ad_headline?.setTextColor(BannerNativeAds.cTextTitle)
                }
            }
            runCatching {
                if (BannerNativeAds.cTextDesc != Color.TRANSPARENT) {
                    ad_body?.setTextColor(BannerNativeAds.cTextDesc)
                }
            }
            runCatching {
                if (BannerNativeAds.cTextCTA != Color.TRANSPARENT) {
                    ad_call_to_action?.setTextColor(BannerNativeAds.cTextCTA)
                }
            }
            runCatching {
                if (BannerNativeAds.cBackground != Color.TRANSPARENT) {
                    background?.backgroundTintList =
                        ColorStateList.valueOf(BannerNativeAds.cBackground)
                }
            }


            viewGroup.visibility = View.VISIBLE
            // Removing all children drops the previous ad or placeholder before the new
            // placeholder is added.
            viewGroup.removeAllViews()
            runCatchingRE {
                viewGroup.addView(
                    mView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                )
            }
            viewGroup.requestLayout()
        }
    }

    /**
     * Wraps the space's ad layout in a NativeAdView, binds the cached ad to it and swaps it in for
     * the container's placeholder. With no cached ad, it only makes the container visible.
     */
    private fun fillNativeToLayout(
        viewGroup: FrameLayout,
        spaceName: String,
        callback: TAdCallback?
    ) {
        try {
            viewGroup.visibility = View.VISIBLE
            val nativeAd: com.google.android.gms.ads.nativead.NativeAd? = mAdInstance
            nativeAd?.let { mNative ->
                val layoutId = getLayoutIdOfSpace(spaceName) ?: R.layout.native_ads_small_1
                // Each fill replaces the ad's paid-event listener. Revenue is therefore reported
                // with the callback of the most recent fill, which is null at both call sites
                // here.
                nativeAd?.setOnPaidEventListener { adValue ->
                    val mAdPaid = getAdPaid(adValue, mUnitId, "Native", mNative.responseInfo)
                    AdsSDK.mAdCallback.onPaidValueListener(mAdPaid)
                    callback?.onPaidValueListener(mAdPaid)
                }


                val mView = LayoutInflater.from(viewGroup.context).inflate(layoutId, null, false)
                val tvAd: TextView? = mView?.findViewById(R.id.tvAd)
                val ad_call_to_action: TextView? = mView?.findViewById(R.id.ad_call_to_action)
                val ad_headline: TextView? = mView?.findViewById(R.id.ad_headline)
                val ad_body: TextView? = mView?.findViewById(R.id.ad_body)
                val background: ViewGroup? = mView?.findViewById(R.id.background)

                // Tinting goes through shouldOverrideColorConfig, so the NativeCustom types keep
                // their layout colors unless the global override flag is set.
                this@NativeAd.shouldOverrideColorConfig(spaceName) {
                    runCatching {
                        if (BannerNativeAds.cButton != Color.TRANSPARENT) {
                            tvAd?.backgroundTintList =
                                ColorStateList.valueOf(BannerNativeAds.cButton)
                        }
                    }
                    runCatching {
                        if (BannerNativeAds.cButton != Color.TRANSPARENT) {
                            ad_call_to_action?.backgroundTintList =
                                ColorStateList.valueOf(BannerNativeAds.cButton)
                        }
                    }
                    runCatching {
                        if (BannerNativeAds.cTextTitle != Color.TRANSPARENT) {
                            ad_headline?.setTextColor(BannerNativeAds.cTextTitle)
                        }
                    }
                    runCatching {
                        if (BannerNativeAds.cTextDesc != Color.TRANSPARENT) {
                            ad_body?.setTextColor(BannerNativeAds.cTextDesc)
                        }
                    }
                    runCatching {
                        if (BannerNativeAds.cTextCTA != Color.TRANSPARENT) {
                            ad_call_to_action?.setTextColor(BannerNativeAds.cTextCTA)
                        }
                    }
                    runCatching {
                        if (BannerNativeAds.cBackground != Color.TRANSPARENT) {
                            background?.backgroundTintList =
                                ColorStateList.valueOf(BannerNativeAds.cBackground)
                        }
                    }
                }

                // The wrapper view is built from AdsSDK.mApp, while the inner layout is inflated
                // with the container's context.
                val nativeAdView = NativeAdView(AdsSDK.mApp).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                }

                (mView?.parent as? ViewGroup)?.removeView(mView)
                runCatchingRE {
                    nativeAdView.addView(mView)
                }
                val shimmerFrameLayout =
                    viewGroup.findViewById<ShimmerFrameLayout?>(R.id.shimmer)
                // The placeholder's shimmer is stopped before removeAllViews detaches it.
                shimmerFrameLayout?.stopShimmer()
                viewGroup.removeAllViews()

                // Populate the Native Ad view
                populateUnifiedNativeAdView(mNative, nativeAdView)
                // The show event is logged before the view is attached, inside the same
                // runCatchingRE.
                runCatchingRE {
                    Tracking.logEvent("dev_native_ad") {
                        param("ad_unit", adUnit.substringAfterLast("/"))
                        param("callback", "show")
                    }
                    viewGroup.addView(nativeAdView)
                    // The call-to-show callbacks fire only while the ad has no impression yet, so
                    // re-showing an already counted cached ad reports nothing.
                    if (!mIsImpressed) {
                        AdsSDK.mAdCallback.onAdCallToShow(adUnit, AdType.Native)
                        callback?.onAdCallToShow(adUnit, AdType.Native)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Maps the layout's known view ids onto the NativeAdView asset slots and fills each asset from
     * the ad. Each asset is in its own try, so one bad view does not stop the others. The ad is
     * attached last.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: com.google.android.gms.ads.nativead.NativeAd,
        adView: NativeAdView
    ) {
        // A new MediaView is created and put inside the ad_media container, so the layout only
        // needs a plain ViewGroup there.
        val mediaLayout = adView.findViewById<ViewGroup>(R.id.ad_media)
        if (mediaLayout != null) {
            val mediaView = MediaView(adView.context)
            runCatchingRE {
                mediaLayout.addView(
                    mediaView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                )
            }
            adView.mediaView = mediaView
        }

        try {
            val iconView = adView.findViewById<View>(R.id.ad_app_icon)
            if (iconView != null) {
                iconView.visibility = View.VISIBLE
                // A ViewGroup icon slot gets a fresh ImageView inside it. Any other view is used
                // as the icon directly, and is later cast to ImageView when the icon is set.
                if (iconView is ViewGroup) {
                    val imageView = ImageView(adView.context)
                    runCatchingRE {
                        iconView.addView(
                            imageView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                        )
                    }

                    adView.iconView = imageView
                } else {
                    adView.iconView = iconView
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // If wiring the icon fails, the icon slot is hidden instead of left empty.
            adView.findViewById<View>(R.id.ad_app_icon)?.visibility = View.GONE
        }
        // findViewById returns null for ids the layout lacks. The null checks in the blocks below
        // then skip those assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.adChoicesView = adView.findViewById(R.id.ad_choices_container)


        try {
            val headlineView = adView.headlineView as TextView
            headlineView.text = nativeAd.headline
            if (adView.mediaView != null && nativeAd.mediaContent != null) {
                adView.mediaView!!.mediaContent = nativeAd.mediaContent!!
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            // A missing body is GONE so it takes no space. If the layout has no body view, the
            // exception path below does nothing visible.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            adView.bodyView?.visibility = View.GONE
        }

        try {
            if (adView.callToActionView != null) {
                // A missing call to action is INVISIBLE rather than GONE, so the surrounding
                // layout keeps its shape. The same holds for icon, price, store and advertiser.
                if (nativeAd.callToAction == null) {
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    if (adView.callToActionView is Button) {
                        (adView.callToActionView as Button).text = nativeAd.callToAction
                    } else {
                        (adView.callToActionView as TextView).text = nativeAd.callToAction
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.iconView != null) {
                // The icon drawable is set before the view is made visible, so the slot never
                // shows stale content.
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon!!.drawable
                    )
                    adView.iconView!!.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.priceView != null) {
                if (nativeAd.price == null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                } else {
                    adView.priceView!!.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.storeView != null) {
                if (nativeAd.store == null) {
                    adView.storeView!!.visibility = View.INVISIBLE
                } else {
                    adView.storeView!!.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = nativeAd.store
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.starRatingView != null) {
                // Unlike the text assets, a missing rating is GONE. A rating of 4.5 is set as 4.5f
                // on the RatingBar.
                if (nativeAd.starRating == null) {
                    adView.starRatingView!!.visibility = View.GONE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                    adView.starRatingView!!.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            if (adView.advertiserView != null) {
                if (nativeAd.advertiser == null) {
                    adView.advertiserView!!.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView!!.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        // setNativeAd comes after every asset view is assigned, so the SDK registers the full set
        // of views for this ad.
        adView.setNativeAd(nativeAd)
    }


    /**
     * Runs the color block when BannerNativeAds.isOverrideCustomLayout is set. Otherwise it runs
     * it for every space except types NativeCustom1 to NativeCustom3. An unknown space has a null
     * type and falls into the else branch, so it is tinted.
     */
    private fun shouldOverrideColorConfig(spaceName: String, override: () -> Unit) {
        if (BannerNativeAds.isOverrideCustomLayout) {
            override.invoke()
        } else {
            // Custom native layouts keep their own colors
            val mType = getSpaceByName(spaceName)?.mType
            when (mType) {
                BannerNativeType.NativeCustom1 -> {
                    return
                }

                BannerNativeType.NativeCustom2 -> {
                    return
                }

                BannerNativeType.NativeCustom3 -> {
                    return
                }

                else -> {
                    override.invoke()
                }
            }
        }
    }


}

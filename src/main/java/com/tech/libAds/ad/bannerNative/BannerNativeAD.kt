/*
 * Base class for a banner or native ad unit. It holds one loaded ad instance, loading and
 * impression flags, and a list of named spaces, each with its own layouts, enable flag and
 * force-reload flag. Subclasses supply preload, loadAd and showAd. showAdReload chains them by
 * starting a new load when the current ad exists and counts as impressed, and it calls showAd in
 * every case. Space lookups match by name and use the first match, giving null or false when no
 * space has that name.
 */
package com.tech.libAds.ad.bannerNative

import android.app.Activity
import android.widget.FrameLayout
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.BannerNativeType

abstract class BannerNativeAD<AD>(val mUnitId: String, val mListAdSpace: List<AdSpace>) {

    var mAdInstance: AD? = null
    var mIsLoading = false
    /**
     * Starts true, so isAdImpressed depends only on mAdInstance until a subclass sets this to
     * false.
     */
    var mIsImpressed = true

    fun isCanShowAds(): Boolean {
        return AdsSDK.isValidShowAds()
    }

    val activity: Activity?
        get() = AdsSDK.getActivityOnTop()

    abstract fun preload(nameSpace: String, adCallback: TAdCallback? = null)

    abstract fun loadAd(nameSpace: String, adCallback: TAdCallback? = null)

    abstract fun showAd(
        frameLayout: FrameLayout,
        nameSpace: String,
        adCallback: TAdCallback? = null
    )

    fun showAdReload(
        frameLayout: FrameLayout,
        nameSpace: String,
        adCallback: TAdCallback? = null
    ) {
        // When an ad already exists and counts as impressed, a fresh load is requested before
        // showing, so the next show gets a new ad.
        if (isAdLoaded(nameSpace) && isAdImpressed()) {
            loadAd(nameSpace, adCallback)
        }
        showAd(frameLayout, nameSpace, adCallback)
    }

    fun isPositionValid(nameSpace: String): Boolean {
        return mListAdSpace.find { it.mName == nameSpace } != null
    }

    fun isPositionEnable(nameSpace: String): Boolean {
        return mListAdSpace.find { it.mName == nameSpace }?.mIsEnable == true
    }

    fun getLayoutLoadingIdOfSpace(nameSpace: String): Int? {
        return mListAdSpace.find { it.mName == nameSpace }?.mType?.layoutLoadingId
    }

    fun getLayoutIdOfSpace(nameSpace: String): Int? {
        return mListAdSpace.find { it.mName == nameSpace }?.mType?.layoutId
    }

    fun getSpaceByName(nameSpace: String): AdSpace? {
        return mListAdSpace.find { it.mName == nameSpace }
    }

    fun isForceReloadSpace(nameSpace: String): Boolean? {
        return mListAdSpace.find { it.mName == nameSpace }?.mForceReload
    }

    /**
     * nameSpace is ignored here: the single mAdInstance is shared by every space of this unit.
     */
    fun isAdLoaded(nameSpace: String): Boolean {
        return mAdInstance != null
    }

    fun isAdImpressed(): Boolean {
        return mAdInstance != null && mIsImpressed
    }

    class AdSpace(
        val mName: String = "",
        val mType: BannerNativeType?,
        val mForceReload: Boolean = false,
        val mIsEnable: Boolean = true
    )
}

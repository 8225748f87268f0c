package com.tech.libAds.ad.bannerNative

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.torvaren.colorphone.utils.AppUtil

/**
 * Banner and native spaces by name, over the BannerAd / NativeAd of the unit id that the ads
 * config gives each enabled space. The colour fields recolour the native layouts
 * (Color.TRANSPARENT means unset).
 */
object BannerNativeAds {
    var cButton = Color.TRANSPARENT
    var cTextTitle = Color.TRANSPARENT
    var cTextDesc = Color.TRANSPARENT
    var cTextCTA = Color.TRANSPARENT
    var cBackground = Color.TRANSPARENT
    var isOverrideCustomLayout = false

    private fun adOf(adId: String): BannerNativeAD<*>? {
        AdsConfig.getNativeBanner(adId) ?: return null
        return (AdsConfig.listBannerAds + AdsConfig.listNativeAds).firstOrNull { it.isPositionValid(adId) }
    }

    fun load(adId: String) {
        adOf(adId)?.preload(adId)
    }

    /** Shows the space's ad in adFrame, loading it if needed; the frame is hidden when the space has no ad. */
    fun show(adFrame: FrameLayout, adId: String, callback: TAdCallback? = null) {
        val ad = adOf(adId) ?: return run { adFrame.visibility = View.GONE }
        ad.showAd(adFrame, adId, callback)
    }

    fun isAdReady(adId: String): Boolean = adOf(adId)?.isAdLoaded(adId) == true

    fun tryToCloseCollapsibleBanner() = AppUtil.closeCollapseBanner()
}

package com.tech.libAds.ad.openAd

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.config.AdsConfig

/**
 * App-open ad when the app comes back to the foreground (its last started activity had stopped).
 * It is not shown over the activities AdsSDK.init listed, while or right after another full-screen
 * ad (the INTER vs OPEN interval), within the OPEN vs OPEN interval of the last one, or once after
 * preventShowNextOpenResume. An ad is loaded while the app is in use.
 */
object OpenResume {
    var lastTimeShowOpenResume = 0L
    internal var isPreventShowNext = false

    private var mNoResumeActivities: List<Class<out Activity>> = emptyList()
    private var mOpenAd: AppOpenAd? = null
    private var mIsLoading = false
    private var mStartedCount = 0
    private var mIsBackFromBackground = false

    internal fun start(noResumeActivities: List<Class<out Activity>>) {
        mNoResumeActivities = noResumeActivities
        mStartedCount = 0
        mIsBackFromBackground = false
    }

    internal fun onActivityStarted() {
        mStartedCount++
    }

    internal fun onActivityStopped(activity: Activity) {
        if (mStartedCount > 0) mStartedCount--
        if (mStartedCount == 0 && !activity.isChangingConfigurations) mIsBackFromBackground = true
    }

    internal fun onActivityResumed(activity: Activity) {
        if (mIsBackFromBackground) {
            mIsBackFromBackground = false
            showIfValid(activity)
        }
        load()
    }

    private fun showIfValid(activity: Activity) {
        val ad = mOpenAd
        val now = System.currentTimeMillis()
        when {
            isPreventShowNext -> isPreventShowNext = false
            ad == null -> return
            AdsConfig.getResumeAds() == null || !AdsSDK.isValidShowAds() || AdsSDK.isFullAdsShowing() -> return
            activity.javaClass in mNoResumeActivities -> return
            now - lastTimeShowOpenResume <= AdsConfig.getTimeIntervalOPENvsOPEN() -> return
            now - InterAds.mLastTimeInterShown <= AdsConfig.timeIntervalINTERvsOPEN -> return
            else -> {
                mOpenAd = null
                showOpen(ad, { lastTimeShowOpenResume = System.currentTimeMillis() }, {}, null)
            }
        }
    }

    private fun load() {
        val unitId = AdsConfig.getResumeAds()?.unitId
        if (unitId.isNullOrBlank() || mOpenAd != null || mIsLoading) return
        mIsLoading = true
        loadOpen(unitId, null, { mIsLoading = false }, {
            mIsLoading = false
            mOpenAd = it
        })
    }
}

/*
 * Runs the splash flow for an app-open ad. showSplash checks AdsConfig and AdsSDK.isValidShowAds
 * to decide whether an ad is used at all. If one is, it starts a load through loadOpenSplash and,
 * alongside it, registers a lifecycle observer and launches a countdown coroutine. These pieces
 * share per-call Ref boxes (isWaitAds, isWaitCountdown, isShowNext, counter) rather than object
 * fields. The no-ad path and the load-failure path both end in showSplashNext, whose isShowNext
 * guard lets nextAction run once per call and clears the object-level ad and loading flag.
 */
package com.tech.libAds.ad.openAd

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.appopen.AppOpenAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

object OpenSplash {
    /** AppOpenAd phục vụ Splash */
    private var mOpenSplashAd: AppOpenAd? = null

    /** Đang tải OpenAd cho Splash */
    private var mOpenSplashLoading = false

    fun showSplash(
        lifecycleOwner: LifecycleOwner,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        nextAction: () -> Unit
    ) {
        // Starts false; a mutable box so the lambdas, observers and countdown given it all see the
        // same "already moved on" state.
        val isShowNext = Ref.BooleanRef()

        val isEnable = AdsConfig.splashAds?.isEnable == true
        val isUseOpen = AdsConfig.splashAds?.isUseOpen == true
        val splashId = AdsConfig.splashAds?.unitId
        // A blank unit id counts as unusable here, while loadOpenSplash only rejects null.
        val isUse = !splashId.isNullOrBlank() && isUseOpen && isEnable && AdsSDK.isValidShowAds()

        if (isUse) {
            val isWaitAds = Ref.BooleanRef().apply { element = true }
            val isWaitCountdown = Ref.BooleanRef().apply { element = true }
            val counter = Ref.IntRef()
            // Falls back to 15000 when splashAds or its timeout is null.
            val duration = AdsConfig.splashAds?.timeout ?: 15000

            // While a load is already in flight, no second load starts and no ad observer is added
            // for this call; only the observer and countdown below run.
            if (!mOpenSplashLoading) {
                loadOpenSplash(callback, { ad ->
                    isWaitAds.element = false
                    lifecycleOwner.lifecycle.addObserver(
                        SplashAdObserver(
                            lifecycleOwner,
                            ad,
                            callback,
                            isShowNext,
                            onProgressUpdate,
                            nextAction
                        )
                    )
                }, {
                    // A failed load stops the wait and goes straight on, without waiting for the
                    // countdown.
                    isWaitAds.element = false
                    showSplashNext(isShowNext, onProgressUpdate, nextAction)
                })
            }

            lifecycleOwner.lifecycle.addObserver(SplashLifecycleObserver(isWaitCountdown, isWaitAds))
            lifecycleOwner.lifecycleScope.launch(
                block = SplashCountdown(
                    isWaitAds,
                    isWaitCountdown,
                    counter,
                    duration,
                    isShowNext,
                    onProgressUpdate,
                    nextAction
                )
            )
        } else showSplashNext(isShowNext, onProgressUpdate, nextAction)
    }

    private fun showSplashNext(
        isShowNext: Ref.BooleanRef,
        onProgressUpdate: (Float) -> Unit,
        nextAction: () -> Unit
    ) {
        // The guard makes repeated calls with the same isShowNext do nothing, so nextAction runs
        // at most once per showSplash call.
        if (isShowNext.element.not()) {
            isShowNext.element = true
            onProgressUpdate(1F)
            nextAction()

            // Clearing both lets the next showSplash call load a fresh ad.
            mOpenSplashAd = null
            mOpenSplashLoading = false
        }
    }

    private fun loadOpenSplash(
        callback: TAdCallback?,
        onLoaded: (AppOpenAd) -> Unit,
        onLoadFailure: () -> Unit
    ) {
        val isEnable = AdsConfig.splashAds?.isEnable == true
        val isUseOpen = AdsConfig.splashAds?.isUseOpen == true
        val splashId = AdsConfig.splashAds?.unitId

        // Skips the load when an ad is already cached or a load is running; in that case neither
        // onLoaded nor onLoadFailure is called.
        val isUse =
            isEnable && isUseOpen && splashId != null && mOpenSplashAd == null && !mOpenSplashLoading

        if (isUse) {
            mOpenSplashLoading = true
            loadOpen(splashId, callback, {
                mOpenSplashLoading = false
                onLoadFailure()
            }, {
                mOpenSplashLoading = false
                mOpenSplashAd = it
                onLoaded(it)
            })
        }
    }

    internal fun showOpenSplash(
        appOpenAd: AppOpenAd,
        callback: TAdCallback? = null,
        nextAction: () -> Unit
    ) {
        val isValidShowAds = AdsSDK.isValidShowAds()
        when (isValidShowAds) {
            false -> nextAction()
            true -> {
                // The same nextAction is passed for both of showOpen's function arguments, so
                // either outcome continues the same way.
                showOpen(appOpenAd, nextAction, nextAction, callback)
            }
        }
    }
}

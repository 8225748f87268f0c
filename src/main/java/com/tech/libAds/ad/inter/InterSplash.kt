/*
 * Shows a splash interstitial ad and then runs the caller's next action, at most once per
 * showSplash call. showSplash checks the config and AdsSDK.isValidShowAds, then starts a load
 * through loadInterSplash. At the same time it runs a 100 ms countdown that reports progress until
 * the load resolves or the timeout passes. A loaded ad waits for the next onResume before
 * showInterSplash displays it. The object holds the loaded ad and the loading flag, and next()
 * resets both.
 */
package com.tech.libAds.ad.inter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InterSplash {
    /**
     * Set by a successful load and cleared by next() or when an ad arrives after the flow has
     * moved on.
     */
    private var mInterSplashAd: InterstitialAd? = null
    /**
     * While true, loadInterSplash starts nothing, so showSplash relies only on its countdown to
     * call next().
     */
    private var mInterSplashLoading = false

    fun showSplash(
        lifecycleOwner: LifecycleOwner,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0L,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        nextAction: () -> Unit
    ) {
        // The timeout, a load failure and the end of the ad can each call next(); this flag lets
        // only the first of them run nextAction.
        var isInvoked = false

        fun next() {
            if (!isInvoked) {
                isInvoked = true
                onProgressUpdate.invoke(1f)
                nextAction()
                mInterSplashAd = null
                mInterSplashLoading = false
            }
        }

        val canShowSplash =
            AdsConfig.splashAds?.isEnable == true &&
                    AdsConfig.splashAds?.isUseOpen != true &&
                    !AdsConfig.splashAds?.unitId.isNullOrBlank() &&
                    AdsSDK.isValidShowAds()

        if (canShowSplash) {
            var isCounting = true
            var isObserving = true
            var count = 0
            // Milliseconds, counted in 100 ms steps; the 15000 default takes 150 foreground ticks.
            val timeout = AdsConfig.splashAds?.timeout ?: 15_000

            if (!mInterSplashLoading) {
                loadInterSplash(
                    callback = callback,
                    onLoaded = {
                        isCounting = false
                        // After a timeout the flow has moved on: the late ad is dropped, not shown.
                        if (isInvoked) {
                            mInterSplashAd = null
                            return@loadInterSplash
                        }
                        // Shows the loaded ad once the screen is in the foreground.
                        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onResume(owner: LifecycleOwner) {
                                // Removing the observer first means a later resume cannot show the
                                // same ad a second time.
                                lifecycleOwner.lifecycle.removeObserver(this)
                                showInterSplash(
                                    nextActionBeforeDismiss,
                                    nextActionBeforeDismissDelayTime,
                                    callback
                                ) { next() }
                            }
                        })
                    },
                    onLoadFailure = {
                        isCounting = false
                        next()
                    }
                )
            }

            // Pauses the countdown while the screen is in the background.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    isObserving = true
                }

                override fun onPause(owner: LifecycleOwner) {
                    isObserving = false
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    isCounting = false
                    // Stopping the countdown here ends the coroutine loop; if no load result has
                    // come, next() is not called from the countdown.
                    owner.lifecycle.removeObserver(this)
                }
            })

            lifecycleOwner.lifecycleScope.launch {
                // Reports progress until the ad arrives or the timeout is reached.
                while (isCounting) {
                    delay(100)
                    if (isObserving) {
                        count += 100
                        // For example, with a timeout of 15000, 30 foreground ticks give count
                        // 3000, so progress is 0.2.
                        onProgressUpdate(count.toFloat() / timeout)
                        // count grows only on ticks while resumed, so time spent in the background
                        // does not use up the timeout.
                        if (count >= timeout) {
                            isCounting = false
                            next()
                        }
                    }
                }
            }
        } else {
            // Ads are off or not allowed, so the flow proceeds at once with progress reported as
            // 1.
            next()
        }
    }

    private fun loadInterSplash(
        callback: TAdCallback? = null,
        onLoaded: (InterstitialAd) -> Unit,
        onLoadFailure: () -> Unit
    ) {
        val canLoad = AdsConfig.splashAds?.isEnable == true &&
                AdsConfig.splashAds?.isUseOpen != true
        val unitId = AdsConfig.splashAds?.unitId

        // If an ad is already held or a load is running, neither callback fires.
        if (unitId != null && canLoad && mInterSplashAd == null && !mInterSplashLoading) {
            loadInter(
                unitId,
                { mInterSplashLoading = true },
                { ad ->
                    mInterSplashAd = ad
                    mInterSplashLoading = false
                    onLoaded(ad)
                },
                {
                    mInterSplashLoading = false
                    onLoadFailure()
                },
                callback
            )
        }
    }

    private fun showInterSplash(
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0L,
        callback: TAdCallback? = null,
        nextAction: () -> Unit,
    ) {
        // Conditions are checked again because they may have changed between the load and the
        // resume.
        if (!AdsSDK.isValidShowAds()) {
            nextAction()
            return
        }

        // The success path in loadInterSplash sets mInterSplashAd before onLoaded leads here;
        // nextAction is handed over so the ad's completion continues the flow.
        mInterSplashAd!!.invokeShowInter(
            callback,
            nextActionBeforeDismiss,
            nextActionBeforeDismissDelayTime,
            {},
            {},
            nextAction
        )
    }
}

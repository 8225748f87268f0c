/*
 * Keeps one interstitial ad for the whole app and decides, for each named position, whether to
 * show it or just run the caller's next action. loadInter starts a load only when no ad is held
 * and none is in progress, using callbacks that set and clear the loading flag. showInter handles
 * a one-shot skip flag and unknown positions, then showInterCommon checks SDK state, whether a
 * full-screen ad is already up, the enable flags, ad presence, time intervals and the step count.
 * It shows the ad at once or behind a loading dialog. After a dismiss or failure the held ad is
 * cleared and can be reloaded; only a dismiss records the show time.
 */
package com.tech.libAds.ad.inter

import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.InterPosition
import com.tech.libAds.dialog.PrepareLoadingAdsDialog
import com.tech.libAds.utils.delay
import com.tech.libAds.utils.waitActivityResumed
import com.tech.libAds.utils.waitActivityStop

object InterAds {

    private var mInterAd: InterstitialAd? = null

    private var mInterLoading = false
    /**
     * Set when an ad is dismissed; validTimeInterval measures the gap between inter shows from
     * this value.
     */
    internal var mLastTimeInterShown = 0L

    /**
     * One-shot flag: the next showInter call skips the ad, runs nextAction and clears the flag.
     */
    private var isPreventShowNextInter = false

    @JvmStatic
    fun preventShowNextInter() {
        isPreventShowNextInter = true
    }

    @JvmOverloads
    @JvmStatic
    fun loadInter(callback: TAdCallback? = null) {
        // With no inter config or unit id, this returns without loading and without using
        // callback.
        val config = AdsConfig.interAdsConfig ?: return

        val unitId = config.unitId ?: return

        // Prevents duplicate requests and prevents a held ad from being replaced.
        if (mInterAd == null && !mInterLoading) {
            loadInter(
                unitId,
                onLoadingCallback = {
                    mInterLoading = true
                },
                onLoadedCallback = {
                    mInterAd = it
                    mInterLoading = false
                },
                onFailedCallback = {
                    mInterLoading = false
                }, callback
            )
        }
    }

    @JvmOverloads
    @JvmStatic
    fun showInter(
        nameSpace: String,
        loadAfterDismiss: Boolean = true,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0L,
        callback: TAdCallback? = null,
        nextAction: () -> Unit,
    ) {
        if (isPreventShowNextInter) {
            isPreventShowNextInter = false
            nextAction()
            return
        }
        val interPosition = AdsConfig.getInter(nameSpace)

        // A position missing from config never shows an ad, but it still starts a load so that a
        // later configured position has an ad ready.
        if (interPosition == null) {
            if (mInterAd == null && !mInterLoading) {
                loadInter(callback)
            }
            nextAction()
            return
        }

        showInterCommon(
            position = interPosition,
            loadAfterDismiss,
            nextActionBeforeDismiss,
            nextActionBeforeDismissDelayTime,
            callback,
            nextAction
        )
    }

    private fun showInterCommon(
        position: InterPosition,
        loadAfterDismiss: Boolean = true,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0L,
        callback: TAdCallback? = null,
        nextAction: () -> Unit,
    ) {
        if (!AdsSDK.isValidShowAds()) {
            nextAction()
            return
        }
        // Clearing mInterAd makes canShowCommonInter false until a reload finishes; a failed show
        // leaves mLastTimeInterShown unchanged, so it starts no interval wait.
        val onDismiss = {
            mInterAd = null
            mLastTimeInterShown = System.currentTimeMillis()
            if (loadAfterDismiss) {
                loadInter(callback)
            }
        }
        val onFailed = {
            mInterAd = null
            if (loadAfterDismiss) {
                loadInter(callback)
            }
        }
        // Returning here, before canShowCommonInter, leaves the position's step counter unchanged.
        if (AdsSDK.isFullAdsShowing()) {
            nextAction()
            return
        }
        // canShowCommonInter evaluates all its checks before combining them, so the step counter
        // advances even when another check fails.
        if (canShowCommonInter(position)) {
            if (position.isShowLoading) {
                // The loading dialog runs on its own; the ad is shown shortly after it appears
                showLoadingInter {}
                delay(400) {
                    val activity = AdsSDK.getAppCompatActivityOnTop()
                    // Without an AppCompatActivity on top, the ad shows at once instead of waiting
                    // for a resume. An ad used up in the meantime leaves the flow to go on.
                    if (activity == null) {
                        mInterAd?.invokeShowInter(
                            callback,
                            nextActionBeforeDismiss,
                            nextActionBeforeDismissDelayTime,
                            onDismiss,
                            onFailed,
                            nextAction
                        ) ?: nextAction()
                    } else {
                        waitActivityResumed(activity) {
                            mInterAd?.invokeShowInter(
                                callback,
                                nextActionBeforeDismiss,
                                nextActionBeforeDismissDelayTime,
                                onDismiss,
                                onFailed,
                                nextAction
                            ) ?: nextAction()
                        }
                    }
                }
            } else {
                // canShowCommonInter has just required mInterAd to be non-null; this path shows
                // the ad with no dialog or delay.
                mInterAd!!.invokeShowInter(
                    callback,
                    nextActionBeforeDismiss,
                    nextActionBeforeDismissDelayTime,
                    onDismiss,
                    onFailed,
                    nextAction
                )
            }
        } else {
            // A skipped show still starts a load when nothing is held or loading, so a later call
            // can show.
            if (mInterAd == null && !mInterLoading) {
                loadInter(callback)
            }
            nextAction()
        }
    }

    private fun canShowCommonInter(position: InterPosition): Boolean {
        val isEnable = AdsConfig.interAdsConfig?.isEnable == true && position.isEnable
        val hasInterAd = mInterAd != null
        val validTimeInterval = validTimeInterval()
        val validStepCount = validStepCount(position)
        val validShowAds = AdsSDK.isValidShowAds()
        return isEnable && hasInterAd && validTimeInterval && validStepCount && validShowAds
    }

    // Allows showing only on every stepCount-th call; each call advances the step
    private fun validStepCount(position: InterPosition): Boolean {
        // Example: with stepCount 3 and currentStep starting at 0, the first six calls see steps 0
        // to 5 and pass only on the 1st and 4th.
        return if (position.stepCount > 0) {
            val isValid = position.currentStep % position.stepCount == 0
            position.currentStep += 1
            isValid
        } else {
            true
        }
    }

    private fun validTimeInterval(): Boolean {
        // Both gaps must strictly exceed their configured intervals; for example, an interval of
        // 30000 ms after an inter dismissed at time t allows the next one from t+30001.
        return System.currentTimeMillis() - mLastTimeInterShown > AdsConfig.timeIntervalINTERvsINTER
                && System.currentTimeMillis() - OpenResume.lastTimeShowOpenResume > AdsConfig.timeIntervalINTERvsOPEN
    }

    /**
     * Shows a new PrepareLoadingAdsDialog only when the top activity is resumed and dismisses it
     * if the activity stops. After 1500 ms it closes the dialog and runs nextAction, first waiting
     * for a resume if needed. The caller shows the ad 400 ms after calling this, so the dialog may
     * still be up then.
     */
    private fun showLoadingInter(nextAction: () -> Unit) {
        val activity = AdsSDK.getAppCompatActivityOnTop()
        if (activity == null) {
            nextAction()
            return
        }

        val adDialog = PrepareLoadingAdsDialog(activity)

        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (!adDialog.isShowing) {
                adDialog.show()

                waitActivityStop(activity) {
                    if (adDialog.isShowing) {
                        adDialog.dismiss()
                    }
                }

                // The 1500 ms timer runs on its own, apart from the ad shown by the caller.
                delay(1500) {
                    if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (adDialog.isShowing) {
                            adDialog.dismiss()
                        }
                        nextAction()
                    } else {
                        waitActivityResumed(activity) {
                            if (adDialog.isShowing) {
                                adDialog.dismiss()
                            }
                            nextAction()
                        }
                    }
                }
            }
        } else {
            if (adDialog.isShowing) {
                adDialog.dismiss()
            }
            nextAction()
        }
    }
}

package com.tech.libAds.utils

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType

/** Runs action on the main thread after timeMillis. */
fun delay(timeMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, timeMillis)
}

/** Runs action once the owner is resumed (at once if it is); never if it is destroyed first. */
fun waitActivityResumed(activity: LifecycleOwner, action: () -> Unit) {
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            action()
        }

        override fun onDestroy(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)
    })
}

/** Runs action the next time the owner stops; never if it is destroyed first. */
fun waitActivityStop(activity: LifecycleOwner, action: () -> Unit) {
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            action()
        }

        override fun onDestroy(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)
    })
}

val displayMetrics: DisplayMetrics
    get() = AdsSDK.mApp.resources.displayMetrics

val screenWidth: Int
    get() = displayMetrics.widthPixels

/** Runs block; a RuntimeException (e.g. a view that already has a parent) is printed, not thrown. */
fun runCatchingRE(block: () -> Unit) {
    try {
        block()
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

/** Reports an event to the app-wide callback, then to the per-call one. */
internal inline fun TAdCallback?.dispatch(event: TAdCallback.() -> Unit) {
    AdsSDK.mAdCallback.event()
    this?.event()
}

/** Full-screen events of an inter or app-open ad: reported, and kept in AdsSDK.isFullAdsShowing. */
internal fun fullScreenCallback(
    unitId: String,
    adType: AdType,
    callback: TAdCallback?,
    onShown: () -> Unit,
    onDismiss: () -> Unit,
    onFailed: () -> Unit
) = object : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdsSDK.mIsFullAdsShowing = true
        callback.dispatch { onAdShowedFullScreenContent(unitId, adType) }
        onShown()
    }

    override fun onAdDismissedFullScreenContent() {
        AdsSDK.mIsFullAdsShowing = false
        callback.dispatch { onAdDismissedFullScreenContent(unitId, adType) }
        onDismiss()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsSDK.mIsFullAdsShowing = false
        callback.dispatch { onAdFailedToShowFullScreenContent(unitId, adType) }
        onFailed()
    }

    override fun onAdClicked() = callback.dispatch { onAdClicked(unitId, adType) }

    override fun onAdImpression() = callback.dispatch { onAdImpression(unitId, adType) }
}

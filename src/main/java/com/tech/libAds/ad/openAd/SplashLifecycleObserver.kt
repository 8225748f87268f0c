package com.tech.libAds.ad.openAd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * The splash countdown runs only while the splash is resumed; once the splash is destroyed
 * nothing waits for the ad any more.
 */
class SplashLifecycleObserver(
    private val isWaitCountdown: Ref.BooleanRef,
    private val isWaitAds: Ref.BooleanRef
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        isWaitCountdown.element = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isWaitCountdown.element = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        isWaitAds.element = false
        owner.lifecycle.removeObserver(this)
    }
}

package com.tech.libAds.ad.openAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Splash timeout: counts in steps of 100 ms while isWaitCountdown, reporting progress, as long as
 * the ad is awaited. When duration is reached first, the wait ends and nextAction runs, unless a
 * result already ran it (isShowNext).
 */
class SplashCountdown(
    private val isWaitAds: Ref.BooleanRef,
    private val isWaitCountdown: Ref.BooleanRef,
    private val counter: Ref.IntRef,
    private val duration: Int,
    private val isShowNext: Ref.BooleanRef,
    private val onProgressUpdate: (Float) -> Unit,
    private val nextAction: () -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (isWaitAds.element && !isShowNext.element) {
            delay(100)
            if (isWaitCountdown.element && isWaitAds.element) {
                counter.element += 100
                onProgressUpdate(counter.element.toFloat() / duration)
                if (counter.element >= duration) {
                    isWaitAds.element = false
                    if (!isShowNext.element) {
                        isShowNext.element = true
                        onProgressUpdate(1F)
                        nextAction()
                    }
                }
            }
        }
    }
}

package com.tech.libAds.ad.openAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Splash timeout, to be launched in the splash's scope: counts in steps of 100 ms while
 * isWaitCountdown, reporting progress, as long as the ad is awaited. When duration is reached
 * first, the wait ends and nextAction runs, unless a result already ran it (isShowNext).
 */
@Suppress("FunctionName")
fun SplashCountdown(
    isWaitAds: Ref.BooleanRef,
    isWaitCountdown: Ref.BooleanRef,
    counter: Ref.IntRef,
    duration: Int,
    isShowNext: Ref.BooleanRef,
    onProgressUpdate: (Float) -> Unit,
    nextAction: () -> Unit
): suspend CoroutineScope.() -> Unit = {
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

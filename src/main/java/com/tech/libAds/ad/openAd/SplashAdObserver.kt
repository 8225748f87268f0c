package com.tech.libAds.ad.openAd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tech.libAds.callback.TAdCallback
import kotlin.jvm.internal.Ref

/**
 * Shows the loaded splash ad once the splash is resumed, unless the splash already went on
 * (isShowNext); nextAction runs once, when the ad is dismissed or fails to show.
 */
class SplashAdObserver(
    private val owner: LifecycleOwner,
    private val ad: AppOpenAd,
    private val callback: TAdCallback?,
    private val isShowNext: Ref.BooleanRef,
    private val onProgressUpdate: (Float) -> Unit,
    private val nextAction: () -> Unit
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        this.owner.lifecycle.removeObserver(this)
        if (isShowNext.element) return
        OpenSplash.showOpenSplash(ad, callback) {
            if (!isShowNext.element) {
                isShowNext.element = true
                onProgressUpdate(1F)
                nextAction()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) = this.owner.lifecycle.removeObserver(this)
}

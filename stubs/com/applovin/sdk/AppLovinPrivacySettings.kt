// Stand-in for AppLovin's AppLovinPrivacySettings, which MyApplication only gives the user's
// consent; no mediation network runs here, the values are kept.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    var hasUserConsent: Boolean? = null
        private set
    var isDoNotSell: Boolean? = null
        private set

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
        this.hasUserConsent = hasUserConsent
    }

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean, context: Context) {
        isDoNotSell = doNotSell
    }
}

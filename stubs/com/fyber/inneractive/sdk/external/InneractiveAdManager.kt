// Stand-in for DT Exchange's InneractiveAdManager, which MyApplication only gives the user's
// consent; no mediation network runs here, the values are kept.
package com.fyber.inneractive.sdk.external

object InneractiveAdManager {
    var gdprConsent: Boolean? = null
        private set
    var gdprConsentString: String? = null
        private set
    var usPrivacyString: String? = null
        private set

    @JvmStatic
    fun setGdprConsent(consent: Boolean) {
        gdprConsent = consent
    }

    @JvmStatic
    fun setGdprConsentString(consent: String) {
        gdprConsentString = consent
    }

    @JvmStatic
    fun setUSPrivacyString(privacy: String) {
        usPrivacyString = privacy
    }
}

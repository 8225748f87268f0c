// Stand-in for Vungle's VunglePrivacySettings, which MyApplication only gives the user's consent;
// no mediation network runs here, the values are kept.
package com.vungle.ads

object VunglePrivacySettings {
    var gdprStatus: Pair<Boolean, String>? = null
        private set
    var ccpaStatus: Boolean? = null
        private set

    @JvmStatic
    fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String) {
        gdprStatus = optIn to consentMessageVersion
    }

    @JvmStatic
    fun setCCPAStatus(optIn: Boolean) {
        ccpaStatus = optIn
    }
}

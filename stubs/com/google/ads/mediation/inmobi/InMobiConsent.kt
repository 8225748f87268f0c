// Stand-in for the InMobi adapter's InMobiConsent, which MyApplication only gives the user's
// consent; no mediation network runs here, the value is kept.
package com.google.ads.mediation.inmobi

import org.json.JSONObject

object InMobiConsent {
    var consent: JSONObject? = null
        private set

    @JvmStatic
    fun updateGDPRConsent(consent: JSONObject) {
        this.consent = consent
    }
}

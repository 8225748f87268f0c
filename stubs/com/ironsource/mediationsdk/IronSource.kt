// Stand-in for ironSource's IronSource, which MyApplication only gives the user's consent; no
// mediation network runs here, the value is kept.
package com.ironsource.mediationsdk

object IronSource {
    var consent: Boolean? = null
        private set

    @JvmStatic
    fun setConsent(consent: Boolean) {
        this.consent = consent
    }
}

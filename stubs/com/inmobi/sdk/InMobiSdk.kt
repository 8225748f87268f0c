// Stand-in for InMobi's InMobiSdk: MyApplication only reads the consent key below.
package com.inmobi.sdk

object InMobiSdk {
    const val IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available"
}

// Stand-in for the Mintegral SDK (MBridgeSDKFactory and the SDK object it returns), which
// MyApplication only gives the user's consent; no mediation network runs here, the value is kept.
package com.mbridge.msdk.out

import android.content.Context

object MBridgeSDKFactory {
    private val sdk = MBridgeSDK()

    @JvmStatic
    fun getMBridgeSDK(): MBridgeSDK = sdk
}

class MBridgeSDK {
    var consentStatus: Int? = null
        private set

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }
}

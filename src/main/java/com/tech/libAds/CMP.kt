package com.tech.libAds

import android.content.Context

/**
 * Consent state as any IAB TCF v2 consent platform stores it in the app's default shared
 * preferences: ads may show where GDPR does not apply, or where purpose 1 (store and access
 * information on a device) is consented to.
 */
object CMP {
    val canShowAd: Boolean
        get() {
            val prefs = AdsSDK.mApp.getSharedPreferences("${AdsSDK.mApp.packageName}_preferences", Context.MODE_PRIVATE)
            return prefs.getInt("IABTCF_gdprApplies", 0) != 1 || prefs.getString("IABTCF_PurposeConsents", "").orEmpty().startsWith("1")
        }
}

/*
 * Sets up process-wide state at app start: the shared data manager, Firebase, and an ad library
 * given test devices, a list of screens and hooks that set privacy flags on several ad network
 * SDKs before and after it initializes. The database, its two DAOs and the repository are built
 * lazily, so no database is opened until callThemeRepo is first read. Ad events flow into
 * adCallback, where only a click triggers any action.
 */
package com.torvaren.colorphone.application

import android.app.Application
import android.os.Bundle

import com.applovin.sdk.AppLovinPrivacySettings
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.FirebaseApp
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.IronSource
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.database.CallThemeDatabase
import com.torvaren.colorphone.database.repositories.CallThemeRepository
import com.torvaren.colorphone.ui.activities.LanguageActivity
import com.torvaren.colorphone.ui.activities.OnboardingActivity
import com.torvaren.colorphone.ui.activities.SplashActivity
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.tech.libAds.AdsSDK
import com.tech.libAds.IMobileAds
import com.tech.libAds.OrecaDevices
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.VunglePrivacySettings

import org.json.JSONException
import org.json.JSONObject

class MyApplication : Application() {
companion object{
    /**
     * Kept only in memory; nothing here saves it, so it is false again each time the process
     * starts.
     */
    var isRateShowed:Boolean = false
}
    /**
     * The default lazy is synchronized, so concurrent first reads still get one database instance,
     * and both DAOs below come from that same instance.
     */
    private val callThemeDb by lazy { CallThemeDatabase.getDatabase(this) }
    private val contactDao by lazy { callThemeDb.contactDao() }
    private val callThemeObjDao by lazy { callThemeDb.callThemeDao() }
    /**
     * Reading this first pulls in both DAOs, which in turn opens the database.
     */
    val callThemeRepo by lazy { CallThemeRepository(contactDao, callThemeObjDao) }

    override fun onCreate() {
        super.onCreate()
        DataManager.init(this)

        FirebaseApp.initializeApp(applicationContext) // firebase
        initAds()
    }


    /**
     * adCallback is declared below but is set during construction, before onCreate runs, so it is
     * not null when passed here.
     */
    private fun initAds() {
        AdsSDK.init(
            this,
            false,
            listOf(
                OrecaDevices.Pixel3_Đỏ,//list device id để test
                OrecaDevices.SamSungA34_Xanh_Lá
            ),
            listOf(
                SplashActivity::class.java, LanguageActivity::class.java,
                OnboardingActivity::class.java,
            ), object : IMobileAds {
                // Runs before the ad library initializes, so these consent values are set on the
                // two SDKs before the library starts them.
                override fun onBeforeInitialize() {
                    val sdkInstance = MBridgeSDKFactory.getMBridgeSDK()
                    sdkInstance.setConsentStatus(
                        this@MyApplication, 1
                    )

                    AppLovinPrivacySettings.setHasUserConsent(true, this@MyApplication)

                    AppLovinPrivacySettings.setDoNotSell(true, this@MyApplication)
                }

                // Runs once initialization is done; every flag set here is hard-coded and does not
                // depend on any user choice.
                override fun onAfterInitialize() {
                    VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")
                    VunglePrivacySettings.setCCPAStatus(true)
                    IronSource.setConsent(true)


                    val consentObject = JSONObject()
                    // If a put throws, the exception is only printed and the partly filled object
                    // is still passed on below.
                    try {
                        consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
                        consentObject.put("gdpr", "1")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    InMobiConsent.updateGDPRConsent(consentObject)


                    InneractiveAdManager.setGdprConsent(true);
                    InneractiveAdManager.setGdprConsentString("myGdprConsentString");
                    InneractiveAdManager.setUSPrivacyString("myUSPrivacyString");

                    val gdprMetaData = MetaData(this@MyApplication)
                    gdprMetaData["gdpr.consent"] = true
                    gdprMetaData.commit()

                    // A second MetaData instance with its own commit, so the two keys are written
                    // in separate commits.
                    val privacyMetaData = MetaData(this@MyApplication)
                    privacyMetaData["privacy.consent"] = true
                    privacyMetaData.commit()


                }
            }, adCallback
        )

    }

    private val adCallback = object : TAdCallback {
        // Every event except a click has an empty body, so load failures, paid values and
        // impressions are dropped here.
        override fun onAdFailedToLoad(adUnit: String, adType: AdType, error: LoadAdError) {

        }

        override fun onPaidValueListener(bundle: Bundle) {
        }

        override fun onLoadAd(adUnit: String, adType: AdType) {

        }

        override fun onAdLoaded(adUnit: String, adType: AdType) {
        }

        override fun onAdImpression(adUnit: String, adType: AdType) {
        }

        // The only event that acts: after a click it calls the ad library to block its next
        // open-on-resume ad.
        override fun onAdClicked(adUnit: String, adType: AdType) {
            AdsSDK.preventShowNextOpenResume()
        }

        override fun onAdOpened(adUnit: String, adType: AdType) {
        }

        override fun onAdSwipeGestureClicked(adUnit: String, adType: AdType) {
        }

        override fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {
        }

        override fun onAdFailedToShowFullScreenContent(adUnit: String, adType: AdType) {
        }

        override fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {
        }

        override fun onAdClosed(adUnit: String, adType: AdType) {
        }
    }
}

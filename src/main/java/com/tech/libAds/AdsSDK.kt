/*
 * Holds the ad library's shared state and starts it. init stores the application, the test flag
 * and the app-wide callback, registers lifecycle callbacks that track the activity on top and feed
 * OpenResume, then wraps Mobile Ads initialisation in the app's IMobileAds hooks before starting
 * OpenResume. The other ad code reads this state back: the activity on top to show full-screen
 * ads, the full-screen flag to avoid stacking them, and isValidShowAds to gate loading.
 */
package com.tech.libAds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.tech.libAds.ad.inter.InterSplash
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.ad.openAd.OpenSplash
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import java.lang.ref.WeakReference

/**
 * Entry point of the ad library: keeps the application and the app-wide ad callback, and tracks
 * the activity on top for the ads that need one.
 */
object AdsSDK {
    /**
     * Reading it before init throws UninitializedPropertyAccessException; CMP and the loaders read
     * it.
     */
    lateinit var mApp: Application
        private set
    /**
     * A no-op until init replaces it, so dispatch always has an app-wide target.
     */
    var mAdCallback: TAdCallback = object : TAdCallback {}
        private set
    var iProvideRequestBuilder: IProvideRequestBuilder? = null

    private var mUseUnitTest = false
    private var mActivityOnTop: WeakReference<Activity>? = null
    /**
     * Set by the full-screen callbacks and RewardAds; OpenResume shows nothing while it is true.
     */
    internal var mIsFullAdsShowing = false

    fun init(
        app: Application,
        useUnitTest: Boolean,
        testDevices: List<String>,
        noResumeActivities: List<Class<out Activity>>,
        mobileAds: IMobileAds,
        adCallback: TAdCallback
    ) {
        mApp = app
        mUseUnitTest = useUnitTest
        mAdCallback = adCallback
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mActivityOnTop = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) = OpenResume.onActivityStarted()

            override fun onActivityResumed(activity: Activity) {
                mActivityOnTop = WeakReference(activity)
                OpenResume.onActivityResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) = OpenResume.onActivityStopped(activity)

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is still the tracked one; a newer one
                // on top is kept.
                if (mActivityOnTop?.get() == activity) mActivityOnTop = null
            }
        })
        mobileAds.onBeforeInitialize()
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDevices).build())
        MobileAds.initialize(app)
        mobileAds.onAfterInitialize()
        OpenResume.start(noResumeActivities)
    }

    /** Shows the splash ad the config asks for (app-open unless isUseOpen is false); nextAction runs once either way. */
    fun loadSplash(activity: AppCompatActivity, nextAction: () -> Unit) {
        // A missing splash config also takes the app-open branch, since null == false is false.
        if (AdsConfig.splashAds?.isUseOpen == false) {
            InterSplash.showSplash(activity, nextAction = nextAction)
        } else {
            OpenSplash.showSplash(activity, nextAction = nextAction)
        }
    }

    fun preventShowNextOpenResume() {
        // OpenResume clears this at the next return from the background instead of showing.
        OpenResume.isPreventShowNext = true
    }

    fun isUseUnitTest(): Boolean = mUseUnitTest

    /** The app sells nothing (no billing in the tree), so no user is premium. */
    fun isPremium(): Boolean = false

    /**
     * CMP reads shared preferences on each call, so a consent change applies at once.
     */
    fun isValidShowAds(): Boolean = !isPremium() && CMP.canShowAd

    fun isFullAdsShowing(): Boolean = mIsFullAdsShowing

    fun getActivityOnTop(): Activity? = mActivityOnTop?.get()

    fun getAppCompatActivityOnTop(): AppCompatActivity? = getActivityOnTop() as? AppCompatActivity
}

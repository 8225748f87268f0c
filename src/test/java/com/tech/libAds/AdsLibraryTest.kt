/*
 * Drives the ad library's public calls under Robolectric and checks what the app sees: how often
 * the continuation passed to a load or show runs, which full-screen callbacks fire, and whether an
 * ad space's container is visible. Each test builds an activity, turns ad fill on with
 * MobileAds.setTestFill where it needs a filled ad, and runs the main looper so queued load and
 * show work completes before asserting. setUp loads the Remote Config defaults that supply the
 * placements and intervals the tests rely on, and tearDown switches fill off again so every test
 * starts unfilled.
 */
package com.tech.libAds

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tech.libAds.ad.bannerNative.BannerAd
import com.tech.libAds.ad.bannerNative.BannerNativeAD
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.ad.reward.RewardAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.BannerNativeType
import com.tech.libAds.config.data.enums.AdType
import com.torvaren.colorphone.application.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The ad library as MyApplication sets it up (AdsSDK.init), over the Mobile Ads stand-in (no fill unless a test turns it on). */
@RunWith(RobolectricTestRunner::class)
class AdsLibraryTest {
    /**
     * Runs every task on the main looper that is due at the current fake time, without moving the
     * clock; the splash test uses idleFor instead because it needs time to pass.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds an AppCompatActivity and takes it through create, start and resume; the AppCompat
     * theme is set first because AppCompatActivity needs one.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()

    @Before
    fun setUp() {
        // MyApplication (the manifest's) has started the library; the ads config comes from the
        // Remote Config defaults, set as SplashActivity does through RemoteConfigUtil.init.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Runs after every test, a failing one included, because the fill switch is static and later
     * tests expect no fill unless they enable it.
     */
    @After
    fun tearDown() = MobileAds.setTestFill(false)

    @Test
    fun loadSplashRunsNextOnceWhenTheAdFailsToLoad() {
        assertTrue(AdsSDK.mApp is MyApplication)
        var next = 0
        AdsSDK.loadSplash(activity().get()) { next++ }
        // Advances fake time 30 s so work that loadSplash schedules for later also runs; next must
        // still be 1, so no two paths each call it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(1, next)
    }

    @Test
    fun showInterGoesOnWithNoFillAfterTheAdAndWithinTheInterval() {
        // Only creates a resumed activity for showInter to run under; the controller is not kept.
        activity()
        val events = mutableListOf<String>()
        val callback = object : TAdCallback {
            override fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) { events += "shown" }
            override fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) { events += "dismissed" }
        }
        var next = 0
        // With no fill and nothing loaded, showInter still calls next once and fires neither
        // full-screen callback.
        InterAds.showInter("inter_screen_main_click_diy", callback = callback) { next++ }
        idle()
        assertEquals(1, next)
        assertEquals(emptyList<String>(), events)

        MobileAds.setTestFill(true)
        // loadInter caches an ad now that fill is on, so the next showInter shows it: events
        // become shown then dismissed and next reaches 2.
        InterAds.loadInter()
        idle()
        InterAds.showInter("inter_screen_main_click_diy", callback = callback) { next++ }
        idle()
        assertEquals(2, next)
        assertEquals(listOf("shown", "dismissed"), events)

        // Another ad is ready again, but the config's 20 s between two inters have not passed.
        InterAds.showInter("inter_screen_call_theme_click_theme", callback = callback) { next++ }
        idle()
        // next goes to 3 while events stay at two entries, so the interval check skipped the ad
        // yet still called next.
        assertEquals(3, next)
        assertEquals(listOf("shown", "dismissed"), events)
    }

    @Test
    fun rewardIsEarnedOnlyFromAFilledAdShown() {
        val activity = activity().get()
        var failed = 0
        var earned = 0
        var dismissed = 0
        // The last three lambdas count failure, reward and dismissal; the assertions below depend
        // on that order in the call.
        val loadAndShow = { RewardAds.loadAndShow(activity, null, {}, { failed++ }, { earned++ }, { dismissed++ }) }
        loadAndShow()
        idle()
        // With no fill only the failure lambda runs, giving [1, 0, 0].
        assertEquals(listOf(1, 0, 0), listOf(failed, earned, dismissed))

        MobileAds.setTestFill(true)
        loadAndShow()
        idle()
        // With fill the ad shows, earns and is dismissed once each, while failed keeps the 1 from
        // the first call: [1, 1, 1].
        assertEquals(listOf(1, 1, 1), listOf(failed, earned, dismissed))
    }

    @Test
    fun bannerNativeSpaceIsHiddenWhenNoAdIsReady() {
        val activity = activity().get()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        // A native space, then a banner space: after a failed load, a show loads again.
        for (space in listOf("space_screen_language", "space_screen_home_bottom")) {
            MobileAds.setTestFill(false)
            BannerNativeAds.show(frame, space)
            idle()
            // With no fill the frame is set to GONE rather than left empty and visible.
            assertEquals(View.GONE, frame.visibility)

            MobileAds.setTestFill(true)
            BannerNativeAds.show(frame, space)
            idle()
            assertEquals(View.VISIBLE, frame.visibility)
            val ad = frame.getChildAt(0)
            // A native space puts a NativeAdView first in the frame; a banner space puts an AdView
            // with exactly one child.
            assertTrue(ad is NativeAdView || ad is AdView && ad.childCount == 1)
        }
    }

    @Test
    fun forceReloadBannerSpaceShowsThePlaceholderUntilTheNewAdLoads() {
        val activity = activity().get()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        // Built directly with one adaptive banner space marked mForceReload, so this test does not
        // depend on the config's spaces.
        val banner = BannerAd("placeholder/banner_home",
            listOf(BannerNativeAD.AdSpace("space_reload", BannerNativeType.BannerAdaptive, mForceReload = true)))
        MobileAds.setTestFill(true)
        banner.showAd(frame, "space_reload")
        idle()
        val cached = frame.getChildAt(0)
        assertTrue(cached is AdView)

        banner.showAd(frame, "space_reload")
        // Before the looper runs, the second show has already replaced the cached ad and the frame
        // still holds exactly one child.
        assertEquals(1, frame.childCount)
        idle()
        // After idling, a different AdView instance is in the frame, so the space loaded anew
        // instead of reusing the cached view.
        assertTrue(frame.getChildAt(0) is AdView && frame.getChildAt(0) !== cached)
    }

    @Test
    fun appOpenAdShowsOnReturnToTheAppButNotAfterPreventShowNext() {
        MobileAds.setTestFill(true)
        val controller = activity()
        idle()
        // Clears the last-shown time so any cooldown from an earlier test in this JVM cannot block
        // the first return.
        OpenResume.lastTimeShowOpenResume = 0L
        // Pause, stop, start and resume play leaving the app and coming back.
        controller.pause().stop().start().resume()
        idle()
        val shownAt = OpenResume.lastTimeShowOpenResume
        assertTrue(shownAt > 0L)

        AdsSDK.preventShowNextOpenResume()
        // Sleeps a few milliseconds so a new show would record a different time; the equality
        // below then proves no show happened.
        Thread.sleep(5)
        controller.pause().stop().start().resume()
        idle()
        assertEquals(shownAt, OpenResume.lastTimeShowOpenResume)
    }

    @Test
    fun adsConfigDefaultsNameEveryPlacementTheAppUses() {
        // Scans the app sources, relative to the module directory the test runs in, for quoted
        // literals starting with inter_screen_ or space_screen_, keeping the whole key from group
        // 1.
        val keys = File("src/main/java").walk().filter { it.isFile }
            .flatMap { Regex("\"((inter|space)_screen_\\w+)\"").findAll(it.readText()).map { m -> m.groupValues[1] } }
            .toSet()
        // 57 distinct keys; adding or removing a placement in the code changes this count.
        assertEquals(57, keys.size)
        keys.forEach { key ->
            val found = if (key.startsWith("inter")) AdsConfig.getInter(key)?.nameSpace else AdsConfig.getNativeBanner(key)?.nameSpace
            assertEquals(key, found)
        }
        assertEquals(BannerNativeType.NativeNormal3, AdsConfig.getNativeBanner("space_screen_success_set")?.type)
        // Spaces loaded under one key and shown under another share one unit id.
        assertEquals(listOf("space_screen_successfully", "space_screen_success_set", "space_screen_success_diy"),
            AdsConfig.getNativeBannerDiffNameSpaceButSameUnitId("space_screen_successfully").map { it.nameSpace })
        assertNotNull(AdsConfig.splashAds?.takeIf { it.isUseOpen })
    }
}

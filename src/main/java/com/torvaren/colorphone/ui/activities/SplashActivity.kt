/*
 * Serves as the launch screen. It applies the saved language, inflates the layout, initialises
 * remote config, sets the first-app flag and increments the app-open counter. After the splash ad
 * load callback returns, it chooses the next screen: language selection when no locale is saved,
 * onboarding when it is not complete, and the welcome screen otherwise. It then starts an
 * interstitial load and finishes itself. A screen event is tracked on every resume.
 */
package com.torvaren.colorphone.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvaren.colorphone.databinding.ActivitySplashBinding
import com.torvaren.colorphone.utils.LanguageUtil
import com.torvaren.colorphone.utils.RemoteConfigUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import io.reactivex.rxjava3.disposables.CompositeDisposable

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private var isAvatarLoading = false
    private var isBackgroundLoading = false
    private var isCategoryLoading = false
    private var isActionCallLoading = false
    private var compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language is applied before the layout is inflated.
        LanguageUtil.setLanguage(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RemoteConfigUtil.init(this)
        setUpView()
    }

    private fun openNextScreen() {
        // The counter is read and written before the ad load; for example, a stored 2 becomes 3.
        val cntOpenApp = SharedPreferencesUtil.getInstance(this).getPrefCntOpenApp() + 1
        SharedPreferencesUtil.getInstance(this).putPrefCntOpenApp(cntOpenApp)
        AdsSDK.loadSplash(this) {
            // The locale check comes first, so a user with no saved locale goes to the language
            // screen even if onboarding is already done.
            val intent = when {
                SharedPreferencesUtil.getInstance(this).prefLocale.isEmpty() -> {
                    Intent(this, LanguageActivity::class.java)
                }
                !SharedPreferencesUtil.getInstance(this).isGetCompleteOnBoarding() -> {
                    Intent(this, OnboardingActivity::class.java)
                }
                else -> {
                    Intent(this, WelcomeActivity::class.java)
                }
            }

            InterAds.loadInter()
            startActivity(intent)
            finish()
        }
    }



    private fun setUpView() {
        // This flag is set to true on every launch, not only the first one.
        SharedPreferencesUtil.getInstance(this).prefIsFirstApp = true
        openNextScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        Tracking.logEvent("screen_splash")
    }
}

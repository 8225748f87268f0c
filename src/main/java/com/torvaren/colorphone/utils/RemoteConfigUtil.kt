/*
 * Reads ad timing, ad layout styles and consent-dialog settings from Firebase Remote Config. init
 * sets up Firebase, registers the bundled defaults and starts a background fetch-and-activate.
 * Every getter queries the shared FirebaseRemoteConfig singleton at call time, so it returns the
 * bundled defaults until activation completes and the remote values after that. Each getter
 * catches any exception, such as getInstance failing when Firebase was never initialized, and
 * returns a hard-coded fallback instead, so init should run before the getters are relied on.
 */
package com.torvaren.colorphone.utils

import android.app.Activity
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torvaren.colorphone.R

object RemoteConfigUtil {

    /**
     * Each key must match the name used in remote_config_defaults and in the Remote Config
     * console. A key missing from both makes the getters return the library's static default
     * (false, 0 or an empty string) rather than the catch fallbacks below.
     */
    private const val IS_RESET_ADS_WHEN_BACK_TO_MAIN = "is_reset_ads_when_back_to_main"
    private const val AD_INTERVAL_TIME_SHOW_INTER = "ad_interval_time_show_inter"
    private const val AD_INTERVAL_TIME_SHOW_OPEN = "ad_interval_time_show_open"
    private const val AD_INTERVAL_TIME_BETWEEN_INTER_AND_OPEN =
        "ad_interval_time_between_inter_and_open"
    private const val IS_SHOW_DIALOG_CONSENT_GUIDE = "is_show_dialog_consent_guide"
    private const val IS_USE_VERSION_SHOW_INTER_SPLASH = "is_use_version_show_inter_splash"
    private const val IS_RESET_INTERVAL_TIME_AFTER_SHOW_INTER_SPLASH =
        "is_reset_interval_time_after_show_inter_splash"
    private const val STYLE_NATIVE_LANGUAGE = "style_native_language"
    private const val STYLE_NATIVE_WELCOME = "style_native_welcome"
    private const val STYLE_NATIVE_MAIN = "style_native_main"
    private const val STYLE_NATIVE_THEME_DETAIL = "style_native_theme_detail"
    private const val STYLE_NATIVE_CATEGORIES = "style_native_categories"
    private const val STYLE_NATIVE_DIY_DETAIL = "style_native_diy_detail"
    private const val STYLE_BANNER_CONTACT = "style_banner_contact"
    private const val STYLE_NATIVE_DIY = "style_native_diy"
    private const val STYLE_ADS_EXIT = "style_native_exit"
    private const val INTRO_POSITION_SHOW_ADS = "intro_position_show_ads"

    private const val TAG = "RemoteConfig"

    /**
     * Needs an Activity because Firebase initialization uses it as a context and the completion
     * listener is scoped to its lifecycle.
     */
    fun init(activity: Activity) {
        // Initializes the default FirebaseApp from the activity's context, which the getInstance
        // call below depends on.
        FirebaseApp.initializeApp(activity)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A fetch made within 60 seconds of the previous successful one is served from the local
        // cache instead of the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values from this XML resource are what the getters return before any fetched values are
        // activated, or when a key is absent remotely.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The listener is bound to the activity, so it is removed when the activity stops. The
        // result is only logged; a failed fetch leaves the defaults or previously activated values
        // in effect.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "Fetch and activate succeeded")
            } else {
                Log.e(TAG, "Fetch failed")
            }
        }
    }

    /**
     * Answers false if reading throws, so this behavior stays off when the config cannot be read.
     */
    fun isResetAdsWhenComeBackToMain(): Boolean {
        return try {
            FirebaseRemoteConfig.getInstance().getBoolean(IS_RESET_ADS_WHEN_BACK_TO_MAIN)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The fallback of 30 applies only when reading throws; a key that is merely missing remotely
     * yields the XML default instead.
     */
    fun getIntervalTimeShowInter(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_SHOW_INTER)
        } catch (e: Exception) {
            e.printStackTrace()
            30L
        }
    }

    /**
     * Uses the same fallback of 30 as the interstitial interval, and only when reading throws.
     */
    fun getIntervalTimeShowOpen(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_SHOW_OPEN)
        } catch (e: Exception) {
            e.printStackTrace()
            30L
        }
    }

    /**
     * Also falls back to 30 on failure, so all three interval getters agree when the config is
     * unreadable.
     */
    fun getIntervalTimeBetweenInterAndOpen(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_BETWEEN_INTER_AND_OPEN)
        } catch (e: Exception) {
            e.printStackTrace()
            30L
        }
    }

    /**
     * Answers false on failure, so the consent guide dialog is not requested when the config
     * cannot be read.
     */
    fun isShowPopUpConsent(): Boolean {
        return try {
            FirebaseRemoteConfig.getInstance().getBoolean(IS_SHOW_DIALOG_CONSENT_GUIDE)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Despite the is prefix, this returns a number rather than a flag, and it falls back to 2 on
     * failure.
     */
    fun isUseVersionInterSplash(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(IS_USE_VERSION_SHOW_INTER_SPLASH)
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }
    }

    /**
     * Answers false on failure, so the interval is not reset in that case.
     */
    fun isResetIntervalTimeAfterShowInterSplash(): Boolean {
        return try {
            FirebaseRemoteConfig.getInstance()
                .getBoolean(IS_RESET_INTERVAL_TIME_AFTER_SHOW_INTER_SPLASH)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Style getters return numeric selectors read as Long. On failure most of them fall back to 1,
     * but the welcome and categories styles fall back to 2.
     */
    fun getStyleNativeLanguage(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_LANGUAGE)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun getStyleNativeWelcome(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_WELCOME)
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }
    }

    fun getStyleNativeMain(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_MAIN)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun getStyleNativeThemeDetail(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_THEME_DETAIL)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun getStyleBannerContact(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_BANNER_CONTACT)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun getStyleNativeCategories(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_CATEGORIES)
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }
    }

    fun getStyleNativeDIY(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_DIY)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun getStyleNativeDIYDetail(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_DIY_DETAIL)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun getStyleAdsExit(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_EXIT)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    /**
     * Read as a String rather than a number, so callers receive the raw text; the fallback on
     * failure is "2".
     */
    fun getPositionShowAdsIntro(): String {
        return try {
            FirebaseRemoteConfig.getInstance().getString(INTRO_POSITION_SHOW_ADS)
        } catch (e: Exception) {
            e.printStackTrace()
            "2"
        }
    }
}

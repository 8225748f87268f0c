/*
 * Loads the ad configuration from the Firebase Remote Config key "ads" into one AdsEntity held by
 * this singleton and hands its parts to the rest of the library. Each getter first calls
 * ensureAdsParsed. That call parses lazily, swaps unit ids when unit-test mode is on, and groups
 * banner and native positions by unit id into the two shared lists. Placement getters return null
 * or an empty list for premium users or when consent forbids ads. The interval and reward getters
 * skip that gate. A separate check reads the bundled remote_config_defaults XML to test that its
 * "ads" entry parses as AdsEntity.
 */
package com.tech.libAds.config

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.tech.libAds.AdsSDK
import com.tech.libAds.CMP
import com.tech.libAds.R
import com.tech.libAds.ad.bannerNative.BannerAd
import com.tech.libAds.ad.bannerNative.BannerNativeAD
import com.tech.libAds.ad.bannerNative.NativeAd
import com.tech.libAds.config.data.AdsEntity
import com.tech.libAds.config.data.InterAdsEntity
import com.tech.libAds.config.data.InterPosition
import com.tech.libAds.config.data.NativeBannerPosition
import com.tech.libAds.config.data.ResumeAdsEntity
import com.tech.libAds.config.data.RewardedAdsEntity
import com.tech.libAds.config.data.SplashAdsEntity
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Locale

object AdsConfig {

    /**
     * All getters share this parsed config. It stays null until a parse gives a non-null result,
     * so parsing is tried again on each later call until then.
     */
    private var ads : AdsEntity? = null

    val gson : Gson by lazy {
        Gson()
    }

    /**
     * ensureAdsParsed fills each list at most once, with one entry per distinct unit id, and does
     * not rebuild a list while it is non-empty.
     */
    val listBannerAds : MutableList<BannerAd> = mutableListOf()
    val listNativeAds : MutableList<NativeAd> = mutableListOf()

    /**
     * Parsing runs only while ads is null, but the test ids are written again on every call. Each
     * grouping block has its own try, so a failure in one still lets the other run. The outer
     * catch logs the error and leaves ads as it was.
     */
    internal fun ensureAdsParsed(){
        try{
            if(ads == null)
                ads = Gson().fromJson(Firebase.remoteConfig.getString("ads"), AdsEntity::class.java)
            // In unit test mode every configured unit id is replaced by an AdMob test id
            if(AdsSDK.isUseUnitTest()){
                ads?.let {
                    it.interAds.unitId = "ca-app-pub-3940256099942544/1033173712"
                    it.resumeAds.unitId = "ca-app-pub-3940256099942544/9257395921"
                    it.splashAds.unitId = if(!it.splashAds.isUseOpen)"ca-app-pub-3940256099942544/1033173712"else "ca-app-pub-3940256099942544/9257395921"
                    it.nativeBannerAds.positions.forEach { ad ->
                        when{
                            // Type names are matched case-sensitively here. A name that starts
                            // with Banner and contains Collapsible gets the collapsible id.
                            // Positions with a null type or any other name keep their id.
                            ad.type?.name?.startsWith("Banner") == true -> {
                                if(ad.type.name.contains("Collapsible"))
                                    ad.unitId = "ca-app-pub-3940256099942544/2014213617"
                                else ad.unitId = "ca-app-pub-3940256099942544/6300978111"
                            }
                            ad.type?.name?.startsWith("Native") == true -> ad.unitId = "ca-app-pub-3940256099942544/2247696110"
                        }
                    }
                    it.rewardedAds.unitId = "ca-app-pub-3940256099942544/5224354917"
                }
            }

            try{
                // Example: banner positions home and list on unit X, plus detail on unit Y, give
                // two BannerAd entries: X with two AdSpaces and Y with one. Positions with a blank
                // unit id or a null type are skipped.
                if(listBannerAds.isEmpty()){
                    ads?.nativeBannerAds?.positions
                        ?.filter { it.type != null && it.unitId.isNotBlank() && it.type.name.lowercase(Locale.getDefault()).startsWith("banner") }
                        ?.groupBy { it.unitId }
                        ?.forEach { (adId, adSpaces) ->
                            listBannerAds += BannerAd(adId, adSpaces.map { ad -> BannerNativeAD.AdSpace(ad.nameSpace, ad.type, ad.forceReload, ad.isEnable) })
                        }
                }
            } catch (e : Exception) { e.printStackTrace() }

            try{
                if(listNativeAds.isEmpty()){
                    // This is the same grouping as the banner list, applied to types whose
                    // lowercased name starts with native.
                    ads?.nativeBannerAds?.positions
                        ?.filter { it.type != null && it.unitId.isNotBlank() && it.type.name.lowercase(Locale.getDefault()).startsWith("native") }
                        ?.groupBy { it.unitId }
                        ?.forEach { (adId, adSpaces) ->
                            listNativeAds += NativeAd(adId, adSpaces.map { ad -> BannerNativeAD.AdSpace(ad.nameSpace, ad.type, ad.forceReload, ad.isEnable) })
                        }
                }
            } catch (e : Exception) { e.printStackTrace()}
        } catch (e : Exception){ e.printStackTrace() }
    }

    fun getAdsConfig() : AdsEntity? {
        return ads
    }

    fun getAdmobAppId(): String {
        return ads?.admobAppId?: ""
    }

    val interAdsConfig : InterAdsEntity? get() {
        // Premium users and a consent state that disallows ads both get null before any parsing is
        // attempted.
        if(AdsSDK.isPremium() || !CMP.canShowAd)
            return null
        ensureAdsParsed()
        return ads?.interAds
    }

    fun getInter(nameSpace: String): InterPosition? {
        if(AdsSDK.isPremium() || !CMP.canShowAd)
            return null
        ensureAdsParsed()
        val adsInterAds = ads ?: return null
        // A disabled inter block hides all of its positions. Otherwise the result is the first
        // enabled position whose nameSpace matches exactly.
        if(!adsInterAds.interAds.isEnable)
            return null
        return adsInterAds.interAds.positions.firstOrNull { it.nameSpace == nameSpace && it.isEnable }
    }

    fun getNativeBanner(nameSpace: String): NativeBannerPosition? {
        if(AdsSDK.isPremium() || !CMP.canShowAd)
            return null
        ensureAdsParsed()
        val nativeBannerAds = ads ?: return null
        if(!nativeBannerAds.nativeBannerAds.isEnable)
            return null
        return nativeBannerAds.nativeBannerAds.positions.firstOrNull { it.nameSpace == nameSpace && it.isEnable }
    }

    /**
     * Finds the first position with this nameSpace, ignoring isEnable, and returns every position
     * that shares its unit id, itself included, whether enabled or not. An unknown nameSpace gives
     * an empty list.
     */
    fun getNativeBannerDiffNameSpaceButSameUnitId(nameSpace: String): List<NativeBannerPosition>
    {
        if(AdsSDK.isPremium() || !CMP.canShowAd)
            return emptyList()
        ensureAdsParsed()
        val nativeBannerAds = ads ?: return emptyList()
        if(!nativeBannerAds.nativeBannerAds.isEnable)
            return emptyList()
        val nativeBanner = nativeBannerAds.nativeBannerAds.positions.firstOrNull { it.nameSpace == nameSpace }
        return nativeBannerAds.nativeBannerAds.positions.filter { it.unitId == nativeBanner?.unitId }
    }

    val splashAds : SplashAdsEntity? get() {
        if(AdsSDK.isPremium() || !CMP.canShowAd)
            return null
        ensureAdsParsed()
        return ads?.let {
            if(it.splashAds.isEnable)
                it.splashAds
            else null
        }
    }
    fun getResumeAds() : ResumeAdsEntity? {
        if(AdsSDK.isPremium() || !CMP.canShowAd)
            return null
        ensureAdsParsed()
        return ads?.let {
            if(it.resumeAds.isEnable)
                it.resumeAds
            else null
        }
    }


    /**
     * These interval getters are not gated by premium or consent. Each returns 0 while no config
     * has been parsed.
     */
    val timeIntervalINTERvsINTER : Long get() {
        ensureAdsParsed()
        val interAds = ads?.interAds ?: return 0
        return interAds.interval
    }
    val timeIntervalINTERvsOPEN : Long get() {
        ensureAdsParsed()
        val interAds = ads?.interAds ?: return 0
        return interAds.intervalWithOpenAds
    }
    fun getTimeIntervalOPENvsOPEN() : Long {
        ensureAdsParsed()
        val resumeAds = ads?.resumeAds ?: return 0
        return resumeAds.timeInterval
    }

    /**
     * Like the intervals, the reward timeout and config are served without the premium or consent
     * check.
     */
    fun getRewardTimeout(): Long {
        ensureAdsParsed()
        val rewardAds = ads?.rewardedAds ?: return 0
        return rewardAds.timeout
    }

    fun getRewardAdsConfig() : RewardedAdsEntity? {
        ensureAdsParsed()
        return ads?.rewardedAds
    }

    /**
     * Walks the bundled XML and returns the value of the first entry whose key is ads. It returns
     * null when there is no such entry or the XML fails to parse.
     */
    private fun getJsonAdsInRemoteConfigFile(context : Context): String?{
        var result : String?= null
        val parser = context.resources.getXml(R.xml.remote_config_defaults)
        try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.name == "entry") {
                    var key: String? = null
                    var adsJson: String? = null
                    // Read the key and value of this entry up to its closing tag
                    while(eventType != XmlPullParser.END_TAG || parser.name != "entry"){
                        if(eventType == XmlPullParser.START_TAG)
                            if (parser.name == "key")
                                key = parser.nextText()
                            else if (parser.name == "value")
                                adsJson = parser.nextText()
                        eventType = parser.next()
                    }
                    // The break ends the outer loop at the first ads entry, so any later entry
                    // with the same key is ignored.
                    if(key == "ads") {
                        result = adsJson
                        break
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the resource parser on both the success path and the
            // error path.
            parser.close()
        }
        return result
    }

    /**
     * Any exception, including malformed JSON, is logged and reported as false.
     */
    fun checkJsonAdsRemoteConfigLocalValid(): Boolean{
        try{
            // The check requires that Gson parses the local default without throwing and that
            // there is one (Gson gives null for a missing entry). The parsed value is discarded.
            val jsonAds = getJsonAdsInRemoteConfigFile(AdsSDK.mApp)
            Gson().fromJson(jsonAds, AdsEntity::class.java) ?: return false
            return true
        } catch (e : Exception) { e.printStackTrace() }
        return false
    }

}

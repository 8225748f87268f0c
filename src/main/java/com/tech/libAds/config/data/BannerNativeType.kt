/*
 * Lists the banner and native ad styles a placement can ask for. Each style is paired with an
 * optional ad layout and an optional placeholder layout that is shown while the ad loads. Gson
 * maps each configured string to a constant through its SerializedName. Banner styles carry no ad
 * layout, and BannerInline has neither layout.
 */
package com.tech.libAds.config.data

import com.google.gson.annotations.SerializedName
import com.tech.libAds.R

/**
 * Both ids are nullable, so callers must handle a missing layout. NativeBannerPosition classifies
 * a placement by whether the constant name starts with Banner or Native.
 */
enum class BannerNativeType(val layoutId : Int? = null, val layoutLoadingId : Int? = null) {
    /**
     * Gson would match constant names even without these annotations; the annotations keep the
     * JSON spelling fixed if a constant is renamed.
     */
    @SerializedName("BannerInline")
    BannerInline(),
    @SerializedName("BannerAdaptive")
    BannerAdaptive(layoutLoadingId = R.layout.banner_loading),
    @SerializedName("BannerCollapsibleTop")
    BannerCollapsibleTop(layoutLoadingId = R.layout.banner_loading),
    @SerializedName("BannerCollapsibleBottom")
    BannerCollapsibleBottom(layoutLoadingId = R.layout.banner_loading),
    @SerializedName("BannerBig")
    BannerBig(layoutLoadingId = R.layout.banner_loading),
    @SerializedName("BannerLarge")
    BannerLarge(layoutLoadingId = R.layout.banner_loading),
    @SerializedName("NativeCustom1")
    NativeCustom1(R.layout.native_custom_1, R.layout.native_custom_loading_1),
    @SerializedName("NativeCustom2")
    NativeCustom2(R.layout.native_custom_2, R.layout.native_custom_loading_2),
    @SerializedName("NativeCustom3")
    NativeCustom3(R.layout.native_custom_3, R.layout.native_custom_loading_3),
    @SerializedName("NativeBig1")
    NativeBig1(R.layout.native_ads_big_1, R.layout.native_ads_big_loading_1),
    @SerializedName("NativeBig2")
    NativeBig2(R.layout.native_ads_big_2, R.layout.native_ads_big_loading_2),
    @SerializedName("NativeBig3")
    NativeBig3(R.layout.native_ads_big_3, R.layout.native_ads_big_loading_3),
    @SerializedName("NativeNormal1")
    NativeNormal1(R.layout.native_ads_normal_1, R.layout.native_ads_normal_loading_1),
    @SerializedName("NativeNormal2")
    NativeNormal2(R.layout.native_ads_normal_2, R.layout.native_ads_normal_loading_2),
    @SerializedName("NativeNormal3")
    NativeNormal3(R.layout.native_ads_normal_3, R.layout.native_ads_normal_loading_3),
    @SerializedName("NativeNormal4")
    NativeNormal4(R.layout.native_ads_normal_4, R.layout.native_ads_normal_loading_4),
    @SerializedName("NativeSmall1")
    NativeSmall1(R.layout.native_ads_small_1, R.layout.native_ads_small_loading_1),
    @SerializedName("NativeSmall2")
    NativeSmall2(R.layout.native_ads_small_2, R.layout.native_ads_small_loading_2),
    @SerializedName("NativeSmall3")
    NativeSmall3(R.layout.native_ads_small_3, R.layout.native_ads_small_loading_3),
    @SerializedName("NativeFull1")
    NativeFull1(R.layout.native_ads_full_1, R.layout.native_ads_full_loading_1),
    /**
     * The JSON value NativeFull2 maps to the constant NativeFull12, so any code that compares
     * constant names sees NativeFull12, not NativeFull2.
     */
    @SerializedName("NativeFull2")
    NativeFull12(R.layout.native_ads_full_2, R.layout.native_ads_full_loading_2),
    @SerializedName("NativeFull3")
    NativeFull3(R.layout.native_ads_full_3, R.layout.native_ads_full_loading_3),
    @SerializedName("NativeFull4")
    NativeFull4(R.layout.native_ads_full_4, R.layout.native_ads_full_loading_4),
    @SerializedName("NativeFull5")
    NativeFull5(R.layout.native_ads_full_5, R.layout.native_ads_full_loading_5),
}

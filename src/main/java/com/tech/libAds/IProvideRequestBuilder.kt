package com.tech.libAds

import com.google.android.gms.ads.AdRequest

/** Lets the app add to banner and native ad requests before they are built. */
interface IProvideRequestBuilder {
    fun provideBannerRequestAd(builder: AdRequest.Builder)

    fun provideNativeRequestAd(builder: AdRequest.Builder)
}

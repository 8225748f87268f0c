package com.tech.libAds

/** The app's steps around Mobile Ads initialisation (e.g. passing consent to mediation networks). */
interface IMobileAds {
    fun onBeforeInitialize()

    fun onAfterInitialize()
}

package com.tech.libAds.config.data

/** An interstitial placement; currentStep counts the showInter calls made for it. */
data class InterPosition(
    val nameSpace: String = "",
    val isEnable: Boolean = true,
    val isShowLoading: Boolean = false,
    val stepCount: Int = 0,
    var currentStep: Int = 0,
)

package com.tech.libAds

/** Test device ids of the team's phones, handed to Mobile Ads by AdsSDK.init. */
object OrecaDevices {
    const val Pixel3_Đỏ = "TEST_DEVICE_PIXEL_3_RED"
    const val SamSungA34_Xanh_Lá = "TEST_DEVICE_SAMSUNG_A34_GREEN"
}

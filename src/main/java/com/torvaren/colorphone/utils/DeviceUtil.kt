package com.torvaren.colorphone.utils

import android.os.Build

object DeviceUtil {
    /**
     * True on Xiaomi-made devices (Xiaomi, Redmi and POCO report this manufacturer), which run MIUI.
     */
    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals(Constants.DEVICE_XIAOMI, ignoreCase = true)
}

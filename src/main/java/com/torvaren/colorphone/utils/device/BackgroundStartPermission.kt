package com.torvaren.colorphone.utils.device

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import com.torvaren.colorphone.utils.DeviceUtil

/**
 * MIUI guards "start in background" with its own app-op; other systems have no such switch.
 */
object BackgroundStartPermission {
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    /**
     * True off MIUI, and on MIUI when the app-op cannot be read.
     */
    fun isBackgroundStartAllowed(context: Context): Boolean {
        if (!DeviceUtil.isXiaomi()) return true
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val checkOp = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            checkOp.invoke(appOps, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.packageName) ==
                AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }
}

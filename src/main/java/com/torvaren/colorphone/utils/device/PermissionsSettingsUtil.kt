package com.torvaren.colorphone.utils.device

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.torvaren.colorphone.utils.DeviceUtil

/**
 * Opens the screen where the user edits this app's permissions: MIUI's permission editor on Xiaomi
 * devices, the system app-details screen elsewhere.
 */
object PermissionsSettingsUtil {
    fun appPermissionsIntent(packageName: String): Intent =
        if (DeviceUtil.isXiaomi()) {
            Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", packageName)
        } else {
            appDetailsIntent(packageName)
        }

    /**
     * Falls back to the app-details screen when the MIUI editor is missing.
     */
    fun launchAppPermissionsSettings(launcher: ActivityResultLauncher<Intent>, packageName: String) {
        try {
            launcher.launch(appPermissionsIntent(packageName))
        } catch (e: ActivityNotFoundException) {
            launcher.launch(appDetailsIntent(packageName))
        }
    }

    private fun appDetailsIntent(packageName: String) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
}

/*
 * Dialog asking for the system write-settings permission. Turning its switch on opens this app's
 * page in the Manage Write Settings screen and dismisses the dialog, while the close button only
 * dismisses it. Turning the switch off does nothing.
 */
package com.torvaren.colorphone.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.torvaren.colorphone.base.BaseDialog
import com.torvaren.colorphone.databinding.DialogAskRingtonePermissionBinding
import com.tech.libAds.AdsSDK

class RingtonePermissionDialog(context: Context, callback: () -> Unit)
    : BaseDialog(context) {

    private val binding = DialogAskRingtonePermissionBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.switchPermission.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                openWriteSettingsPermissionSettings(context)
                dismiss()
            }
        }
    }

    private fun openWriteSettingsPermissionSettings(context: Context) {
        // Runs before the settings screen is launched.
        AdsSDK.preventShowNextOpenResume()
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        // The package URI points the settings screen at this app's own entry rather than the full
        // list of apps.
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }

    fun hideShow() {
        if (isShowing) {
            dismiss()
        }
    }


}

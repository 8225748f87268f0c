/*
 * Settings screen offering language choice, rating, sharing, feedback, a ringtone screen and a
 * flash toggle stored in SharedPreferencesUtil, plus a permission flow that must complete before
 * ContactSelectActivity opens. The call-theme button checks CALL_PHONE first. Without it, a
 * tutorial dialog leads to a default-dialer request, which uses the dialer role on Android Q and
 * later and the change-default-dialer intent below that. Its result may then pass through the app
 * permission settings screen. Both result launchers are registered as property initializers, as
 * AndroidX requires before the activity starts, and the success paths end in
 * ContactSelectActivity.newInstance.
 */
package com.torvaren.colorphone.ui.activities

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telecom.TelecomManager.ACTION_CHANGE_DEFAULT_DIALER
import android.telecom.TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.databinding.ActivitySettingBinding
import com.torvaren.colorphone.ui.dialog.RatingAppDialog
import com.torvaren.colorphone.ui.dialog.RatingAppDialog.RatingCallbackListener
import com.torvaren.colorphone.ui.dialog.TutorialPermissionDialog
import com.torvaren.colorphone.ui.model.Language
import com.torvaren.colorphone.utils.DeviceUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.device.BackgroundStartPermission
import com.torvaren.colorphone.utils.device.PermissionsSettingsUtil
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.tech.libAds.ad.inter.InterAds

class ActivitySetting : BaseActivity<ActivitySettingBinding>() {
    override fun initView() {

    }

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // If prefLocale matches no Language entry, the flag image keeps its layout default.
        getDrawableByLocale(SharedPreferencesUtil.getInstance(this).prefLocale)?.let {
            binding.ivFlag.setImageResource(
                it
            )
        }

    }



    override fun initListener() {
        binding.lnChooseLanguage.setOnSafeClickListener {
            // LanguageActivity is started inside the InterAds callback, so it opens only when that
            // callback runs, and the intent carries a SETTING extra set to true.
            InterAds.showInter("inter_screen_setting_click_language") {
                val intent = Intent(this, LanguageActivity::class.java)
                intent.putExtra("SETTING",true)
                startActivity(intent)
            }
        }
        binding.lnRate.setOnSafeClickListener {
            showDialogRate()
        }
        binding.lnShare.setOnSafeClickListener {
            shareApp()
        }
        binding.lnFeedback.setOnSafeClickListener {
            feedback()
        }
        binding.ivBack.setOnSafeClickListener {
            finish()
        }

        binding.btnSetCallThemeFor.setOnClickListener {
            isCheckPermissionAndClickEvent()
        }

        binding.btnSetRingtones.setOnClickListener {
            startActivity(Intent(this,SetRingtoneActivity::class.java))
        }

        // The switch is given its stored state before the listener is attached, so setting that
        // initial state does not write back to preferences.
        binding.switchFlash.isChecked = SharedPreferencesUtil.getInstance(this).prefTurnOnFlash
        binding.switchFlash.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                SharedPreferencesUtil.getInstance(this).prefTurnOnFlash = true

            }else{
                SharedPreferencesUtil.getInstance(this).prefTurnOnFlash = false
            }
        }
    }
    /**
     * Finds the Language entry whose locale equals the given string and returns its flag drawable
     * id, or null when no entry matches.
     */
    private fun getDrawableByLocale(locale: String): Int? {
        return Language.languageList(this).find { it.locale == locale }?.flag
    }
    private fun showDialogRate() {
        // Once prefRateApp is true, the rating dialog is skipped and the Rate row opens the
        // feedback email instead; both dialog callbacks do nothing here.
        if (!SharedPreferencesUtil.getInstance(this).prefRateApp) {
            val ratingDialog = RatingAppDialog(this, object : RatingCallbackListener {
                override fun onRatingCallback() {

                }

                override fun onLaterCallback() {

                }
            })
            ratingDialog.show()
        } else {
            feedback()
        }
    }
    /**
     * Sends a plain-text share built from check_out_my_app_at plus a store link for this
     * packageName; an exception from startActivity, such as no app handling ACTION_SEND, is caught
     * and only printed.
     */
    private fun shareApp() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT, getString(
                    R.string.check_out_my_app_at,
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
            )
            intent.type = "text/plain"
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun feedback() {
        try {
            val emailSend = "support@app.example"
            val subject = packageName
            val body = ""
            // The mailto URI carries the package name as its subject; a failure such as no mail
            // app is only printed.
            val mailtoUrl = String.format("mailto:%s?subject=%s&body=%s", emailSend, subject, body)
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(mailtoUrl)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the result of the app permission settings screen; only RESULT_OK continues to
     * contact selection, and any other result ends the flow with no message.
     */
    private val grantPopUpPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                ContactSelectActivity.newInstance(this, null)
            }
        }
    }
    /**
     * On RESULT_OK, if overlay drawing is not allowed and the DeviceUtil device check is true, app
     * permission settings open and their result goes to grantPopUpPermissionLauncher; otherwise
     * contact selection opens directly. Any other result shows the permissions_denied toast.
     */
    val setDefaultDialerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (!canDrawOverlayViews() && DeviceUtil.isXiaomi()) {
                PermissionsSettingsUtil.launchAppPermissionsSettings(
                    grantPopUpPermissionLauncher,
                    packageName
                )
            } else {
                ContactSelectActivity.newInstance(this, null)
            }
        } else {
            Toast.makeText(this, getString(R.string.permissions_denied), Toast.LENGTH_LONG).show()

        }
    }

    private fun showDialogTutorial() {
        // The default-dialer request starts from the dialog's callback, not when the dialog is
        // shown.
        val dialog = TutorialPermissionDialog(this) {
            this.launchSetDefaultDialerIntent(this)
        }
        dialog.show()
    }

    private fun launchSetDefaultDialerIntent(activity: AppCompatActivity) {
        val intent = Intent(ACTION_CHANGE_DEFAULT_DIALER)
            .putExtra(EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.packageName)
        // Nothing launches when no activity resolves ACTION_CHANGE_DEFAULT_DIALER, even on Q and
        // later where the role intent is used instead.
        if (intent.resolveActivity(activity.packageManager) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = activity.getSystemService(RoleManager::class.java)
                // If RoleManager is null or ROLE_DIALER is unavailable, no request is made and the
                // click does nothing.
                if (roleManager?.isRoleAvailable(RoleManager.ROLE_DIALER) == true) {
                    setDefaultDialerLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
                }
            } else {
                Log.d("TAG", "launchSetDefaultDialerIntent: ")
                setDefaultDialerLauncher.launch(intent)
            }
        }
    }

    /**
     * Checks run in order: without CALL_PHONE, the tutorial and dialer flow runs. With it,
     * background start permission is checked next, and app settings open if it is missing. Only
     * when both are held does contact selection open at once.
     */
    private fun isCheckPermissionAndClickEvent() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            showDialogTutorial()
        } else {
            if (!BackgroundStartPermission.isBackgroundStartAllowed(this)) {
                PermissionsSettingsUtil.launchAppPermissionsSettings(
                    grantPopUpPermissionLauncher,
                    packageName
                )
            } else {
                // Quyền đã được cấp, bạn có thể thực hiện các thao tác tiếp theo ở đây
                ContactSelectActivity.newInstance(this, null)
            }
        }
    }
}

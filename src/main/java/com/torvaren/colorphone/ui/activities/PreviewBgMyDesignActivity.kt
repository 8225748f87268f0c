/*
 * Shows a full-screen preview of a user-designed call theme, passed in as a CallThemeObject extra,
 * and lets the user change its avatar and the contact text font, color and size before applying
 * it. initView reads the theme, registers the default-dialer result launcher, draws the background
 * and avatar, starts the pulsing call buttons, and keeps listContact refreshed from the repository
 * while resumed. Apply stores the text settings, then goes either through the permission tutorial
 * and default-dialer request or straight to an interstitial. Both paths end in
 * insertDataAndGotoSuccess, which saves the theme (and contacts on first run) and opens
 * SuccessfullyActivity. Each avatar change replaces callThemeObject with a copy, so later saves
 * use the latest avatar.
 */
package com.torvaren.colorphone.ui.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.setImageUrl
import com.torvaren.colorphone.database.repositories.CallThemeRepository
import com.torvaren.colorphone.databinding.ActivityPreviewMyDesignBinding
import com.torvaren.colorphone.ui.dialog.ChooseAvatarBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.ColorPickerBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.DeleteDialog
import com.torvaren.colorphone.ui.dialog.DialogWatchVideo
import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.TutorialPermissionDialog
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.DeviceUtil
import com.torvaren.colorphone.utils.BaseEvent
import com.torvaren.colorphone.utils.FontMapper
import com.torvaren.colorphone.utils.IsAddAvatarCall
import com.torvaren.colorphone.utils.SelectAvatarPreview
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import com.torvaren.colorphone.utils.getContacts
import com.torvaren.colorphone.utils.listenEvent
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.torvaren.colorphone.utils.device.PermissionsSettingsUtil
import com.torvaren.dialog.RewardCallback
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PreviewBgMyDesignActivity : BaseActivity<ActivityPreviewMyDesignBinding>() {
    /**
     * Assigned in initView from the intent extra and replaced by copies whenever the avatar
     * changes; the save, delete and bookmark calls all read the current value.
     */
    lateinit var callThemeObject: CallThemeObject
    /**
     * Toggled by the show/hide button; it reaches preferences only when insertDataAndGotoSuccess
     * runs, not on Apply.
     */
    private var isHideAvatar = false
    /**
     * Index passed to FontMapper.getFontId for both contact text views; written to
     * prefContactTextFont on Apply.
     */
    var selectedFont = 0
    /**
     * Assigned in permissionCallDefault during initView; launching it before that assignment would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var setDefaultDialerLauncher: ActivityResultLauncher<Intent>

    val callThemeRepo: CallThemeRepository by lazy {
        getCallThemeRepo()
    }

    /**
     * Every value stored here is passed to Color.parseColor, so it must be a string that method
     * accepts.
     */
    var selectedColor = "#FFFFFF"
    /**
     * Raw size value that updateContactTextSize scales; the default 50 shows the name at 25sp.
     */
    var contactTextSize = 50
    /**
     * Filled by the collector in initView; insertDataAndGotoSuccess builds its own local list from
     * getContacts rather than reading this one.
     */
    val listContact: MutableList<ContactModel> = mutableListOf()

    override fun getViewBinding(): ActivityPreviewMyDesignBinding =
        ActivityPreviewMyDesignBinding.inflate(layoutInflater)

    @SuppressLint("InlinedApi")
    private fun launchSetDefaultDialerIntent(activity: AppCompatActivity) {
        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
            TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
            activity.packageName
        )
        if (intent.resolveActivity(activity.packageManager) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = activity.getSystemService(RoleManager::class.java)
                if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                    setDefaultDialerLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
                }
            } else {
                Log.d("TAG", "launchSetDefaultDialerIntent: ")
                setDefaultDialerLauncher.launch(intent)
            }
        }
    }

    /**
     * The theme must be read before setupView, which dereferences it, and the launcher is
     * registered here, before any click can launch it.
     */
    override fun initView() {
        Tracking.logEvent("screen_preview_mydesign")
        PreviewBgCallThemesActivity.setPreview(true)
        // The key must match the one newInstance writes; a missing extra makes the !! throw a
        // NullPointerException.
        callThemeObject = intent.getParcelableExtra("callThemeObject")!!
        permissionCallDefault()
        setupView()
        setContainerView()
        BannerNativeAds.load("space_screen_preview_bg_my_design")

        // repeatOnLifecycle starts a new collection each time the activity resumes and cancels it
        // on pause, so the contact flow is re-subscribed after every return to the screen. catch
        // only logs, ending that collection without crashing.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                callThemeRepo.getAllContacts().catch { it.printStackTrace() }.collect {
                    // Clearing first makes the list mirror the latest emission instead of
                    // accumulating duplicates across emissions and resumes.
                    listContact.clear()
                    listContact.addAll(it)
                }
            }
        }
    }

    override fun initListener() {
        onActionClick()
    }

    override fun initData() {}

    private fun setupView() {
        binding.profileImage.setImageUrl(callThemeObject.avatarImage)

        // call button
        binding.imgActionEnd.setImageUrl(callThemeObject.callButton.denyImage)
        binding.imgActionAccept.setImageUrl(callThemeObject.callButton.acceptImage)

        // background
        val isImage = AppUtil.isImage(callThemeObject.backgroundPath)
        // AppUtil.isImage decides which of the two background views is shown; exactly one of them
        // is visible afterwards.
        binding.videoBackgroundPhone.visibility = if (!isImage) View.VISIBLE else View.GONE
        binding.imgBackgroundPhone.visibility = if (!isImage) View.GONE else View.VISIBLE
        if (isImage) {
            binding.imgBackgroundPhone.setImageUrl(callThemeObject.backgroundPath)
        } else {
            AppUtil.displayVideo(
                binding.videoBackgroundPhone,
                callThemeObject.backgroundPath
            ) {}
        }
        handlerEvent()
        addAnimation()
    }

    /**
     * Each call button gets a paired X and Y animator with identical keyframes, so its scale stays
     * uniform. One cycle goes 0.7 to 1.0 to 0.7 in 1000 ms with linear timing, so the button grows
     * by 0.3 in 500 ms. Because the keyframes are symmetric, REVERSE repeats the same pulse. The
     * animators are not kept, so nothing here stops them.
     */
    private fun addAnimation() {
        val animatorScaleXAccept: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.imgActionAccept,
            "scaleX",
            0.7f,
            1.0f,
            0.7f
        )
        val animatorScaleYAccept: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.imgActionAccept,
            "scaleY",
            0.7f,
            1.0f,
            0.7f
        )
        animatorScaleXAccept.duration = 1000L
        animatorScaleYAccept.duration = 1000L
        animatorScaleXAccept.interpolator = LinearInterpolator()
        animatorScaleYAccept.interpolator = LinearInterpolator()
        animatorScaleXAccept.repeatCount = ValueAnimator.INFINITE
        animatorScaleYAccept.repeatCount = ValueAnimator.INFINITE
        animatorScaleXAccept.repeatMode = ValueAnimator.REVERSE
        animatorScaleYAccept.repeatMode = ValueAnimator.REVERSE
        animatorScaleXAccept.start()
        animatorScaleYAccept.start()

        val animatorScaleXEnd: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.imgActionEnd,
            "scaleX",
            0.7f,
            1.0f,
            0.7f
        )
        val animatorScaleYEnd: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.imgActionEnd,
            "scaleY",
            0.7f,
            1.0f,
            0.7f
        )
        animatorScaleXEnd.duration = 1000L
        animatorScaleYEnd.duration = 1000L
        animatorScaleXEnd.interpolator = LinearInterpolator()
        animatorScaleYEnd.interpolator = LinearInterpolator()
        animatorScaleXEnd.repeatCount = ValueAnimator.INFINITE
        animatorScaleYEnd.repeatCount = ValueAnimator.INFINITE
        animatorScaleXEnd.repeatMode = ValueAnimator.REVERSE
        animatorScaleYEnd.repeatMode = ValueAnimator.REVERSE
        animatorScaleXEnd.start()
        animatorScaleYEnd.start()
    }

    private fun setContainerView() {
        // post defers the sizing until after layout, when layoutVideoBackground has a measured
        // height; read earlier, the height would be 0.
        binding.videoBackgroundPhone.post {
            val params = binding.videoBackgroundPhone.layoutParams
            // Integer arithmetic gives a 16:9 width from the container height; for a height of
            // 1920 the width is 30720 / 9 = 3413.
            params.width = 16 * binding.layoutVideoBackground.height / 9
            params.height = binding.layoutVideoBackground.height
            binding.videoBackgroundPhone.layoutParams = params
        }
    }

    private fun onActionClick() {
        // The on-screen back button and the system back action log different events, but both
        // simply finish.
        binding.btnBack.setOnSafeClickListener(300) {
            Tracking.logEvent("preview_mydesign_click_btn_back")
            finish()
        }
        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back always goes through this handler.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Tracking.logEvent("preview_mydesign_click_pho_back")

                finish()
            }
        })
        binding.ivRemove.setOnSafeClickListener(300) {
            Tracking.logEvent("preview_mydesign_click_btn_delete")
            showDeleteDialog(callThemeObject)
        }
        // Font, color and size are written to preferences before the permission and ad chain
        // starts, so they persist even if the user abandons the later steps.
        binding.btnApply.setOnSafeClickListener(300) {
            SharedPreferencesUtil.getInstance(this).prefContactTextFont = selectedFont
            SharedPreferencesUtil.getInstance(this).prefContactTextColor = selectedColor
            SharedPreferencesUtil.getInstance(this).prefContactTextSize = contactTextSize
            Tracking.logEvent("preview_mydesign_click_successful")
            showDialogSelectContact()
        }

        binding.btnShowHideAvatar.setOnClickListener {
            isHideAvatar = !isHideAvatar
            binding.profileImage.visibility = if (!isHideAvatar) View.VISIBLE else View.GONE
            binding.viewConstraintMarginForContact.visibility = if (isHideAvatar) View.VISIBLE else View.GONE
            // INVISIBLE keeps the button's layout space while it is disabled, so a hidden avatar
            // cannot be edited; the spacer view stands in for the avatar's space.
            binding.btnEditAvatar.visibility = if (isHideAvatar) View.INVISIBLE else View.VISIBLE
            binding.btnEditAvatar.isEnabled = !isHideAvatar
            binding.btnShowHideAvatar.setImageResource(if (isHideAvatar) R.drawable.ic_hide_avatar else R.drawable.ic_show_avatar)
        }
    }

    /**
     * The deletion runs only from DeleteDialog's confirm callback: it removes the bookmarked theme
     * from preferences, then closes the screen.
     */
    private fun showDeleteDialog(callThemeObject: CallThemeObject) {
        val deleteDialog = DeleteDialog(this) {
            SharedPreferencesUtil.getInstance(this)
                .removeBookmarkCallTheme(callThemeObject)
            finish()
        }
        if (!deleteDialog.isShowing) {
            deleteDialog.show()
        }
    }

    private fun permissionCallDefault() {
        // The launcher is registered during initView; AndroidX requires registerForActivityResult
        // to be called before the activity reaches STARTED.
        setDefaultDialerLauncher =
            registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // On MIUI a successful result first opens the MIUI permission step, then goes
                    // on to insertDataAndGotoSuccess as on other devices.
                    if (DeviceUtil.isXiaomi()) {
                        // The settings screen is started and the interstitial is requested at
                        // once; the flow does not wait for the user to return from settings.
                        startActivity(PermissionsSettingsUtil.appPermissionsIntent(packageName))
                    }
                    InterAds.showInter("inter_screen_preview_bg_my_design_button_select_for_caller"){
                        insertDataAndGotoSuccess()
                    }
                }
                else {
                    // Any result other than RESULT_OK, including the user backing out of the
                    // system prompt, lands here, and nothing is saved.
                    Toast.makeText(
                        this,
                        getString(R.string.permissions_denied),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    private fun showDialogSelectContact() {
        // Only delegates; the contact-selection step itself happens after
        // insertDataAndGotoSuccess, in the screens it opens.
        isCheckPermissionAndClickEvent()
    }

    private fun showDialogTutorial() {
        val dialogTutorialPermissionDialog = TutorialPermissionDialog(this){
            // Confirming the tutorial starts the default-dialer request; its result returns
            // through the launcher callback.
            launchSetDefaultDialerIntent(this)
        }
        dialogTutorialPermissionDialog.show()
    }

    /**
     * The check is on CALL_PHONE, not on the dialer role. If it is granted, the theme is saved
     * after one interstitial. If not, the tutorial and dialer request run first, and a successful
     * result saves through the launcher callback with a different ad placement.
     */
    private fun isCheckPermissionAndClickEvent() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showDialogTutorial()
        }else{
            InterAds.showInter("inter_screen_my_design_preview_click_tick"){
                insertDataAndGotoSuccess()
            }
        }
    }

    fun insertDataAndGotoSuccess() {
        // Saved before either branch, so the avatar visibility is stored even when the later
        // inserts fail.
        SharedPreferencesUtil.getInstance(this).prefHideAvatar = isHideAvatar
        // The first-run flag is set before contacts load, so a second tap takes the else branch. A
        // failed load or insert clears it again, so a later apply retries.
        if (!SharedPreferencesUtil.getInstance(this).prefInitContactSelectedFirstTime) {
            SharedPreferencesUtil.getInstance(this).prefInitContactSelectedFirstTime = true
            binding.frLoadingThemes.makeVisible()
            val listContact: MutableList<ContactModel> = mutableListOf()
            // getContacts runs through runBackground; the second lambda receives its result and
            // the third handles a failed load.
            runBackground({ getContacts() }, {
                listContact.addAll(it)
                binding.frLoadingThemes.makeGone()
                CoroutineScope(Dispatchers.Main).launch {
                    // The theme is inserted first, and contacts only after it succeeds. Each
                    // failure resets the first-run flag and shows the same toast, so no contacts
                    // are saved without their theme.
                    callThemeRepo.insertCallTheme(callThemeObject) { isInsertCallTheme ->
                        if (!isInsertCallTheme) {
                            SharedPreferencesUtil.getInstance(this@PreviewBgMyDesignActivity).prefInitContactSelectedFirstTime = false
                            Toast.makeText(
                                this@PreviewBgMyDesignActivity,
                                getString(R.string.save_theme_error),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@insertCallTheme
                        }
                        callThemeRepo.insertContact(listContact) {
                            if (!it) {
                                SharedPreferencesUtil.getInstance(this@PreviewBgMyDesignActivity).prefInitContactSelectedFirstTime = false
                                Toast.makeText(
                                    this@PreviewBgMyDesignActivity,
                                    getString(R.string.save_theme_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@insertContact
                            }
                            // Reached only when both inserts succeed; SuccessfullyActivity opens
                            // after the interstitial, and this screen is not finished here.
                            InterAds.showInter("inter_screen_theme_details_click_apply") {
                                SuccessfullyActivity.newInstance(
                                    this@PreviewBgMyDesignActivity,
                                    callThemeObject
                                )
                            }
                        }
                    }
                }
            }, {
                // The load failed: the flag is reset so the next apply retries the full first-run
                // path, and the loader is hidden.
                SharedPreferencesUtil.getInstance(this).prefInitContactSelectedFirstTime = false
                binding.frLoadingThemes.makeGone()
                Toast.makeText(this, getString(R.string.save_theme_error), Toast.LENGTH_SHORT).show()
            })
        } else {
            // Later applies save only the theme and leave stored contacts untouched; a failure
            // here does not change the first-run flag.
            callThemeRepo.insertCallTheme(callThemeObject) {
                if (!it) {
                    Toast.makeText(
                        this,
                        getString(R.string.save_theme_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@insertCallTheme
                }
                InterAds.showInter("inter_screen_theme_details_click_apply") {
                    SuccessfullyActivity.newInstance(
                        this,
                        callThemeObject
                    )
                }
            }
        }
    }

    private fun handlerEvent() {
        // Both event types do the same thing: replace the avatar in a copy of the theme and show
        // it. Unlike updateAvatar, they do not update the bookmarked theme.
        addDisposable(listenEvent({ event: BaseEvent ->
            if (event is IsAddAvatarCall) {
                callThemeObject = callThemeObject.copy(avatarImage = event.path)
                binding.profileImage.setImageUrl(event.path)
            } else if (event is SelectAvatarPreview) {
                callThemeObject = callThemeObject.copy(avatarImage = event.path)
                binding.profileImage.setImageUrl(event.path)
            }
        }, {
            Log.d("TAG", "handlerEvent: LC: onERROR RX: $it")
        }))
        // Each tap closes any collapsible banner and creates a fresh bottom sheet, then wires its
        // callbacks to this activity's state.
        binding.btnEditAvatar.setOnClickListener {
            BannerNativeAds.tryToCloseCollapsibleBanner()
            showBottomNavigation()
            val dialog = ChooseAvatarBottomSheetDialog()
            if (!dialog.isVisible) {
                dialog.show(supportFragmentManager, "bottomSheetChooseAvatar")
                binding.btnEditAvatar.setBackgroundResource(R.drawable.bg_btn_edit_profile_image_selected)
            }
            dialog.setOnClickAddNewAvatar {
                SharedPreferencesUtil.getInstance(this).prefIsAvatar = true
                // Sets prefIsAvatar before checkPermission runs with this interstitial placement.
                checkPermission("inter_screen_theme_details_click_edit_ava")
            }
            dialog.setOnSelectAvatar {
                // Goes through updateAvatar, so the bookmarked theme is updated as well as the
                // preview.
                callThemeObject = callThemeObject.copy(avatarImage = it)
                updateAvatar()
            }
            dialog.setChangeSelectedAvatarFirstTime {
                // When the sheet asks, it is given the current avatar path so it can mark that
                // entry as selected.
                dialog.changeSelectedAvatar(callThemeObject.avatarImage)
            }
            dialog.setOnDismiss {
                binding.btnEditAvatar.setBackgroundResource(R.drawable.bg_btn_edit_profile_and_contact_name_font)
            }
        }
        binding.bgBtnEditContactNameAndNumber.setOnClickListener {
            BannerNativeAds.tryToCloseCollapsibleBanner()
            showBottomNavigation()
            val editContactNameAndNumberDialog = EditContactTextBottomSheetDialog()
            if (!editContactNameAndNumberDialog.isVisible) {
                editContactNameAndNumberDialog.show(
                    supportFragmentManager,
                    "bottomSheetEditAvatar"
                )
                binding.bgBtnEditContactNameAndNumber.setBackgroundResource(R.drawable.bg_btn_edit_contact_name_and_number_selected)
            }
            // Free fonts apply at once to both the name and number views.
            editContactNameAndNumberDialog.onClickFont = {
                selectedFont = it
                binding.namePhone.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
                binding.phoneNumber.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
            }
            // A premium font is applied only after a rewarded ad is earned; the new font and
            // current color are then pushed back into the sheet so its selection matches the
            // preview.
            editContactNameAndNumberDialog.onClickFontPremium = {
                showDialogReward {
                    selectedFont = it
                    binding.namePhone.typeface =
                        resources.getFont(FontMapper.getFontId(selectedFont))
                    binding.phoneNumber.typeface =
                        resources.getFont(FontMapper.getFontId(selectedFont))
                    editContactNameAndNumberDialog.setSelectedFontAndColor(
                        selectedFont,
                        selectedColor
                    )
                }
            }
            editContactNameAndNumberDialog.onClickColor = {
                if (it != "COLOR_WHEEL") {
                    selectedColor = it
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    binding.namePhone.setTextColor(Color.parseColor(selectedColor))
                    binding.phoneNumber.setTextColor(Color.parseColor(selectedColor))
                } else {
                    val bottomSheetColorPicker = ColorPickerBottomSheetDialog()
                    if (!bottomSheetColorPicker.isVisible) {
                        bottomSheetColorPicker.show(
                            supportFragmentManager,
                            "bottomSheetColorPicker"
                        )
                    }
                    // The picker reports each new hex value, which updates both text views and
                    // selectedColor.
                    bottomSheetColorPicker.setOnChangeColor { newColorHex ->
                        selectedColor = newColorHex
                        binding.namePhone.setTextColor(Color.parseColor(selectedColor))
                        binding.phoneNumber.setTextColor(Color.parseColor(selectedColor))
                    }
                }
            }
            editContactNameAndNumberDialog.onChangeContactTextSize = {
                contactTextSize = it
                updateContactTextSize()
            }
            // Once the sheet's list is ready, it receives the current font, color and size so it
            // opens showing this screen's state.
            editContactNameAndNumberDialog.onSetupRvCustomDone = {
                editContactNameAndNumberDialog.setSelectedFontAndColor(selectedFont, selectedColor)
                editContactNameAndNumberDialog.setCurrentContactTextSize(contactTextSize)
            }
            editContactNameAndNumberDialog.onDismiss = {
                binding.bgBtnEditContactNameAndNumber.setBackgroundResource(R.drawable.bg_btn_edit_profile_and_contact_name_font)
            }
        }
    }

    fun updateContactTextSize() {
        // Sizes are set in sp; the number is two thirds of the name. With contactTextSize 50, the
        // name is 25sp and the number about 16.67sp.
        binding.namePhone.textSize = contactTextSize * 0.5f
        binding.phoneNumber.textSize =
            contactTextSize * 0.5f * 2f / 3f
    }

    /**
     * onDone runs only from onUserEarnedReward; a failed show or a plain close does nothing
     * further, so the caller's change is skipped.
     */
    fun showDialogReward(onDone: () -> Unit) {
        DialogWatchVideo(this, false, object : TAdCallback {
            override fun onAdClosed(adUnit: String, adType: AdType) {
                super.onAdClosed(adUnit, adType)
            }
        }, object : RewardCallback {
            override fun onUserEarnedReward() {
                onDone.invoke()
            }

            override fun onRewardedAdFailedToShow() {}
        }, "").show()
    }

    fun updateAvatar() {
        // Besides redrawing the avatar, this writes the updated theme to the bookmark store
        // through SharedPreferencesUtil.
        binding.profileImage.setImageUrl(callThemeObject.avatarImage)
        SharedPreferencesUtil.getInstance(this).updateBookmarkCallTheme(callThemeObject)
    }

    override fun onResume() {
        super.onResume()
        // Shows the banner on every resume, using the same space key that initView loaded.
        BannerNativeAds.show(binding.adView, "space_screen_preview_bg_my_design")
    }

    companion object {
        /**
         * Writes the theme under the key that initView reads back; omitting the extra makes
         * initView throw.
         */
        fun newInstance(context: Context, callThemeObject: CallThemeObject) {
            val intent = Intent(context, PreviewBgMyDesignActivity::class.java)
            intent.putExtra("callThemeObject", callThemeObject)
            context.startActivity(intent)
        }
    }
}

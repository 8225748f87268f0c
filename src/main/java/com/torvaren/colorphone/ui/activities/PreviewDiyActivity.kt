/*
 * Previews a user-built call theme as a mock incoming-call screen and saves it when the user
 * applies it. The screen shows an image or video background, an avatar, and pulsing accept and
 * deny buttons, and bottom sheets let the user change the avatar, the contact text font, colour
 * and size, and the call button style. Each edit replaces callThemeObject with a modified copy, so
 * whatever is saved or handed on later always reflects the latest edit. Apply writes the text
 * settings to preferences, then checks the CALL_PHONE and background-start permissions, possibly
 * via the default-dialer role request, before inserting the theme through the repository and
 * showing the success fragment. initData must run before initView because callThemeObject is
 * lateinit and is read throughout setup.
 */
package com.torvaren.colorphone.ui.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torvaren.colorphone.R
import com.torvaren.colorphone.StyleActionCallBindingModel_
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.setImageUrl
import com.torvaren.colorphone.database.repositories.CallThemeRepository
import com.torvaren.colorphone.databinding.ActivityPreviewDiyBinding
import com.torvaren.colorphone.ui.dialog.ChooseAvatarBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.ColorPickerBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.DialogWatchVideo
import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.TutorialPermissionDialog
import com.torvaren.colorphone.ui.fragments.SuccessSaveFragment
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.DeviceUtil
import com.torvaren.colorphone.utils.FontMapper
import com.torvaren.colorphone.utils.IsAddAvatarCall
import com.torvaren.colorphone.utils.IsAddMyDesign
import com.torvaren.colorphone.utils.RxBus
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.device.BackgroundStartPermission
import com.torvaren.colorphone.utils.device.PermissionsSettingsUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import com.torvaren.colorphone.utils.getContacts
import com.torvaren.colorphone.utils.listenEvent
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.torvaren.dialog.RewardCallback
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The base class drives setup by calling getViewBinding, initData, initView and initListener;
 * setup here depends on initData having run first.
 */
class PreviewDiyActivity : BaseActivity<ActivityPreviewDiyBinding>() {
    /**
     * Set from the launching intent and then only replaced with copies, never mutated. This
     * instance is what gets bookmarked, inserted and passed to SuccessSaveFragment.
     */
    internal lateinit var callThemeObject: CallThemeObject
    /**
     * Toggled by the show/hide button; written to prefHideAvatar only when the theme is applied.
     */
    private var isHideAvatar = false
    /**
     * Index passed to FontMapper.getFontId. Stored to preferences on apply along with the colour
     * and size.
     */
    internal var selectedFont = 0
    private lateinit var setDefaultDialerLauncher: ActivityResultLauncher<Intent>
    /**
     * Must stay a string Color.parseColor accepts, because every change to it is parsed straight
     * into the text colour.
     */
    internal var selectedColor: String = "#FFFFFF"
    /**
     * Scaled by updateContactTextSize: the name uses half of this value in sp, so the default 50
     * gives a 25 sp name.
     */
    internal var contactTextSize = 50

    /**
     * Created on first access, so screens that never apply or add an avatar never build the
     * repository.
     */
    internal val callThemeRepo: CallThemeRepository by lazy { getCallThemeRepo() }

    companion object {
        /**
         * Global flag shared by all instances; set to true in initView and not cleared anywhere in
         * this class.
         */
        var isPreview = false
        /**
         * Starts the activity itself instead of returning an Intent. The extra key must match the
         * one read in initData.
         */
        fun newInstance(context: Context, callThemeObject: CallThemeObject) {
            val intent = Intent(context, PreviewDiyActivity::class.java)
            intent.putExtra("callThemeObject", callThemeObject)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityPreviewDiyBinding = ActivityPreviewDiyBinding.inflate(layoutInflater)

    override fun initData() {
        // A missing extra throws here, so this screen can only be opened with a CallThemeObject
        // attached.
        callThemeObject = intent.getParcelableExtra("callThemeObject")!!
    }

    override fun initView() {
        Tracking.logEvent("screen_preview_diy")
        // Set before the view is built so code that checks the flag sees it during setup.
        isPreview = true
        setupView()
        setContainerView()
        BannerNativeAds.load("space_screen_preview_diy")
    }

    override fun initListener() {
        onActionClick()
    }

    /**
     * Ordering matters: the dialer launcher is registered first so a later apply tap can use it,
     * and the preview images are filled from callThemeObject before listeners can change it.
     */
    private fun setupView() {
        permissionCallDefault()
        recyclerViewButtonCall()
        binding.profileImage.setImageUrl(callThemeObject.avatarImage)
        binding.imgActionEnd.setImageUrl(callThemeObject.callButton.denyImage)
        binding.imgActionAccept.setImageUrl(callThemeObject.callButton.acceptImage)

        val backgroundPath = callThemeObject.backgroundPath

        // Chooses exactly one of the two background views; the other is set to GONE so it takes no
        // space and shows nothing.
        if (AppUtil.isImage(backgroundPath)) {
            binding.videoBackgroundPhone.visibility = View.GONE
            binding.imgBackgroundPhone.visibility = View.VISIBLE
            binding.imgBackgroundPhone.setImageUrl(backgroundPath)
        } else {
            binding.videoBackgroundPhone.visibility = View.VISIBLE
            binding.imgBackgroundPhone.visibility = View.GONE
            // The completion callback is empty, so nothing here waits for the video to be ready.
            AppUtil.displayVideo(binding.videoBackgroundPhone, backgroundPath) {}
        }
        handlerEvent()

        addAnimation()
    }

    /**
     * Each button gets an X and a Y animator with identical settings, so it scales uniformly. One
     * pass goes 0.7 to 1.0 and back to 0.7 in 1000 ms; because that path is symmetric, REVERSE
     * mode looks the same as restart, and INFINITE keeps the pulse going.
     */
    private fun addAnimation() {
        val scaleXAccept: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.imgActionAccept, "scaleX", 0.7f, 1.0f, 0.7f).apply {
                duration = 1000 // Thời gian của animation
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE // Lặp vô hạn
                repeatMode = ValueAnimator.REVERSE // Đảo chiều khi hoàn thành
            }
        val scaleYAccept: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.imgActionAccept, "scaleY", 0.7f, 1.0f, 0.7f).apply {
                duration = 1000 // Thời gian của animation
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE // Lặp vô hạn
                repeatMode = ValueAnimator.REVERSE // Đảo chiều khi hoàn thành
            }
        scaleXAccept.start()
        scaleYAccept.start()

        val scaleXEnd: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.imgActionEnd, "scaleX", 0.7f, 1.0f, 0.7f).apply {
                duration = 1000 // Thời gian của animation
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE // Lặp vô hạn
                repeatMode = ValueAnimator.REVERSE // Đảo chiều khi hoàn thành
            }
        val scaleYEnd: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.imgActionEnd, "scaleY", 0.7f, 1.0f, 0.7f).apply {
                duration = 1000 // Thời gian của animation
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE // Lặp vô hạn
                repeatMode = ValueAnimator.REVERSE // Đảo chiều khi hoàn thành
            }
        scaleXEnd.start()
        scaleYEnd.start()
    }

    private fun setContainerView() {
        // Deferred with post so the container has been measured; run earlier, height would be 0.
        // The video is then forced to 16:9 from the container height, e.g. 900 px high gives 900 *
        // 16 / 9 = 1600 px wide, with integer division applied after the multiply.
        binding.videoBackgroundPhone.post {
            val layoutParams = binding.videoBackgroundPhone.layoutParams
            val layoutHeight = binding.layoutVideoBackground.height
            val layoutWidth = layoutHeight * 16 / 9
            layoutParams.width = layoutWidth
            layoutParams.height = layoutHeight
            binding.videoBackgroundPhone.layoutParams = layoutParams
        }
    }


    private fun onActionClick() {
        // The toolbar back button and the system back gesture share one interstitial placement and
        // both finish only inside the ad callback. The two tracking events tell them apart.
        binding.btnBack.setOnSafeClickListener(300L) {
            InterAds.showInter("inter_screen_diy_theme_preview_click_back") {
                Tracking.logEvent("preview_diy_click_btn_back")
                finish()
            }
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back always goes through the interstitial instead of finishing immediately.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterAds.showInter("inter_screen_diy_theme_preview_click_back") {
                    Tracking.logEvent("preview_diy_click_pho_back")
                    finish()
                }
            }
        })

        // The text settings are saved before the permission checks, so they persist even if the
        // user abandons the permission flow.
        binding.btnApply.setOnSafeClickListener(300L) {
            SharedPreferencesUtil.getInstance(this).prefContactTextFont = selectedFont
            SharedPreferencesUtil.getInstance(this).prefContactTextColor = selectedColor
            SharedPreferencesUtil.getInstance(this).prefContactTextSize = contactTextSize

            isCheckPermissionAndClickEvent()
        }

        // A new dialog is created on every tap, so its callbacks are wired fresh each time. The
        // button's selected background is restored only in setOnDismiss.
        binding.btnEditAvatar.setOnClickListener {
            BannerNativeAds.tryToCloseCollapsibleBanner()

            showBottomNavigation()

            val bottomSheetDialog = ChooseAvatarBottomSheetDialog()
            if (!bottomSheetDialog.isVisible) {
                bottomSheetDialog.show(supportFragmentManager, "bottomSheetChooseAvatar")
                binding.btnEditAvatar.setBackgroundResource(R.drawable.bg_btn_edit_profile_image_selected)
            }
            // Sets prefIsAvatar, then hands off to checkPermission with the edit-avatar
            // interstitial placement.
            bottomSheetDialog.setOnClickAddNewAvatar {
                SharedPreferencesUtil.getInstance(this).prefIsAvatar = true
                checkPermission("inter_screen_theme_details_click_edit_ava")
            }
            // Replaces the theme's avatar, then updateAvatar both redraws the preview and stores
            // the changed theme as a bookmark.
            bottomSheetDialog.setOnSelectAvatar {
                callThemeObject = callThemeObject.copy(
                    avatarImage = it
                )
                updateAvatar()
            }

            // Lets the dialog highlight the avatar currently in use once it is ready.
            bottomSheetDialog.setChangeSelectedAvatarFirstTime {
                bottomSheetDialog.changeSelectedAvatar(callThemeObject.avatarImage)
            }

            bottomSheetDialog.setOnDismiss {
                binding.btnEditAvatar.setBackgroundResource(R.drawable.bg_btn_edit_profile_and_contact_name_font)
            }
        }

        binding.bgBtnEditContactNameAndNumber.setOnClickListener {
            BannerNativeAds.tryToCloseCollapsibleBanner()
            showBottomNavigation()

            val bottomSheetDialog = EditContactTextBottomSheetDialog()
            if (!bottomSheetDialog.isVisible) {
                bottomSheetDialog.show(
                    supportFragmentManager,
                    "bottomSheetEditAvatar"
                )
                binding.bgBtnEditContactNameAndNumber.setBackgroundResource(
                    R.drawable.bg_btn_edit_contact_name_and_number_selected
                )
            }
            // Free fonts apply immediately. The dialog already shows the new selection, so no sync
            // back is needed.
            bottomSheetDialog.onClickFont = { font ->
                selectedFont = font

                binding.namePhone.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
                binding.phoneNumber.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
            }

            // Premium fonts apply only after a reward is earned. The dialog selection is then
            // pushed back explicitly, because the dialog does not learn the outcome of the reward
            // by itself.
            bottomSheetDialog.onClickFontPremium = { font ->
                showDialogReward {
                    selectedFont = font

                    binding.namePhone.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
                    binding.phoneNumber.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
                    bottomSheetDialog.setSelectedFontAndColor(selectedFont, selectedColor)
                }
            }

            // The value is either a hex colour string or the COLOR_WHEEL sentinel. The sentinel
            // opens a picker, whose callback sets the colour, instead of being parsed.
            bottomSheetDialog.onClickColor = { color ->
                if (color != "COLOR_WHEEL") {
                    selectedColor = color
                    binding.namePhone.setTextColor(Color.parseColor(selectedColor))
                    binding.phoneNumber.setTextColor(Color.parseColor(selectedColor))
                } else {
                    val colorPickerDialog = ColorPickerBottomSheetDialog()
                    if (!colorPickerDialog.isVisible) {
                        colorPickerDialog.show(
                            supportFragmentManager,
                            "bottomSheetColorPicker"
                        )
                    }

                    colorPickerDialog.setOnChangeColor { newColor ->
                        selectedColor = newColor
                        binding.namePhone.setTextColor(Color.parseColor(selectedColor))
                        binding.phoneNumber.setTextColor(Color.parseColor(selectedColor))
                    }
                }
            }

            // Stores the new size and rescales both text views from it.
            bottomSheetDialog.onChangeContactTextSize = { size ->
                contactTextSize = size
                updateContactTextSize()
            }

            // Once the dialog's list is built, it is seeded with the current font, colour and size
            // so that reopening the sheet reflects earlier edits.
            bottomSheetDialog.onSetupRvCustomDone = {
                bottomSheetDialog.setSelectedFontAndColor(selectedFont, selectedColor)
                bottomSheetDialog.setCurrentContactTextSize(contactTextSize)
            }

            bottomSheetDialog.onDismiss = {
                binding.bgBtnEditContactNameAndNumber.setBackgroundResource(R.drawable.bg_btn_edit_profile_and_contact_name_font)
            }
        }
    }

    /**
     * Uses the one-argument setTextSize, which takes sp. The number is two thirds of the name
     * size: 50 gives 25 sp for the name and about 16.67 sp for the number.
     */
    internal fun updateContactTextSize() {
        binding.namePhone.setTextSize(contactTextSize * 0.5f)
        binding.phoneNumber.setTextSize(contactTextSize * 0.5f * 2 / 3)
    }

    /**
     * onDone runs only from onUserEarnedReward. A closed ad or an ad that fails to show leaves the
     * selection unchanged.
     */
    internal fun showDialogReward(onDone: () -> Unit) {
        val dialog = DialogWatchVideo(
            this@PreviewDiyActivity,
            false,
            object : TAdCallback {
                override fun onAdClosed(adUnit: String, adType: AdType) {
                    super.onAdClosed(adUnit, adType)
                }
            },
            object : RewardCallback {
                override fun onUserEarnedReward() {
                    onDone()
                }

                override fun onRewardedAdFailedToShow() {}
            },
            ""
        )
        dialog.show()
    }

    /**
     * Unlike the IsAddAvatarCall event handler, this path also writes the updated theme into the
     * bookmarks.
     */
    internal fun updateAvatar() {
        binding.profileImage.setImageUrl(callThemeObject.avatarImage)
        SharedPreferencesUtil.getInstance(this).updateBookmarkCallTheme(callThemeObject)
    }

    /**
     * Saves and then shows the success screen. On the first apply, device contacts are loaded in
     * the background and inserted after the theme. Later applies insert only the theme. Both paths
     * publish IsAddMyDesign and show the interstitial before revealing the fragment container and
     * adding SuccessSaveFragment.
     */
    private fun insertDataAndGotoSuccess() {
        Tracking.logEvent("preview_diy_click_btn_apply")

        // The check keeps a theme from being bookmarked twice when apply is tapped again.
        if (!SharedPreferencesUtil.getInstance(this).isCallThemeBookmarked(callThemeObject)) {
            SharedPreferencesUtil.getInstance(this).addBookmarkCallTheme(callThemeObject)
        }

        SharedPreferencesUtil.getInstance(this).prefHideAvatar = isHideAvatar

        if (!SharedPreferencesUtil.getInstance(this).prefInitContactSelectedFirstTime) {
            // The flag is set before contacts load, so a second tap takes the else branch. A failed
            // load or insert clears it again, so a later apply retries.
            SharedPreferencesUtil.getInstance(this)
                .prefInitContactSelectedFirstTime = true
            // The loading overlay covers the background contact load and is hidden on both the
            // result and the error path.
            binding.frLoadingThemes.makeVisible()
            val lsSelectedContact = arrayListOf<ContactModel>()
            // The three lambdas are the background loader, the result handler, and the error
            // handler that receives the throwable.
            runBackground(
                { this.getContacts() },
                { lsContact ->
                    lsSelectedContact.addAll(lsContact)
                    binding.frLoadingThemes.makeGone()
                    // The theme insert is started from a Main-dispatcher coroutine; its callbacks
                    // show toasts and change views.
                    CoroutineScope(Dispatchers.Main).launch {
                        callThemeRepo.insertCallTheme(callThemeObject) { themeInserted ->
                            if (!themeInserted) {
                                SharedPreferencesUtil.getInstance(this@PreviewDiyActivity).prefInitContactSelectedFirstTime = false
                                Toast.makeText(
                                    this@PreviewDiyActivity,
                                    getString(R.string.save_theme_error),
                                    LENGTH_SHORT
                                )
                                    .show()
                            } else {
                                // Contacts are inserted only after the theme insert succeeds. A
                                // failure at either step clears the first-time flag and shows the
                                // same error toast.
                                callThemeRepo.insertContact(lsSelectedContact) { contactInserted ->
                                    if (!contactInserted) {
                                        SharedPreferencesUtil.getInstance(this@PreviewDiyActivity).prefInitContactSelectedFirstTime = false
                                        Toast.makeText(
                                            this@PreviewDiyActivity,
                                            getString(R.string.save_theme_error),
                                            LENGTH_SHORT
                                        )
                                            .show()
                                    } else {
                                        RxBus.publish(IsAddMyDesign())
                                        InterAds.showInter("inter_screen_diy_theme_preview_click_tick") {
                                            binding.fragment.makeVisible()
                                            binding.frLoadingThemes.makeGone()
                                            addFragment(
                                                SuccessSaveFragment.instance(callThemeObject), binding.fragment.id
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
                {
                    it.printStackTrace()
                    SharedPreferencesUtil.getInstance(this).prefInitContactSelectedFirstTime = false
                    binding.frLoadingThemes.makeGone()
                    Toast.makeText(this, getString(R.string.save_theme_error), LENGTH_SHORT).show()
                }
            )
        } else {
            // On later applies a failed insert only shows the toast; the first-time flag is left
            // as it is.
            callThemeRepo.insertCallTheme(callThemeObject) { themeInserted ->
                if (!themeInserted) {
                    Toast.makeText(
                        this@PreviewDiyActivity,
                        getString(R.string.save_theme_error),
                        LENGTH_SHORT
                    )
                        .show()
                } else {
                    RxBus.publish(IsAddMyDesign())
                    InterAds.showInter("inter_screen_diy_theme_preview_click_tick") {
                        binding.fragment.makeVisible()
                        binding.frLoadingThemes.makeGone()
                        addFragment(
                            SuccessSaveFragment.instance(callThemeObject), binding.fragment.id
                        )
                    }
                }
            }
        }
    }


    /**
     * Checks run in order: CALL_PHONE first, then background start. Only when both pass does the
     * save happen directly. The dialer-role result handler in permissionCallDefault can also start
     * the save once the user accepts.
     */
    private fun isCheckPermissionAndClickEvent() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED -> {
                showDialogTutorial()
            }

            !BackgroundStartPermission.isBackgroundStartAllowed(this) -> {
                // The result of this settings screen only shows a toast; the save is not resumed,
                // so the user has to tap apply again.
                PermissionsSettingsUtil.launchAppPermissionsSettings(grantPopUpPermissionLauncher,packageName)
            }
            else -> {
                insertDataAndGotoSuccess()
            }
        }
    }

    /**
     * Continuing from the tutorial requests the default-dialer role, whose result arrives in the
     * launcher from permissionCallDefault.
     */
    private fun showDialogTutorial() {
        TutorialPermissionDialog(this) {
            launchSetDefaultDialerIntent(this@PreviewDiyActivity)
        }.show()
    }

    /**
     * On RESULT_OK the save starts, except on Xiaomi devices without overlay permission, which are
     * sent to the app permission settings first. Any other result shows the permissions-denied
     * toast.
     */
    private fun permissionCallDefault() {
        setDefaultDialerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                if (!this.canDrawOverlayViews() && DeviceUtil.isXiaomi()) {
                    PermissionsSettingsUtil.launchAppPermissionsSettings(
                        grantPopUpPermissionLauncher, packageName
                    )
                } else {
                    insertDataAndGotoSuccess()
                }
            } else {
                Toast.makeText(
                    this@PreviewDiyActivity,
                    getString(R.string.permissions_denied),
                    LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Its result only produces a success or failure toast.
     */
    private val grantPopUpPermissionLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            Toast.makeText(this, "Quyền được cấp thành công!", LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Cấp quyền không thành công!", LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing happens unless ACTION_CHANGE_DEFAULT_DIALER resolves. On Android 10 and later the
     * RoleManager ROLE_DIALER request is launched instead, and only if that role is available.
     * Older versions launch the telecom intent carrying this package name.
     */
    private fun launchSetDefaultDialerIntent(activity: AppCompatActivity) {
        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
            .putExtra(
                TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                activity.packageName
            )
        if (intent.resolveActivity(activity.packageManager) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = activity.getSystemService(RoleManager::class.java)
                if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                    val intentSetDefault = roleManager.createRequestRoleIntent(
                        RoleManager.ROLE_DIALER
                    )
                    setDefaultDialerLauncher.launch(intentSetDefault)
                }
            } else {
                Log.d("TAG", "launchSetDefaultDialerIntent: ")
                setDefaultDialerLauncher.launch(intent)
            }
        }
    }

    /**
     * The margin view is visible exactly when the avatar is hidden. The edit button becomes
     * INVISIBLE, keeping its space, and is also disabled so it cannot open the avatar sheet.
     */
    private fun handlerEvent() {
        binding.btnShowHideAvatar.setOnClickListener {
            isHideAvatar = !isHideAvatar
            binding.viewConstraintMarginForContact.isVisible = isHideAvatar
            binding.profileImage.isVisible = !isHideAvatar
            binding.btnEditAvatar.visibility = if (isHideAvatar) View.INVISIBLE else View.VISIBLE
            binding.btnEditAvatar.isEnabled = !isHideAvatar

            binding.btnShowHideAvatar.setImageResource(
                if (isHideAvatar) R.drawable.ic_hide_avatar else R.drawable.ic_show_avatar
            )
        }

        // The subscription is passed to addDisposable. An IsAddAvatarCall event replaces the
        // avatar in the preview only, without writing a bookmark.
        addDisposable(
            listenEvent(
                onNext = { event ->
                    when (event) {
                        is IsAddAvatarCall -> {
                            callThemeObject = callThemeObject.copy(
                                avatarImage = event.path
                            )
                            binding.profileImage.setImageUrl(event.path)
                        }
                    }
                },
                onError = { throwable ->
                    Log.d("TAG", "handlerEvent: LC: onERROR RX: $throwable")
                }
            )
        )


    }

    /**
     * The banner is shown on every resume; it was loaded once in initView under the same placement
     * key.
     */
    override fun onResume() {
        super.onResume()
        BannerNativeAds.show(binding.adView, "space_screen_preview_diy")
    }

    /**
     * One model per entry from DataManager.getListCallButton, with its id taken from the item's
     * hash code. The selected state compares each item with the current callButton using equals,
     * so a tap that replaces callButton and calls requestModelBuild moves the highlight to that
     * item.
     */
    private fun recyclerViewButtonCall() {
        binding.rcvStyleActionCall.withModels {
            DataManager.getListCallButton().forEach { item ->
                val styleActionCallBindingModel = StyleActionCallBindingModel_()
                with(styleActionCallBindingModel) {
                    this.id(item.hashCode().toString())
                    this.isSelected(item == callThemeObject.callButton) // Kiểm tra trạng thái được chọn
                    this.imageDeny(item.denyImage)
                    this.imageAccept(item.acceptImage)
                    this.click { _ ->
                        callThemeObject = callThemeObject.copy(callButton = item)
                        binding.rcvStyleActionCall.requestModelBuild()
                        updateButtonCallUI()
                    }
                }
                this.add(styleActionCallBindingModel)
            }
        }
    }

    /**
     * Keeps the preview buttons in step with callThemeObject.callButton after a style is picked.
     */
    private fun updateButtonCallUI() {
        binding.imgActionAccept.setImageUrl(callThemeObject.callButton.acceptImage)
        binding.imgActionEnd.setImageUrl(callThemeObject.callButton.denyImage)
    }
}

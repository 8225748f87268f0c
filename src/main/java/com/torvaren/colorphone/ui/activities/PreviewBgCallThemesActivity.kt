/*
 * Shows a full-screen preview of an incoming-call theme. The user can page through the chosen
 * backgrounds in a ViewPager2 and edit the avatar, the contact text style and the call buttons on
 * top of it. Every edit replaces callThemeObject with a copy; bookmarking and applying read that
 * copy. The static listBackgroundSelected must be filled through updateListBackgroundSelected
 * before newInstance starts the screen, because initView builds the pager pages from it. Apply
 * goes through a chain of checks: CALL_PHONE, the default-dialer role, and then background-start
 * or overlay settings. Only after that does startSelectContacts save the theme and move on behind
 * an interstitial.
 */
package com.torvaren.colorphone.ui.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.setImageUrl
import com.torvaren.colorphone.databinding.ActivityPreviewBackgroundBinding
import com.torvaren.colorphone.styleActionCall
import com.torvaren.colorphone.ui.adapter.PreviewCallThemeVpAdapter
import com.torvaren.colorphone.ui.dialog.ChooseAvatarBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.DialogWatchVideo
import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.TutorialPermissionDialog
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.DeviceUtil
import com.torvaren.colorphone.utils.IsAddAvatarCall
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.device.BackgroundStartPermission
import com.torvaren.colorphone.utils.device.PermissionsSettingsUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import com.torvaren.colorphone.utils.getContacts
import com.torvaren.colorphone.utils.listenEvent
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class PreviewBgCallThemesActivity : BaseActivity<ActivityPreviewBackgroundBinding>() {
    /**
     * Mirrors the last value passed to updateEditMode, so the show/hide-avatar toggle can reapply
     * the current mode.
     */
    private var isEditing: Boolean = false
    private val sharePrefer by lazy {
        SharedPreferencesUtil.getInstance(this)
    }
    /**
     * The theme being previewed. It is replaced with copy() on every change rather than mutated,
     * so older references keep their values.
     */
    var callThemeObject: CallThemeObject = CallThemeObject()

    private var isHideAvatar = false
    /**
     * Contact text style fields. They start at white, size 50 and font 0, and btnApply writes them
     * to preferences.
     */
    var selectedColor = "#FFFFFF"
    var contactTextSize: Int = 50
    var selectedFont = 0

    /**
     * Assigned in permissionCallDefault from initView. launchSetDefaultDialerIntent uses it, so
     * that call must come first.
     */
    private lateinit var setDefaultDialerLauncher: ActivityResultLauncher<Intent>
    /**
     * Result of the app-permission settings screen. It only shows a toast and does not retry the
     * apply flow.
     */
    private val grantPopUpPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                Toast.makeText(this, "Quyền được cấp thành công!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Cấp quyền không thành công!", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Asks the system to make this app the default dialer; the result goes to the callback
     * registered in permissionCallDefault.
     */
    private fun launchSetDefaultDialerIntent(activity: AppCompatActivity) {
        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.packageName)

        // Nothing is launched when no activity resolves the change-default-dialer intent, and the
        // user gets no feedback in that case.
        if (intent.resolveActivity(activity.packageManager) != null) {
            // From Android Q the role request replaces the intent. If the dialer role is
            // unavailable, nothing is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = activity.getSystemService(RoleManager::class.java)
                if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                    setDefaultDialerLauncher.launch(
                        roleManager.createRequestRoleIntent(
                            RoleManager.ROLE_DIALER
                        )
                    )
                }
            } else {
                // Below Q the ACTION_CHANGE_DEFAULT_DIALER intent itself is launched, with this
                // package name as its extra.
                Log.d("TAG", "launchSetDefaultDialerIntent: ")
                setDefaultDialerLauncher.launch(intent)
            }
        }
    }

    /**
     * Registers the default-dialer result handler. On RESULT_OK it continues the apply flow; on
     * any other result it shows a denial toast.
     */
    private fun permissionCallDefault() {
        val activity = this@PreviewBgCallThemesActivity
        setDefaultDialerLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Only an explicit false from canDrawOverlayViews on a Xiaomi device sends the
                    // user to app settings. In every other case it goes straight on to
                    // startSelectContacts.
                    if ((activity.canDrawOverlayViews() == false) && DeviceUtil.isXiaomi()) {
                        PermissionsSettingsUtil.launchAppPermissionsSettings(
                            activity.grantPopUpPermissionLauncher,
                            activity.packageName
                        )
                    } else {
                        startSelectContacts()
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.permissions_denied), Toast.LENGTH_LONG)
                        .show()
                }
            }
    }

    /**
     * Shows the tutorial dialog; its confirm callback starts the default-dialer request.
     */
    private fun showDialogTutorial() {
        this@PreviewBgCallThemesActivity.let { activity ->
            TutorialPermissionDialog(activity) {
                activity.launchSetDefaultDialerIntent(activity)
            }.show()
        }
    }

    /**
     * Step one of Apply, with the checks in order. Without CALL_PHONE the tutorial and dialer
     * request are shown. Without background-start permission the settings screen opens. If both
     * are present, the contact selection starts.
     */
    private fun isCheckPermissionAndClickEvent() {
        this@PreviewBgCallThemesActivity.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showDialogTutorial()
            } else if (!BackgroundStartPermission.isBackgroundStartAllowed(activity)) {
                // After returning from settings, the result launcher only shows a toast, so the
                // user has to tap Apply again.
                PermissionsSettingsUtil.launchAppPermissionsSettings(
                    activity.grantPopUpPermissionLauncher,
                    activity.packageName
                )
            } else {
                activity.startSelectContacts()
            }
        }
    }


    override fun getViewBinding(): ActivityPreviewBackgroundBinding {
        return ActivityPreviewBackgroundBinding.inflate(layoutInflater)
    }

    /**
     * Builds the pager pages from the shared background list, adds placeholder pages, and jumps to
     * the page of the theme that was passed in.
     */
    private fun setupVpPreview() {
        adapter = PreviewCallThemeVpAdapter(this)
        // Example with 8 backgrounds: count reaches 3 before the 4th item, so a placeholder
        // follows item 4. The counter resets to 0 and then becomes 1, so the next placeholder
        // follows item 7. The result is 1,2,3,4,P,5,6,7,P,8.
        var count = 0
        // Inserts a placeholder page (id "-1") between the backgrounds
        listBackgroundSelected.forEach {
            adapter.listCallThemePreview.add(it)
            if (count == 3) {
                adapter.listCallThemePreview.add(CallThemeObject(id = "-1"))
                count = 0
            }
            count += 1
        }
        binding.vpPreviewCallTheme.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Reacts only once a swipe settles, and only when the settled page differs
                    // from the adapter's curVisibleItem. This skips repeated idle events on the
                    // same page.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val adapter = this@PreviewBgCallThemesActivity.adapter
                        if (binding.vpPreviewCallTheme.currentItem != adapter.curVisibleItem) {
                            Log.e(
                                "AlexQ", "Come here" +
                                        "${binding.vpPreviewCallTheme.currentItem}"
                            )
                            adapter.isPlaying = true
                            adapter.curVisibleItem = binding.vpPreviewCallTheme.currentItem
                            when (adapter.getCurrentItem(adapter.curVisibleItem)?.id) {
                                "-1" -> {
                                    // Placeholder page: every overlay control, the ad view and the
                                    // loading frame are hidden, and callThemeObject is left
                                    // unchanged.
                                    binding.layoutHeader.visibility = View.GONE
                                    binding.layoutContent.visibility = View.GONE
                                    binding.imgActionEnd.visibility = View.GONE
                                    binding.imgActionAccept.visibility = View.GONE
                                    binding.layoutBottom.visibility = View.GONE
                                    binding.adView.visibility = View.GONE
                                    binding.frLoadingThemes.visibility = View.GONE
                                }

                                else -> {
                                    binding.layoutHeader.visibility = View.VISIBLE
                                    binding.layoutContent.visibility = View.VISIBLE
                                    binding.imgActionEnd.visibility = View.VISIBLE
                                    binding.imgActionAccept.visibility = View.VISIBLE
                                    binding.layoutBottom.visibility = View.VISIBLE
                                    binding.adView.visibility = View.VISIBLE
                                    // Only the background path and id come from the page. The
                                    // chosen call button, avatar and other fields stay on the
                                    // current theme.
                                    adapter.getCurrentItem(adapter.curVisibleItem)?.let {
                                        callThemeObject =
                                            callThemeObject.copy(backgroundPath = it.backgroundPath, id = it.id)
                                    }
                                }
                            }
                            // A page with a null background path counts as not an image.
                            val isImage = adapter.getCurrentItem(adapter.curVisibleItem)
                                ?.backgroundPath?.let { AppUtil.isImage(it) }
                            ?: false
                            // Video and placeholder pages are rebound through notifyItemChanged
                            // when they become visible; image pages are left as they are.
                            if (!isImage || adapter.getCurrentItem(adapter.curVisibleItem)?.id == "-1") {
                                adapter.notifyItemChanged(binding.vpPreviewCallTheme.currentItem)
                            }

                            updateBookmarkIcon()
                        }
                    }
                }
            })
            // The adapter is attached after the callback is registered, so the jump to the start
            // page below also goes through the idle handling.
            adapter = this@PreviewBgCallThemesActivity.adapter
            // findStartPosition is looked up by the background path from the intent, so it must
            // run after setupView has read the extra.
            val pos = this@PreviewBgCallThemesActivity.adapter.findStartPosition(callThemeObject.backgroundPath)
            setCurrentItem(pos, true)
        }

        // Sets the icon for the starting theme before any page change has fired.
        updateBookmarkIcon()
    }

    lateinit var adapter: PreviewCallThemeVpAdapter

    override fun initData() {
    }

    /**
     * The order matters. permissionCallDefault registers the launcher, setupView loads
     * callThemeObject from the intent, and setupVpPreview then uses both the theme and the mode
     * already set.
     */
    override fun initView() {
        isPreview = true
        // The companion flag is set to true here; no shown code sets it back to false, and only
        // setPreview can change it.
        permissionCallDefault()
        setupView()
        updateEditMode(isEditing = false)
        setupVpPreview()
        showGuideSlide()
        BannerNativeAds.load("space_screen_preview_bg_call_theme")
    }

    /**
     * Shows the swipe hint overlay until it is touched for the first time after install.
     */
    private fun showGuideSlide() {
        if (!SharedPreferencesUtil.getInstance(this).prefShowedGuideSlidePreview) {
            binding.layoutGuideSlide.visibility = View.VISIBLE
            // Any touch hides the overlay, stores the flag so the hint never shows again, and
            // consumes the event.
            binding.layoutGuideSlide.setOnTouchListener { _, _ ->
                binding.layoutGuideSlide.visibility = View.GONE
                SharedPreferencesUtil.getInstance(this).prefShowedGuideSlidePreview = true
                true
            }
        }
    }

    override fun initListener() {
        onActionClick()
    }

    /**
     * The name uses half of contactTextSize, and the number uses two thirds of that. For the
     * default 50, that is 25 and about 16.7 in TextView's default sp unit.
     */
    fun updateContactTextSize() {
        binding.namePhone.textSize = contactTextSize * 0.5f
        binding.phoneNumber.textSize = contactTextSize * 0.5f * 2f / 3f
    }

    private fun setupView() {
        binding.txtHeader.isSelected = true
        // Without the extra, a default CallThemeObject is previewed.
        callThemeObject =
            intent.getParcelableExtra("callThemeObject") ?: CallThemeObject()
        updateAvatar()

        // The button list is built before updateButtonCallUI, so both show the same selected call
        // button.
        recyclerViewButtonCall()
        updateButtonCallUI()

        handlerEvent()
        addAnimation()
        updateContactTextSize()
    }

    /**
     * Two pairs of endless pulses on the accept and end buttons. Each pulse scales from 0.7 to 1
     * and back over 1000 ms with a linear rate.
     */
    private fun addAnimation() {
        val scaleXAccept =
            ObjectAnimator.ofFloat(binding.imgActionAccept, "scaleX", 0.7f, 1f, 0.7f)
        val scaleYAccept =
            ObjectAnimator.ofFloat(binding.imgActionAccept, "scaleY", 0.7f, 1f, 0.7f)
        scaleXAccept.duration = 1000
        scaleYAccept.duration = 1000
        scaleXAccept.interpolator = LinearInterpolator()
        scaleYAccept.interpolator = LinearInterpolator()
        scaleXAccept.repeatCount = ObjectAnimator.INFINITE
        scaleYAccept.repeatCount = ObjectAnimator.INFINITE
        scaleXAccept.repeatMode = ObjectAnimator.REVERSE
        scaleYAccept.repeatMode = ObjectAnimator.REVERSE
        scaleXAccept.start()
        scaleYAccept.start()

        val scaleXEnd =
            ObjectAnimator.ofFloat(binding.imgActionEnd, "scaleX", 0.7f, 1f, 0.7f)
        val scaleYEnd =
            ObjectAnimator.ofFloat(binding.imgActionEnd, "scaleY", 0.7f, 1f, 0.7f)
        scaleXEnd.duration = 1000
        scaleYEnd.duration = 1000
        scaleXEnd.interpolator = LinearInterpolator()
        scaleYEnd.interpolator = LinearInterpolator()
        scaleXEnd.repeatCount = ObjectAnimator.INFINITE
        scaleYEnd.repeatCount = ObjectAnimator.INFINITE
        scaleXEnd.repeatMode = ObjectAnimator.REVERSE
        scaleYEnd.repeatMode = ObjectAnimator.REVERSE
        scaleXEnd.start()
        scaleYEnd.start()
    }

    private fun onActionClick() {
        // The back button and system back use the same interstitial placement but hand different
        // next actions to it.
        binding.btnBack.setOnSafeClickListener(300L) {
            InterAds.showInter("inter_screen_theme_details_click_back", nextAction = BackClickAction(this))
        }
        // Toggling the avatar also switches a spacer view so the contact text keeps a margin.
        // updateEditMode then hides the edit-avatar button while the avatar is hidden.
        binding.btnShowHideAvatar.setOnClickListener {
            isHideAvatar = !isHideAvatar
            binding.profileImage.visibility = if (isHideAvatar) View.GONE else View.VISIBLE
            binding.viewConstraintMarginForContact.visibility =
                if (isHideAvatar) View.VISIBLE else View.GONE
            binding.btnShowHideAvatar.setImageResource(if (isHideAvatar) R.drawable.ic_hide_avatar else R.drawable.ic_show_avatar)
            updateEditMode(isEditing)
        }
        binding.btnDoneEdit.setOnClickListener {
            InterAds.showInter("inter_screen_theme_details_click_tick", nextAction = DoneClickAction(this))
        }
        binding.btnEditMode.setOnClickListener {
            InterAds.showInter("inter_screen_theme_details_click_edit", nextAction = EditClickAction(this))
        }
        // Repeated taps don't add a second bookmark. A new design gets an id of its own, apart from
        // its template's. The loading frame is cleared after 500 ms whatever happens.
        binding.ivSave.setOnSafeClickListener(300L) {
            Tracking.logEvent("theme_detail_click_btn_bookmark")
            binding.frLoadingThemes.makeVisible()
            // Only a theme that is not yet bookmarked gets a fresh time-based id and is stored.
            if (!sharePrefer.isCallThemeBookmarked(callThemeObject)) {
                callThemeObject = callThemeObject.copy(id = System.currentTimeMillis().toString())
                sharePrefer.addBookmarkCallTheme(callThemeObject)
            }
            updateBookmarkIcon()

            Toast.makeText(this, getString(R.string.saved_to_my_design), Toast.LENGTH_SHORT).show()

            Handler(Looper.getMainLooper()).postDelayed({
                binding.frLoadingThemes.makeGone()
            }, 500)
        }
        // The text style is saved to preferences before the permission checks run, so it is kept
        // even if a check sends the user elsewhere.
        binding.btnApply.setOnSafeClickListener(300L) {
            SharedPreferencesUtil.getInstance(this).prefContactTextFont = selectedFont
            SharedPreferencesUtil.getInstance(this).prefContactTextColor = selectedColor
            SharedPreferencesUtil.getInstance(this).prefContactTextSize = contactTextSize
            Tracking.logEvent("btn_click_apply")
            binding.frLoadingThemes.makeVisible()
            this.isCheckPermissionAndClickEvent()
            // The loading frame is hidden after 500 ms whatever the permission check did.
            // startSelectContacts can show it again on its own.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.frLoadingThemes.makeGone()
            }, 500)
        }
        // Registered with this activity as owner and always enabled, so every system back press
        // goes through the interstitial.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    InterAds.showInter(
                        "inter_screen_theme_details_click_back",
                        nextAction = PhoneBackPressedAction(this@PreviewBgCallThemesActivity)
                    )
                }
            })

        // chon anh profile
        binding.btnEditAvatar.setOnClickListener {
            BannerNativeAds.tryToCloseCollapsibleBanner()
            showBottomNavigation()

            // A new bottom sheet is created on each tap. Its callbacks are wired after show() is
            // called, and each callback gets this activity to act on.
            val bottomSheetFragment = ChooseAvatarBottomSheetDialog()
            if (!bottomSheetFragment.isVisible) {
                bottomSheetFragment.show(supportFragmentManager, "bottomSheetChooseAvatar")
                binding.btnEditAvatar.setBackgroundResource(R.drawable.bg_btn_edit_profile_image_selected)
            }

            // Inside apply, "this" is the sheet, so ChangeSelectedAvatarAction receives both the
            // sheet and the activity.
            bottomSheetFragment.apply {
                setOnClickAddNewAvatar(AvatarEditAction(this@PreviewBgCallThemesActivity))
                setOnSelectAvatar(AvatarSelectedCallback(this@PreviewBgCallThemesActivity))
                setChangeSelectedAvatarFirstTime(ChangeSelectedAvatarAction(this, this@PreviewBgCallThemesActivity))
                setOnDismiss(EditAvatarBackgroundAction(this@PreviewBgCallThemesActivity))
            }
        }

        // chon font cho ten, chon mau cho ten
        binding.bgBtnEditContactNameAndNumber.setOnClickListener {
            BannerNativeAds.tryToCloseCollapsibleBanner()
            showBottomNavigation()

            // Same pattern as the avatar sheet. The font, color and size callbacks write into the
            // activity's text style fields.
            val bottomSheetFragment = EditContactTextBottomSheetDialog()
            if (!bottomSheetFragment.isVisible) {
                bottomSheetFragment.show(supportFragmentManager, "bottomSheetEditAvatar")
                binding.bgBtnEditContactNameAndNumber.setBackgroundResource(R.drawable.bg_btn_edit_contact_name_and_number_selected)
            }

            bottomSheetFragment.apply {
                onClickFont = FontSelectedCallback(this@PreviewBgCallThemesActivity)
                onClickFontPremium = FontRewardCallback(this@PreviewBgCallThemesActivity, this)
                onClickColor = ColorSelectCallback(this@PreviewBgCallThemesActivity)

                onChangeContactTextSize = ContactTextSizeCallback(this@PreviewBgCallThemesActivity)
                onSetupRvCustomDone = ContactTextRestoreAction(this, this@PreviewBgCallThemesActivity)
                onDismiss = ContactButtonBackgroundAction(this@PreviewBgCallThemesActivity)
            }
        }
    }

    /**
     * Opens the watch-video dialog. RewardDoneCallback wraps onDone, so onDone runs only through
     * that callback.
     */
    fun showDialogReward(onDone: () -> Unit) {
        DialogWatchVideo(this@PreviewBgCallThemesActivity, false, RewardAdCallback(), RewardDoneCallback(onDone), "").show()
    }

    override fun onResume() {
        super.onResume()
        Tracking.logEvent("screen_theme_detail")
        // Shows the banner on every resume into adView. The same placement was loaded once in
        // initView.
        BannerNativeAds.show(binding.adView, "space_screen_preview_bg_call_theme")
    }

    /**
     * The icon follows whether the current callThemeObject is bookmarked. It is refreshed after
     * page changes and after a save.
     */
    private fun updateBookmarkIcon() {
        if (!sharePrefer.isCallThemeBookmarked(callThemeObject)) {
            binding.ivSave.setImageResource(R.drawable.ic_save)
        } else {
            binding.ivSave.setImageResource(R.drawable.ic_booked)
        }
    }

    private fun showSnackBar(view: View) {
        val snackbar = Snackbar.make(view, getString(R.string._saved), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAnchorView(view)
        snackbar.show()
        Handler(Looper.getMainLooper()).postDelayed({
            snackbar.dismiss()
        }, 1000)
    }

    private fun startSelectContacts() {
        // Applying also bookmarks the theme if needed. It does this the same way as the save
        // button, with a new time-based id.
        if (!sharePrefer.isCallThemeBookmarked(callThemeObject)) {
            callThemeObject = callThemeObject.copy(id = System.currentTimeMillis().toString())
            sharePrefer.addBookmarkCallTheme(callThemeObject)
        }
        // The avatar visibility choice is stored together with the theme being applied.
        SharedPreferencesUtil.getInstance(this).prefHideAvatar = isHideAvatar
        // The flag is set before the contacts load, so a second tap takes the else branch. A failed
        // load or insert clears it again. ContactsLoadedHandler inserts the theme and all contacts.
        if (!SharedPreferencesUtil.getInstance(this@PreviewBgCallThemesActivity).prefInitContactSelectedFirstTime) {
            SharedPreferencesUtil.getInstance(this@PreviewBgCallThemesActivity).prefInitContactSelectedFirstTime =
                true
            binding.frLoadingThemes.makeVisible()
            val contacts = ArrayList<ContactModel>()
            runBackground({
                getContacts()
            }, ContactsLoadedHandler(contacts, this), {
                // On failure the first-time flag is reset, so the next Apply takes the
                // contact-loading branch again.
                SharedPreferencesUtil.getInstance(this).prefInitContactSelectedFirstTime = false
                binding.frLoadingThemes.makeGone()
                Toast.makeText(this, getString(R.string.save_theme_error), Toast.LENGTH_SHORT).show()
            })
        } else {
            // Later applies skip loading contacts. They only insert the theme, and on failure they
            // stop after a toast without showing the interstitial.
            callThemeRepo.insertCallTheme(callThemeObject) { isSuccess ->
                if (!isSuccess) {
                    Toast.makeText(this, getString(R.string.save_theme_error), Toast.LENGTH_SHORT)
                        .show()
                    return@insertCallTheme
                }
                InterAds.showInter("inter_screen_theme_details_click_apply", nextAction = StartSelectContactsFinishAction(this))
            }
        }
    }

    /**
     * Created on first use, on the first Apply or by code that reaches it through this internal
     * property.
     */
    internal val callThemeRepo by lazy {
        getCallThemeRepo()
    }

    private fun handlerEvent() {
        // Listens for IsAddAvatarCall events and adds the subscription to the activity's
        // disposables; failures go to HandlerEventErrorLogger.
        addDisposable(listenEvent({
            if (it is IsAddAvatarCall) {
                // The event's path becomes the avatar, and updateAvatar then shows it and passes
                // the changed theme to the stored bookmark.
                callThemeObject = callThemeObject.copy(avatarImage = it.path)
                updateAvatar()
            }
        }, HandlerEventErrorLogger))
    }

    /**
     * Switches the header text and swaps between two sets of controls. Editing shows the style
     * list, edit buttons, done and avatar toggle, while view mode shows apply, edit and save.
     */
    internal fun updateEditMode(isEditing: Boolean) {
        this@PreviewBgCallThemesActivity.isEditing = isEditing
        binding.txtHeader.text =
            getString(if (isEditing) R.string.edit_theme else R.string.theme_detail)
        binding.rcvStyleActionCall.isVisible = isEditing
        // Besides edit mode, the edit-avatar button also needs a visible avatar.
        binding.btnEditAvatar.isVisible = isEditing && !isHideAvatar
        binding.bgBtnEditContactNameAndNumber.isVisible = isEditing
        binding.btnApply.isVisible = !isEditing
        binding.btnDoneEdit.isVisible = isEditing
        binding.btnShowHideAvatar.isVisible = isEditing
        binding.btnEditMode.isVisible = !isEditing
        binding.ivSave.isVisible = !isEditing
    }

    private fun recyclerViewButtonCall() {
        // Builds one Epoxy model per call-button style from DataManager. The model id comes from
        // the style's hash code, so equal styles share an id.
        binding.rcvStyleActionCall.withModels {
            DataManager.getListCallButton().forEach { i ->
                styleActionCall {
                    id(i.hashCode().toString())
                    // The model is marked selected when it equals the theme's current call button.
                    isSelected(i == callThemeObject.callButton)
                    imageDeny(i.denyImage)
                    imageAccept(i.acceptImage)
                    click { _ ->
                        callThemeObject = callThemeObject.copy(callButton = i)
                        // requestModelBuild runs this builder again, so the selection highlight
                        // moves to the tapped style.
                        this@PreviewBgCallThemesActivity.binding.rcvStyleActionCall.requestModelBuild()
                        updateButtonCallUI()
                    }
                }
            }
        }
    }

    private fun updateButtonCallUI() {
        // Loads the accept and end images of the current call button into the live preview.
        binding.imgActionAccept.setImageUrl(callThemeObject.callButton.acceptImage)
        binding.imgActionEnd.setImageUrl(callThemeObject.callButton.denyImage)

        // Each call-button change is also passed to updateBookmarkCallTheme along with the full
        // current theme.
        SharedPreferencesUtil.getInstance(this).updateBookmarkCallTheme(callThemeObject)
    }

    private fun updateBookmarked() {
        if (sharePrefer.isCallThemeBookmarked(callThemeObject)) {
            binding.ivSave.setImageResource(R.drawable.ic_booked)
        } else {
            binding.ivSave.setImageResource(R.drawable.ic_save)
        }
    }

    /**
     * Shows the current avatarImage and passes the theme to updateBookmarkCallTheme, as
     * updateButtonCallUI does.
     */
    internal fun updateAvatar() {
        binding.profileImage.setImageUrl(callThemeObject.avatarImage)
        SharedPreferencesUtil.getInstance(this).updateBookmarkCallTheme(callThemeObject)
    }

    override fun onDestroy() {
        // adapter is only assigned in setupVpPreview, which initView calls, and it is released
        // before the base class tears down.
        adapter.releasePlayer()
        super.onDestroy()
    }

    companion object {
        /**
         * Static, so it is shared by every instance and outlives the activity; initView sets it,
         * and only setPreview can clear it.
         */
        private var isPreview = false
        fun isPreview(): Boolean {
            return isPreview
        }

        fun setPreview(preview: Boolean) {
            isPreview = preview
        }

        /**
         * Static list that setupVpPreview copies into the pager adapter, created lazily by
         * ListBackgroundSelected.
         */
        private val listBackgroundSelected: ArrayList<CallThemeObject> by lazy(ListBackgroundSelected)

        /**
         * Replaces the contents in place instead of swapping the list, so existing references to
         * it see the new items. It also logs each item.
         */
        fun updateListBackgroundSelected(list: List<CallThemeObject>) {
            listBackgroundSelected.clear()
            listBackgroundSelected.addAll(list)
            list.forEach {
                Log.e("MR. ALEX", "$it")
            }
        }

        /**
         * Starts the screen with the theme as a parcelable extra under the key that setupView
         * reads.
         */
        fun newInstance(context: Context, callThemeObject: CallThemeObject) {
            val intent = Intent(context, PreviewBgCallThemesActivity::class.java)
            intent.putExtra("callThemeObject", callThemeObject)
            context.startActivity(intent)
        }
    }
}

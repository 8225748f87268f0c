/*
 * Builds a custom call theme from three choices: an avatar path, a call-button style and a
 * background path. Each choice lives in a nullable field and is shown in its own model-built list.
 * A tap on a list item, a result from the see-more screen or an event from the bus writes the
 * field. It then requests a rebuild so the item's isSelected state follows, and recolors the
 * preview button. Preview opens PreviewDiyActivity only once all three fields are set, and
 * interstitial ads gate navigation out of the screen.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.torvaren.colorphone.R
import com.torvaren.colorphone.adsCustom
import com.torvaren.colorphone.avatar
import com.torvaren.colorphone.background
import com.torvaren.colorphone.styleActionCall
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.CallButton
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.databinding.ActivityDiyThemeBinding
import com.torvaren.colorphone.databinding.ItemAdsCustomBinding
import com.torvaren.colorphone.utils.IsSelectBackground
import com.torvaren.colorphone.utils.IsSelectCall
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.listenEvent
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

/**
 * The layout comes from getViewBinding, views and lists are set up in initView, and click handlers
 * and result launchers are wired in initListener.
 */
class DiyThemeActivity : BaseActivity<ActivityDiyThemeBinding>() {
    /**
     * A null field means that part has not been chosen yet; the preview button style and the
     * preview click both test all three fields for null.
     */
    private var avatarSelected: String? = null
    private var buttonCallSelected: CallButton? = null
    private var backgroundSelected: String? = null

    override fun getViewBinding(): ActivityDiyThemeBinding {
        return ActivityDiyThemeBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        // Runs while all three fields are still null, so the preview button starts in its
        // incomplete black-text style.
        changeBtnPreview()
        Tracking.logEvent("screen_diy")
        // The first item is always the add tile, followed by one item per avatar path from
        // DataManager, each keyed by its own path string.
        binding.rcvAvatar.withModels {
            avatar {
                id("add_avatar")
                imageUrl("file:///android_asset/add_circle.webp")
                isMatchParent(false)
                // Sets prefIsAvatar to true and PreviewDiyActivity.isPreview before handing the
                // add-avatar placement key to checkPermission.
                click {
                    SharedPreferencesUtil.getInstance(this@DiyThemeActivity)
                        .prefIsAvatar = true
                    PreviewDiyActivity.isPreview = true
                    checkPermission("inter_screen_diy_themes_button_add_avatar")
                }
            }

            for ((index, avatar) in DataManager.getListAvatar().withIndex()) {
                avatar {
                    id(avatar)
                    imageUrl(avatar)
                    // Compares plain strings, so a path returned by the see-more screen highlights
                    // the matching item here as well.
                    isSelected(avatar == avatarSelected)
                    click {
                        Tracking.logEvent("diy_click_avatar_id_${index}")
                        // Store first, then rebuild so the highlight moves, then recolor the
                        // preview button.
                        avatarSelected = avatar
                        binding.rcvAvatar.requestModelBuild()
                        changeBtnPreview()
                    }
                }
            }
        }

        binding.rcvStyleActionCall.withModels {
            // distinct drops equal buttons before indexing, so the index in the tracking event
            // counts distinct styles only.
            for ((index, btn) in DataManager.getListCallButton().distinct().withIndex()) {
                styleActionCall {
                    id(btn.hashCode().toString())
                    // Matching uses CallButton equality, because a button returned from the
                    // see-more screen or the event bus is a separate instance.
                    isSelected(btn == buttonCallSelected)
                    imageDeny(btn.denyImage)
                    imageAccept(btn.acceptImage)
                    click {
                        Tracking.logEvent("diy_click_icon_id_${index}")
                        buttonCallSelected = btn
                        binding.rcvStyleActionCall.requestModelBuild()
                        changeBtnPreview()
                    }
                }
            }
        }

        binding.rcvBackground.withModels {
            // Both counters are declared inside the build lambda, so every rebuild restarts them
            // and the ad ids stay the same from build to build.
            var count = 0
            var countAd = 0
            // Add tile for a new background; unlike the avatar tile, it sets prefIsAvatar to false
            // and leaves isPreview untouched.
            background {
                id("add_background")
                imageUrl("file:///android_asset/add_square.webp")
                click {
                    SharedPreferencesUtil.getInstance(this@DiyThemeActivity)
                        .prefIsAvatar = false
                    checkPermission("inter_screen_diy_themes_button_add_background")
                }
            }
            for ((index, background) in DataManager.getListDIYBackground().withIndex()) {
                background {
                    id(background)
                    imageUrl(background)
                    isSelected(background == backgroundSelected)
                    click {
                        Tracking.logEvent("diy_click_background_id_${index}")
                        backgroundSelected = background
                        binding.rcvBackground.requestModelBuild()
                        changeBtnPreview()
                    }
                }
                // Insert a native ad after every third background
                count ++
                if (count == 3) {
                    // With 7 backgrounds, ads follow the 3rd and the 6th with ids
                    // item_ads_custom_0 and item_ads_custom_1, and none follows the 7th.
                    adsCustom {
                        id("item_ads_custom_$countAd")
                        // Binding casts the holder's binding to ItemAdsCustomBinding and shows the
                        // "space_screen_DIY" placement, which is separate from the screen-level
                        // placement loaded below.
                        onBind{ _, holder, _ ->
                            BannerNativeAds.show((holder.dataBinding as ItemAdsCustomBinding).adView, "space_screen_DIY")
                        }
                    }
                    countAd ++
                    count = 0
                }
            }
        }
        handlerEvent()
        BannerNativeAds.load("space_screen_diy_themes")
    }

    override fun initListener() {
        // The see-more launchers are registered here, during onCreate, so a result that comes back
        // to a recreated screen still reaches its callback.
        val avatarLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only an OK result with a non-null extra changes the selection; a cancelled
                // see-more screen keeps the previous avatar.
                if (it.resultCode == RESULT_OK) {
                    val avatarSelected = it.data?.getStringExtra("avatar")
                    if (avatarSelected != null) {
                        // The local value shadows the field, so the explicit this is needed to
                        // write the field.
                        this.avatarSelected = avatarSelected
                        binding.rcvAvatar.requestModelBuild()
                        changeBtnPreview()
                    }
                }
            }
        binding.itSeeMoreAvatar.setOnClickListener {
            Tracking.logEvent("diy_click_btn_seemore_avatar")
            val intent = Intent(this, DiySeeMoreActivity::class.java)
            // The current choice is sent even when null, so the see-more screen receives whatever
            // is selected now.
            intent.putExtra("avatar", avatarSelected)
            intent.putExtra(DiySeeMoreActivity.TITLE, getString(R.string.avatar_call))
            // The launch runs inside the interstitial callback, so the see-more screen opens only
            // after the ad flow hands back control.
            InterAds.showInter("inter_screen_diy_themes_click_see_more") {
                avatarLauncher.launch(intent)
            }
        }

        val backgroundLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val backgroundSelected = it.data?.getStringExtra("background")
                    if (backgroundSelected != null) {
                        this.backgroundSelected = backgroundSelected
                        binding.rcvBackground.requestModelBuild()
                        changeBtnPreview()
                    }
                }
            }
        binding.itSeeMoreBackground.setOnClickListener {
            Tracking.logEvent("diy_click_btn_seemore_bg")
            val intent = Intent(this, DiySeeMoreActivity::class.java)
            intent.putExtra("background", backgroundSelected)
            intent.putExtra(DiySeeMoreActivity.TITLE, getString(R.string.background))
            InterAds.showInter("inter_screen_diy_themes_click_see_more") {
                backgroundLauncher.launch(intent)
            }
        }

        val callButtonLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == RESULT_OK) {
                    // Call buttons travel as a Parcelable extra under "callButton", the same key
                    // used to send the current one.
                    val callBtnSelected = it.data?.getParcelableExtra<CallButton>("callButton")
                    if (callBtnSelected != null) {
                        buttonCallSelected = callBtnSelected
                        binding.rcvStyleActionCall.requestModelBuild()
                        changeBtnPreview()
                    }
                }
            }
        binding.itSeeMoreAction.setOnClickListener {
            Tracking.logEvent("diy_click_btn_seemore_icon")
            val intent = Intent(this, DiySeeMoreActivity::class.java)
            intent.putExtra("callButton", buttonCallSelected)
            intent.putExtra(DiySeeMoreActivity.TITLE, getString(R.string.icon_call))
            InterAds.showInter("inter_screen_diy_themes_click_see_more") {
                callButtonLauncher.launch(intent)
            }
        }

        // The back arrow and the system back press share one interstitial placement and differ
        // only in their tracking event; both finish inside the callback.
        binding.ivBack.setOnSafeClickListener {
            InterAds.showInter("inter_screen_diy_themes_button_back") {
                Tracking.logEvent("diy_click_btn_back")
                finish()
            }
        }

        // Registering this callback with the activity as lifecycle owner replaces the default back
        // behavior while the screen is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterAds.showInter("inter_screen_diy_themes_button_back") {
                    Tracking.logEvent("diy_click_pho_back")
                    finish()
                }
            }
        })

        binding.tvPreview.setOnClickListener {
            Tracking.logEvent("diy-click_btn_preview")
            // With any choice missing, a toast is shown and no interstitial is requested.
            if (avatarSelected == null || buttonCallSelected == null || backgroundSelected == null) {
                Toast.makeText(this, getString(R.string.you_have_not_selected_all_3_options), Toast.LENGTH_SHORT).show()
            } else {
                InterAds.showInter("inter_screen_diy_themes_button_preview") {
                    // The callback reads the fields when it runs, which is after the null check
                    // just above.
                    PreviewDiyActivity.newInstance(this@DiyThemeActivity, CallThemeObject(backgroundPath = backgroundSelected!!, avatarImage = avatarSelected!!, callButton = buttonCallSelected!!))
                }
            }
        }
    }

    private fun handlerEvent() {
        // Only IsSelectCall and IsSelectBackground change state; no avatar event is handled here,
        // and any other event is ignored.
        val subscription = listenEvent(
            {
                when (it) {
                    is IsSelectCall -> {
                        buttonCallSelected = it.button
                        binding.rcvStyleActionCall.requestModelBuild()
                        changeBtnPreview()
                    }

                    is IsSelectBackground -> {
                        backgroundSelected = it.path
                        binding.rcvBackground.requestModelBuild()
                        changeBtnPreview()
                    }

                    else -> {}
                }
            }, {
                // A stream error is only logged and does not change any selection.
                Log.d("TAG", "handlerEvent: LC: onERROR RX: $it")
            }
        )
        // The subscription is handed to addDisposable, so its lifetime is managed through
        // BaseActivity.
        addDisposable(subscription)
    }

    private fun changeBtnPreview() {
        // Incomplete selection gives black text on the bg_preview_diy_selected drawable; a
        // complete one gives white text on the gradient.
        if (avatarSelected == null || buttonCallSelected == null || backgroundSelected == null) {
            binding.tvPreview.setTextColor(getColor(R.color.black))
            binding.tvPreview.setBackgroundResource(R.drawable.bg_preview_diy_selected)
        } else {
            binding.tvPreview.setTextColor(getColor(R.color.white))
            binding.tvPreview.setBackgroundResource(R.drawable.background_gradient_fill_16)
        }
    }

    override fun onDestroy() {
        // Clears the static isPreview flag that the add-avatar tile sets, before the base class
        // tears down.
        PreviewDiyActivity.isPreview = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Shows the screen-level native ad on every resume, not only on the first one.
        BannerNativeAds.show(binding.adView, "space_screen_diy_themes")
        // All three lists are rebuilt so their items reflect any selection changes made while
        // another screen was in front.
        binding.rcvAvatar.requestModelBuild()
        binding.rcvBackground.requestModelBuild()
        binding.rcvStyleActionCall.requestModelBuild()
    }
}

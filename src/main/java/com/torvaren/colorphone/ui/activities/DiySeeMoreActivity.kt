/*
 * Lets the user pick one avatar, one call-button style or one background, then hands the pick back
 * to the caller as an activity result. The TITLE extra chooses the mode by being compared with the
 * avatar_call and icon_call strings; any other title gives the background grid. initView reads the
 * current selection from the avatar, background and callButton extras, then builds an Epoxy list
 * in which the tile equal to that selection is marked. Tapping a tile stores it in the matching
 * current field and requests a model rebuild so the highlight moves. After an interstitial, Done
 * returns that field with RESULT_OK.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.torvaren.colorphone.AvatarBindingModel_
import com.torvaren.colorphone.BackgroundBindingModel_
import com.torvaren.colorphone.R
import com.torvaren.colorphone.StyleActionCallBindingModel_
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.CallButton
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.databinding.FragmentSeeMoreDiyBinding
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class DiySeeMoreActivity : BaseActivity<FragmentSeeMoreDiyBinding>() {
    /**
     * Decides the mode. With no TITLE extra it becomes the see_more string, which falls into the
     * background branch unless it equals one of the other two titles.
     */
    var screenTitle = ""
    /**
     * The current* fields start from the caller's extras and change on each tile tap; null means
     * nothing is selected.
     */
    var currentAvatarPath: String? = null
    var currentBackgroundPath: String? = null
    var currentButtonCall: CallButton? = null

    override fun getViewBinding(): FragmentSeeMoreDiyBinding {
        return FragmentSeeMoreDiyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        Tracking.logEvent("screen_diy_seemore")
        screenTitle = intent.getStringExtra(TITLE) ?: getString(R.string.see_more)
        currentAvatarPath = intent.getStringExtra("avatar")
        currentBackgroundPath = intent.getStringExtra("background")
        currentButtonCall = intent.getParcelableExtra("callButton")
        if (screenTitle.isNotEmpty()) {
            binding.tvTitle.text = screenTitle
        }
        // Mode and selection must be read before the list is built, because initData branches on
        // screenTitle and marks selected tiles against these fields.
        initData()
        initListener()
        BannerNativeAds.load("space_screen_diy_see_more")
    }

    override fun initData() {
        if (screenTitle.isNotEmpty()) {
            when (screenTitle) {
                getString(R.string.avatar_call) -> {
                    binding.rcvDiy.withModels {
                        // Fixed "add" tile placed first; tapping it sets prefIsAvatar and
                        // PreviewDiyActivity.isPreview to true, then calls checkPermission with
                        // this tile's placement string.
                        add(AvatarBindingModel_().id("add_avatar").imageUrl("file:///android_asset/add_circle.webp").isMatchParent(true)
                            .click { _ ->
                                SharedPreferencesUtil.getInstance(this@DiySeeMoreActivity).prefIsAvatar = true
                                PreviewDiyActivity.isPreview = true
                                checkPermission("inter_screen_diy_see_more_button_add_avatar")
                            })
                        // Item ids are the paths themselves, and Epoxy needs unique ids, so the
                        // avatar list must not repeat a path.
                        DataManager.getListAvatar().forEach { item: String ->
                            add(AvatarBindingModel_().id(item).imageUrl(item).isMatchParent(true).isSelected(item == currentAvatarPath).click { _ ->
                                currentAvatarPath = item
                                // The rebuild re-runs this withModels block, so isSelected is
                                // checked again against the new currentAvatarPath.
                                binding.rcvDiy.requestModelBuild()
                            })
                        }
                    }
                }

                getString(R.string.icon_call) -> {
                    binding.rcvDiy.withModels {
                        // distinct drops equal buttons, which would otherwise share a
                        // hashCode-based id and both show as selected.
                        DataManager.getListCallButton().distinct().forEach { button ->
                            add(StyleActionCallBindingModel_().id(button.hashCode().toString()).isSelected(button == currentButtonCall).imageDeny(button.denyImage).isMatchParent(true).imageAccept(button.acceptImage)
                                .click { _ ->
                                    currentButtonCall = button
                                    binding.rcvDiy.requestModelBuild()
                                })
                        }
                    }
                }

                else -> {
                    binding.rcvDiy.withModels {
                        // Background counterpart of the add-avatar tile: it sets prefIsAvatar to
                        // false before calling checkPermission.
                        add(BackgroundBindingModel_().id("add_background").imageUrl("file:///android_asset/add_square.webp").click { _ ->
                            SharedPreferencesUtil.getInstance(this@DiySeeMoreActivity).prefIsAvatar = false
                            checkPermission("inter_screen_diy_see_more_button_add_background")
                        })
                        DataManager.getListDIYBackground().forEach { item: String ->
                            add(BackgroundBindingModel_().id(item).imageUrl(item).isSelected(item == currentBackgroundPath).click { _ ->
                                currentBackgroundPath = item
                                binding.rcvDiy.requestModelBuild()
                            })
                        }
                    }
                }

            }
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            // Both back paths show the same interstitial and finish without setResult, so the
            // caller gets RESULT_CANCELED and no data.
            InterAds.showInter("inter_screen_diy_see_more_click_back") {
                Tracking.logEvent("diyseemore_click_btn_back")
                this@DiySeeMoreActivity.finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterAds.showInter("inter_screen_diy_see_more_click_back") {
                    Tracking.logEvent("diyseemore_click_pho_back")
                    finish()
                }
            }
        })
        binding.ivDone.setOnClickListener {
            InterAds.showInter("inter_screen_diy_see_more_click_done") {
                Tracking.logEvent("diyseemore_click_btn_apply")
                // The returned extra matches the mode chosen in initData; it is null when the
                // caller passed no selection and the user tapped none.
                if (screenTitle == getString(R.string.avatar_call)) {
                    val data = Intent()
                    data.putExtra("avatar", currentAvatarPath)
                    this@DiySeeMoreActivity.setResult(RESULT_OK, data)
                } else if (screenTitle == getString(R.string.icon_call)) {
                    val data = Intent()
                    data.putExtra("callButton", currentButtonCall)
                    this@DiySeeMoreActivity.setResult(RESULT_OK, data)
                } else {
                    val data = Intent()
                    data.putExtra("background", currentBackgroundPath)
                    this@DiySeeMoreActivity.setResult(RESULT_OK, data)
                }
                finish()
            }
        }
    }

    companion object {
        val TITLE = "TITLE"
    }

    override fun onResume() {
        super.onResume()
        BannerNativeAds.show(binding.adView, "space_screen_diy_see_more")
        // Rebuilding on every resume makes the grid reflect DataManager's lists and the current
        // selections whenever the screen comes back to the foreground.
        binding.rcvDiy.requestModelBuild()
    }
}

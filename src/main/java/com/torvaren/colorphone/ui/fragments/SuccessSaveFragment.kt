/*
 * Shows the screen that follows saving a call theme: a preview of an incoming call built from the
 * CallThemeObject passed in the arguments, plus buttons that go home or on to picking contacts.
 * initView reads the theme first and then fills the views. The background goes into either an
 * image view or a video view. Stored contact-text font, size and colour are then applied through
 * posted view updates. Each button runs its navigation only inside the callback it hands to
 * InterAds.showInter.
 */
package com.torvaren.colorphone.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.base.BaseFragment
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.setImageUrl
import com.torvaren.colorphone.databinding.FragmentCompleteSaveDiyBinding
import com.torvaren.colorphone.ui.activities.ContactSelectActivity
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.FontMapper
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds

class SuccessSaveFragment : BaseFragment<FragmentCompleteSaveDiyBinding>() {

    companion object {
        /**
         * Stores the theme under the key "callThemeObject", which initView reads back, so both
         * keys must match.
         */
        fun instance(callThemeObject: CallThemeObject) = newInstance(
            SuccessSaveFragment::class.java,
            Bundle().apply {
                putParcelable("callThemeObject", callThemeObject)
            }
        )
    }

    /**
     * Assigned only in initView from the arguments; if the arguments are null it stays unset and
     * the next access throws.
     */
    lateinit var callThemeObject: CallThemeObject
    /**
     * These three defaults remain only when context is null; otherwise initView overwrites them
     * from preferences.
     */
    private var selectedFont: Int = 0
    private var selectedColor: String = "#FFFFFF"
    private var contactTextSize: Int = 50

    override fun initView() {
        arguments?.let {
            callThemeObject = it.getParcelable("callThemeObject")!!
        }

        binding.profileImage.setImageUrl(callThemeObject.avatarImage)
        binding.imgActionEnd.setImageUrl(callThemeObject.callButton.denyImage)
        binding.imgActionAccept.setImageUrl(callThemeObject.callButton.acceptImage)
        // Exactly one of the two background views is made visible, chosen by whether the path is
        // an image.
        val isBackgroundImage = AppUtil.isImage(callThemeObject.backgroundPath)
        binding.videoBackgroundPhone.visibility = if (isBackgroundImage) View.GONE else View.VISIBLE
        binding.imgBackgroundPhone.visibility = if (isBackgroundImage) View.VISIBLE else View.GONE
        if (isBackgroundImage) {
            binding.imgBackgroundPhone.setImageUrl(callThemeObject.backgroundPath)
        } else {
            AppUtil.displayVideo(binding.videoBackgroundPhone, callThemeObject.backgroundPath) { }
        }

        initAction()
        BannerNativeAds.load("space_screen_successfully")

        // Font, size and colour are read before the update methods run, because those methods post
        // closures that use these fields.
        context?.let {
            selectedFont = SharedPreferencesUtil.getInstance(it).prefContactTextFont
            selectedColor = SharedPreferencesUtil.getInstance(it).prefContactTextColor
            contactTextSize = SharedPreferencesUtil.getInstance(it).prefContactTextSize
            updateContactTextFont()
            updateContactTextSize()
            updateContactTextColor()

            // This only hides the avatar; nothing here shows it again when the flag is off.
            if (SharedPreferencesUtil.getInstance(it).prefHideAvatar) {
                binding.profileImage.visibility = View.GONE
            }
        }
    }

    private fun initAction() {
        binding.btnBackToHome.setOnClickListener {
            InterAds.showInter("inter_screen_success_diy_click_go_to_home") {
                startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK starts MainActivity on a fresh task, and
                    // finishAffinity also closes this activity's task stack.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                activity?.finishAffinity()
            }
        }

        binding.btnSetCaller.setOnClickListener {
            InterAds.showInter("inter_screen_success_diy_click_set_for_caller") {
                ContactSelectActivity.newInstance(it.context, callThemeObject)
            }
        }
    }

    private fun updateContactTextSize() {
        binding.namePhone.post {
            // textSize is set in sp, so the default 50 gives 15 sp for the name.
            binding.namePhone.textSize = contactTextSize * 0.3f
        }
        binding.phoneNumber.post {
            // Two thirds of the name size, so 50 gives 10 sp.
            binding.phoneNumber.textSize = contactTextSize * 0.3f * 2f / 3f
        }
    }

    private fun updateContactTextColor() {
        binding.namePhone.post {
            // parseColor throws IllegalArgumentException if the stored colour string is malformed.
            binding.namePhone.setTextColor(Color.parseColor(selectedColor))
        }
        binding.phoneNumber.post {
            binding.phoneNumber.setTextColor(Color.parseColor(selectedColor))
        }
    }

    private fun updateContactTextFont() {
        binding.namePhone.post {
            // FontMapper turns the stored font index into a font resource id.
            binding.namePhone.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
        }
        binding.phoneNumber.post {
            binding.phoneNumber.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompleteSaveDiyBinding {
        // Passes false for attachToParent, so the view is inflated but not attached to container.
        return FragmentCompleteSaveDiyBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is shown again each time the fragment returns to the
        // foreground.
        BannerNativeAds.show(binding.adView, "space_screen_success_diy")
    }
}

/*
 * Runs a three-page intro slider with a dots indicator and a next button, then opens MainActivity.
 * Each tap on the button moves one page forward. On the last page it shows an interstitial, then
 * marks onboarding complete and starts MainActivity. A page-change listener keeps the button label
 * and the ad space in step with the current page, using a remote-config string of page numbers.
 * Back presses are consumed, so the only way out is the button.
 */
package com.torvaren.colorphone.ui.activities

import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.databinding.ActivityOnboardingBinding
import com.torvaren.colorphone.ui.adapter.SliderAdapter
import com.torvaren.colorphone.utils.RemoteConfigUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import android.content.Intent
import android.view.View

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>() {
    private var sliderAdapter: SliderAdapter? = null

    override fun getViewBinding(): ActivityOnboardingBinding {
        return ActivityOnboardingBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {

        // Three strings make three pages, which is why index 2 is treated as the last page in the
        // handlers below.
        sliderAdapter = arrayOf(
            getString(R.string.desc_1),
            getString(R.string.desc_2),
            getString(R.string.desc_3)
        ).let { SliderAdapter(this, it) }
        binding.slideViewpager.adapter = this.sliderAdapter
        binding.dotsIndicator.attachTo(binding.slideViewpager)

        BannerNativeAds.load("space_screen_intro")
        // The remote-config value is matched as text holding 1-based page numbers, so "1" enables
        // the ad on the first page.
        if (RemoteConfigUtil.getPositionShowAdsIntro().contains("1")) {
            BannerNativeAds.show(binding.adView, "space_screen_intro")
        }
    }

    override fun initListener() {
        handleEvent()

        // Back navigation is disabled on the onboarding screen
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is enabled and does nothing, so the back press is swallowed.
                return
            }
        })
    }

    private fun handleEvent() {
        binding.tvNext.setOnClickListener {
            if (binding.slideViewpager.currentItem == 2) {
                InterAds.showInter(
                    "inter_screen_intro_button_go_to_home"
                ) {
                    // Logging, saving the flag and navigation all happen only once showInter calls
                    // back.
                    Tracking.logEvent("intro3_click_btn_next")
                    SharedPreferencesUtil.getInstance(this@OnboardingActivity)
                        .isSetCompleteOnBoarding(true)
                    val intent = Intent(this@OnboardingActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            } else {
                // ViewPager also reports this change to onPageSelected, which updates the ad space
                // for the new page.
                binding.slideViewpager.currentItem = binding.slideViewpager.currentItem + 1
                binding.tvNext.text = if (binding.slideViewpager.currentItem >= 2)
                    getString(R.string.go_to_home) else getString(R.string.next)
            }
        }

        binding.slideViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position is 0-based, hence the +1. For example, a config value of "13" shows the
                // ad at positions 0 and 2 and hides it at position 1.
                if (RemoteConfigUtil.getPositionShowAdsIntro()
                        .contains((position + 1).toString())
                ) {
                    BannerNativeAds.show(binding.adView, "space_screen_intro")
                } else {
                    binding.adView.visibility = View.GONE
                }

                binding.tvNext.text = if (position == 2) getString(R.string.go_to_home)
                else getString(R.string.next)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only when the screen first opens.
        Tracking.logEvent("screen_intro")
    }
}

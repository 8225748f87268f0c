/*
 * Shows the gallery screen, whose content comes from a GalleryFragment placed into a container,
 * with a banner or native ad and analytics events around it. initView places the fragment,
 * requests the ad and logs the screen view. onResume then shows the ad, so the placement key must
 * match in both methods. The on-screen back button and the system back gesture both log their own
 * event and then finish the activity.
 */
package com.torvaren.colorphone.ui.activities

import androidx.activity.OnBackPressedCallback
import com.google.android.material.tabs.TabLayout
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.databinding.ActivityCustomYourScreenBinding
import com.torvaren.colorphone.ui.adapter.PageAdapter
import com.torvaren.colorphone.ui.fragments.GalleryFragment
import com.torvaren.colorphone.ui.model.MediaModel
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.utils.Tracking

class GalleryActivity : BaseActivity<ActivityCustomYourScreenBinding>() {

    private var mediaFiles: List<MediaModel> = mutableListOf()

    override fun initView() {
        // The gallery content is supplied by this fragment in the frAddFragment container, not by
        // views built in this activity.
        replaceFragment(GalleryFragment.instance(), binding.frAddFragment.id)
        // The ad is only requested here. It is attached to adView in onResume under the same key,
        // so both strings must stay identical.
        BannerNativeAds.load("space_screen_gallery")
        Tracking.logEvent("screen_gallery")
    }

    override fun getViewBinding(): ActivityCustomYourScreenBinding {
        return ActivityCustomYourScreenBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.btnBack.setOnClickListener {
            Tracking.logEvent("screen_gallery_click_btn_back")
            finish()
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back is always intercepted and logged under an event separate from the button's.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Tracking.logEvent("screen_gallery_click_pho_back")
                finish()
            }
        })
    }

    private fun setupView() {
        binding.viewPager.adapter = PageAdapter(supportFragmentManager, this)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_START
        binding.viewPager.currentItem = 0
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on first launch.
        BannerNativeAds.show(binding.adView, "space_screen_gallery")
    }
}

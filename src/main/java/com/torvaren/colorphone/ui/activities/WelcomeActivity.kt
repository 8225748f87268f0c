/*
 * Shows one of four welcome designs and moves to the next design on each visit, using a stored
 * counter. The go-to-home button shows an interstitial, then opens MainActivity and closes this
 * screen. A banner or native ad is loaded in initView and shown in onResume, using the same space
 * id for both.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.databinding.ActivityWelcomeBinding
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    override fun initData() {

    }

    override fun getViewBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // The values 1 to 4 each choose a background, a button style and which text image is
        // visible. Any other value matches no branch and leaves the layout as it was inflated.
        when (SharedPreferencesUtil.getInstance(this).getPrefCurWelcome()) {
            1 -> {
                binding.imgBackground.setImageResource(R.drawable.bg_welcome_type_1)
                binding.btnGotoHome.setBackgroundResource(R.drawable.bg_btn_go_to_home_type_1)
                binding.btnGotoHome.setTextColor(Color.parseColor("#F34444"))
                binding.imgTvWelcome1.visibility = View.VISIBLE
                binding.imgTvWelcome2.visibility = View.GONE
                binding.imgTvWelcome3.visibility = View.GONE
            }

            2 -> {
                binding.imgBackground.setImageResource(R.drawable.bg_welcome_type_2)
                binding.btnGotoHome.setBackgroundResource(R.drawable.bg_btn_go_to_home_type_2)
                binding.btnGotoHome.setTextColor(Color.parseColor("#FFFFFF"))
                binding.imgTvWelcome1.visibility = View.GONE
                binding.imgTvWelcome2.visibility = View.VISIBLE
                binding.imgTvWelcome3.visibility = View.GONE
            }

            3 -> {
                binding.imgBackground.setImageResource(R.drawable.bg_welcome_type_3)
                binding.btnGotoHome.setBackgroundResource(R.drawable.bg_btn_go_to_home_type_3)
                binding.btnGotoHome.setTextColor(Color.parseColor("#FFFFFF"))
                binding.imgTvWelcome1.visibility = View.GONE
                binding.imgTvWelcome2.visibility = View.GONE
                binding.imgTvWelcome3.visibility = View.VISIBLE
            }

            // Design 4 reuses the type 3 button drawable and hides all three text images.
            4 -> {
                binding.imgBackground.setImageResource(R.drawable.bg_welcome_type_4)
                binding.btnGotoHome.setBackgroundResource(R.drawable.bg_btn_go_to_home_type_3)
                binding.btnGotoHome.setTextColor(Color.parseColor("#FFFFFF"))
                binding.imgTvWelcome1.visibility = View.GONE
                binding.imgTvWelcome2.visibility = View.GONE
                binding.imgTvWelcome3.visibility = View.GONE
            }

        }
        // The counter advances 1 to 2, 2 to 3, 3 to 4 and 4 back to 1. A value below 4, such as 0,
        // is increased by one, and any value above 4 resets to 1, so the next visit shows the next
        // design.
        val curWelcome = SharedPreferencesUtil.getInstance(this).getPrefCurWelcome()
        SharedPreferencesUtil.getInstance(this).putPrefCurWelcome(
            if (curWelcome < 4) (1 + curWelcome) else 1
        )
        // Loading the ad here, ahead of show in onResume, gives it time to be ready. The space id
        // must be the same in both calls.
        BannerNativeAds.load(
            "space_screen_welcome",
        )
    }

    override fun initListener() {
        binding.btnGotoHome.setOnClickListener {
            // The welcome screen is closed inside nextAction, so Back from MainActivity does not
            // return here.
            InterAds.showInter(
                "inter_screen_welcome_button_go_to_home",
                nextAction = {
                    startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                    finish()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        BannerNativeAds.show(
            adFrame = binding.adView,
            adId = "space_screen_welcome",
        )
    }
}

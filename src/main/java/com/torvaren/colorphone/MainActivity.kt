/*
 * Runs the home screen, a two-page ViewPager2 whose swipe is turned off, so pages change only
 * through the bottom-nav click handlers. initView calls loadData, which builds the adapter, shows
 * page 0 with the call-theme tab highlighted, and hides the loading overlay after 200 ms. Each tab
 * handler pairs selectItemBotNav with setCurrentItem so the highlight and the page stay in step.
 * onNewIntent reuses those handlers through performClick. Because viewPagerFragmentAdapter is
 * lateinit, onNewIntent needs loadData to have run first.
 */
package com.torvaren.colorphone

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.databinding.ActivityMainBinding
import com.torvaren.colorphone.ui.activities.DiyThemeActivity
import com.torvaren.colorphone.ui.adapter.ViewPagerFragmentAdapter
import com.torvaren.colorphone.ui.dialog.ExitDialogBig
import com.torvaren.colorphone.ui.dialog.ExitDialogNormal
import com.torvaren.colorphone.utils.RemoteConfigUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.makeGone
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private lateinit var viewPagerFragmentAdapter: ViewPagerFragmentAdapter
    /**
     * These keys are compared only inside selectItemBotNav, which has no branch for DIY_THEME, so
     * passing it changes nothing.
     */
    private val DIY_THEME = "DIY_THEME"
    private val CALL_THEME = "CALL_THEME"
    private val MY_DESIGN_THEME = "MY_DESIGN_THEME"

    override fun onBackPressed() {
        showDialogExit()
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private var isQueryDataIfNeed = false

    private var isAvatarLoading = false
    private var isBackgroundLoading = false
    private var isCategoryLoading = false
    private var isActionCallLoading = false
    private fun loadingSetup() {
        if (isAvatarLoading
            && isBackgroundLoading
            && isCategoryLoading
            && isActionCallLoading
        ) {
            binding.frLoading.makeGone()
        }
    }
    /**
     * Requests ads for two slots by name. The home-bottom slot is displayed in onResume.
     */
    override fun initView() {

        loadData()


        BannerNativeAds.load("space_screen_home_bottom")
        BannerNativeAds.load("space_screen_exit")


    }

    /**
     * selectDIY takes precedence over the category. Otherwise only Cute, Funny and Love react, and
     * any other value does nothing. Take selectDIY false and category Funny: the call-theme click
     * switches to page 0 and restyles the tabs, and then the fragment picks Funny. The click comes
     * first so the category is set on the page that is showing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val category = intent.getSerializableExtra("selectCategory")
        val selectDIY = intent.getBooleanExtra("selectDIY", false)
        if (selectDIY) {
            binding.lnDiyTheme.performClick()
        } else {
            if (category == Category.Cute) {
                binding.lnCallTheme.performClick()
                viewPagerFragmentAdapter.callThemeFragment.selectCategoryByName(Category.Cute)
                return
            }
            if (category == Category.Funny) {
                binding.lnCallTheme.performClick()
                viewPagerFragmentAdapter.callThemeFragment.selectCategoryByName(Category.Funny)
                return
            }
            if (category == Category.Love) {
                binding.lnCallTheme.performClick()
                viewPagerFragmentAdapter.callThemeFragment.selectCategoryByName(Category.Love)
            }
        }
    }

    private fun loadData() {
        // The count of 2 matches the two page indices, 0 and 1, used by the tab handlers.
        viewPagerFragmentAdapter = ViewPagerFragmentAdapter(this, 2)
        binding.frameAddView.adapter = viewPagerFragmentAdapter

        binding.frameAddView.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // With user input off, the only way to change the page is the setCurrentItem calls in this
        // class.
        binding.frameAddView.isUserInputEnabled = false
        binding.frameAddView.setCurrentItem(0, false)

        selectItemBotNav(CALL_THEME)
        // The overlay is hidden on a fixed 200 ms timer, whatever state the loading flags are in.
        Handler().postDelayed({
            binding.frLoading.makeGone()
        }, 200)
    }

    /**
     * Both branches hide the first-DIY prompt and show only one underline. They swap the selected
     * and unselected icons and colors between the call-theme and my-design tabs. The DIY tab's
     * icon and text are never restyled here.
     */
    private fun selectItemBotNav(value: String) {
        if (value == CALL_THEME) {
            binding.layoutFirstDIY.root.visibility = View.GONE


            binding.lineCallTheme.visibility = View.VISIBLE

            binding.lineDIY.visibility = View.GONE

            binding.lineMyDesign.visibility = View.GONE


            binding.ivCallTheme.setImageResource(R.drawable.ic_call_theme_seleted)
            binding.tvCallTheme.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.clr_selected_item_bot_nav
                )
            )


            binding.ivMyDesign.setImageResource(R.drawable.ic_my_design_unselect)
            binding.tvMyDesign.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.clr_unselected_item_bot_nav
                )
            )

        } else if (value == MY_DESIGN_THEME) {
            binding.layoutFirstDIY.root.visibility = View.GONE

            binding.lineCallTheme.visibility = View.GONE

            binding.lineDIY.visibility = View.GONE

            binding.lineMyDesign.visibility = View.VISIBLE


            binding.ivCallTheme.setImageResource(R.drawable.ic_call_theme_unselect)
            binding.tvCallTheme.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.clr_unselected_item_bot_nav
                )
            )


            binding.ivMyDesign.setImageResource(R.drawable.ic_my_design_selected)
            binding.tvMyDesign.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.clr_selected_item_bot_nav
                )
            )
        }
    }

    override fun initListener() {
        binding.lnCallTheme.setOnClickListener {
            selectItemBotNav(CALL_THEME)

            binding.frameAddView.setCurrentItem(0, false)
        }


        //first diy
        if (!SharedPreferencesUtil.getInstance(this).isGetCompleteDIY()) {
            binding.layoutFirstDIY.root.visibility = View.VISIBLE
        }
        binding.layoutFirstDIY.buttonCreateOwnTheme.setOnClickListener {
            SharedPreferencesUtil.getInstance(this).isSetCompleteDIY(true)
            binding.layoutFirstDIY.root.visibility = View.GONE
            Tracking.logEvent("home_click_btn_DIYthemes")
            // DiyThemeActivity is started inside the callback passed to showInter, so it opens
            // only when InterAds invokes that callback.
            InterAds.showInter("inter_screen_main_click_diy") {
                startActivity(Intent(this, DiyThemeActivity::class.java))
            }
        }
        binding.layoutFirstDIY.backgroundCreateOwnTheme.setOnClickListener {
            SharedPreferencesUtil.getInstance(this).isSetCompleteDIY(true)
            binding.layoutFirstDIY.root.visibility = View.GONE
        }

        // Unlike the prompt button, this handler does not save the flag, so the prompt can come
        // back next time. It also leaves the current page and tab styling unchanged.
        binding.lnDiyTheme.setOnClickListener {
            binding.layoutFirstDIY.root.visibility = View.GONE
            Tracking.logEvent("home_click_btn_DIYthemes")
            InterAds.showInter("inter_screen_main_click_diy") {
                startActivity(Intent(this, DiyThemeActivity::class.java))
            }
        }

        binding.lnMyDesign.setOnClickListener {
            SharedPreferencesUtil.getInstance(this).isSetCompleteDIY(true)
            binding.layoutFirstDIY.root.visibility = View.GONE
            Tracking.logEvent("home_click_btn_mydesign")
            selectItemBotNav(MY_DESIGN_THEME)
            // Index 1 is the My Design page, the last of the two created in loadData.
            binding.frameAddView.setCurrentItem(1, false)
        }
    }

    private fun showDialogExit() {
        // Only the value 1L picks the big dialog, and every other value gets the normal one.
        if (RemoteConfigUtil.getStyleAdsExit() == 1L) {
            ExitDialogBig(this).show()
        } else {
            ExitDialogNormal(this).show()
        }
    }

    override fun onResume() {
        super.onResume()

        // The banner is shown again on every resume, including after returning from
        // DiyThemeActivity.
        BannerNativeAds.show(binding.adViewBottom, "space_screen_home_bottom")
        Log.d("DevLog", "onResumeMain: ")
    }

    override fun initData() {

    }
}

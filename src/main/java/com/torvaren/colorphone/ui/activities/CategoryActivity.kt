/*
 * Category grid screen that loads the local category list from CategoryUtil into a
 * CategoryGridAdapter. Tapping an item logs a tracking event, shows a loading overlay and, through
 * the interstitial ad callback, opens CategoryDetailActivity with the category name and position.
 * A banner under the key space_screen_category is loaded in initView and shown in adView on every
 * onResume.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.databinding.FragmentSeeMoreCategoryBinding
import com.torvaren.colorphone.ui.adapter.CategoryGridAdapter
import com.torvaren.colorphone.ui.adapter.CategoryGridAdapter.OnCategoryClickListener
import com.torvaren.colorphone.ui.model.Category
import com.torvaren.colorphone.utils.CategoryUtil
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class CategoryActivity : BaseActivity<FragmentSeeMoreCategoryBinding>() {
    private lateinit var categoryAdapter: CategoryGridAdapter

    private var listCategory = mutableListOf<Category>()

    override fun initView() {
        BannerNativeAds.load("space_screen_category")
        Tracking.logEvent("screen_category")

    }

    override fun getViewBinding(): FragmentSeeMoreCategoryBinding {
        return FragmentSeeMoreCategoryBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The list is replaced rather than appended to, so a repeated initData call does not
        // duplicate categories before the new adapter is built.
        listCategory = mutableListOf()
        listCategory.addAll(CategoryUtil().getLocalCategory(this))
        initAdapter()
    }

    private fun initAdapter() {
        categoryAdapter = CategoryGridAdapter(this, object : OnCategoryClickListener {
            override fun onClickItemListener(category: Category, position: Int) {
                // The position is part of the event name, so tapping the third item (position 2)
                // logs category_click_btn_2.
                Tracking.logEvent("category_click_btn_$position")
                binding.frLoading.makeVisible()
                InterAds.showInter("inter_screen_category_button_item_category_type") {
                    val intent = Intent(this@CategoryActivity, CategoryDetailActivity::class.java)
                    intent.putExtra(CategoryDetailActivity.TITLE, category.name)
                    intent.putExtra(CategoryDetailActivity.CURRENT_POS, position)
                    startActivity(intent)
                }
                // The overlay is hidden by a fixed 300 ms timer that runs independently of the ad
                // callback, not when the detail screen opens.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.frLoading.makeGone()
                }, 300)

            }

        })
        categoryAdapter.setItems(listCategory)
        binding.rcvCategory.adapter = categoryAdapter
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            Tracking.logEvent("category_click_btn_back")
            finish()
        }
        // System back goes through this callback so that it logs its own event, separate from the
        // toolbar back button, before finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true)
        {
            override fun handleOnBackPressed() {
                Tracking.logEvent("category_click_pho_back")
                finish()
            }
        })

    }

    override fun onResume() {
        super.onResume()
        BannerNativeAds.show(binding.adView, "space_screen_category")
    }
}

/*
 * Shows a three-column grid of call-theme templates for one category and opens a preview when a
 * tile is tapped. The category index comes from the intent's CURRENT_POS extra, and initView turns
 * the matching category's templates from DataManager into TemplateHistory items for
 * GridThemesAdapter. A tap logs two events and shows an interstitial. Only inside the
 * interstitial's callback does it start PreviewBgCallThemesActivity with the tile's background and
 * video paths. The banner is loaded in initView and shown on every onResume.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.databinding.FragmentCategoryDetailBinding
import com.torvaren.colorphone.utils.Constants
import com.torvaren.colorphone.ui.adapter.GridThemesAdapter
import com.torvaren.colorphone.utils.makeGone
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class CategoryDetailActivity : BaseActivity<FragmentCategoryDetailBinding>() {
    private lateinit var adapterCategory: GridThemesAdapter
    /**
     * Index into Category.entries; initView reads it, so it must already hold the intent value by
     * then, otherwise the first category (index 0) is used.
     */
    private var pos = 0
    /**
     * Built in initView and handed to the adapter; if no category matches, it stays empty and the
     * grid shows no tiles.
     */
    private val listCategory: MutableList<TemplateHistory> = ArrayList()
    private var screenTitle = ""
    override fun initView() {
        BannerNativeAds.load(
            "space_screen_category_detail",
        )
        Tracking.logEvent(
            "screen_category_detail",
        )
        // CategoryActivity lists the categories in Category's order (All, Cute, Video, ...), so
        // pos picks the category whose templates fill the grid.
        DataManager.getListCallThemeTemplate().firstOrNull { it.first == Category.entries[pos] }?.second?.forEach {
            // Each tile's folder is the category folder plus the index, e.g. pos 2 gives
            // "${Constants.FOLDER_CATEGORY}/2"; accept and deny images come from the template's
            // call button.
            listCategory.add(TemplateHistory(folder = "${Constants.FOLDER_CATEGORY}/$pos", templatePathBackground = it.backgroundPath, templatePathAvatar = it.avatarImage, templatePathCallAccept = it.callButton.acceptImage, templatePathCallEnd = it.callButton.denyImage))
        }
        initAdapterThemes()
    }

    override fun getViewBinding(): FragmentCategoryDetailBinding {
        return FragmentCategoryDetailBinding.inflate(
            layoutInflater,
        )
    }

    override fun initData() {
        // Falls back to the theme_detail string when the caller passes no TITLE extra.
        screenTitle = intent.getStringExtra(
            TITLE,
        ) ?: getString(
            R.string.theme_detail,
        )
        pos = intent.getIntExtra(
            CURRENT_POS,
            0,
        )
        binding.tvTitle.text = screenTitle
    }

    private fun initAdapterThemes() {
        binding.rcvCategory.layoutManager = GridLayoutManager(
            this,
            3,
        )
        adapterCategory = GridThemesAdapter(
            this,
            object : GridThemesAdapter.OnThemesClickListener {
                override fun onClickItemListener(
                    themes: TemplateHistory,
                    position: Int,
                ) {
                    Tracking.logEvent(
                        "category_detail_click_theme_detail",
                    )
                    // Per-tile event that combines category and tile index, e.g. pos 2 and
                    // position 5 logs "category_detail_2_position_5".
                    Tracking.logEvent(
                        "category_detail_" + pos + "_position_" + position,
                    )
                    // Navigation waits on the ad flow, because the preview starts only when this
                    // callback runs.
                    InterAds.showInter(
                        "inter_screen_category_detail_button_item_category",
                    ) {
                        val intent = Intent(
                            this@CategoryDetailActivity,
                            PreviewBgCallThemesActivity::class.java,
                        )
                        intent.putExtra(
                            "PATH_IMAGE_PREVIEW",
                            themes.templatePathBackground,
                        )
                        intent.putExtra(
                            "PATH_VIDEO_PREVIEW",
                            themes.templatePathVideo,
                        )
                        startActivity(
                            intent,
                        )
                    }
                }
            },
        )
        adapterCategory.setItems(
            listCategory,
        )
        binding.rcvCategory.adapter = adapterCategory
        // The list is filled synchronously before this point, so the loading overlay can be hidden
        // as soon as the adapter is attached.
        makeGone(
            binding.frLoading,
        )
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            Tracking.logEvent(
                "category_detail_btn_back",
            )
            finish()
        }
        // System back behaves like the toolbar back button, but logs its own event name so the two
        // can be told apart.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true,
            ) {
                override fun handleOnBackPressed() {
                    Tracking.logEvent(
                        "category_detail_pho_back",
                    )
                    finish()
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner is shown again after the user returns from the
        // preview.
        BannerNativeAds.show(
            binding.adView,
            "space_screen_category_detail",
        )
    }

    companion object {
        val TITLE = "TITLE"
        val CURRENT_POS = "CURRENT_POS"
    }
}

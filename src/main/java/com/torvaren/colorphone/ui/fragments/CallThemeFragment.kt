/*
 * Shows a horizontal category list above a grid of call themes, both built by Epoxy from the
 * lazily loaded template data. Each list's builder reads the selected category in mCatSelected. A
 * tap on a category or a call to selectCategoryByName changes it and asks both lists to rebuild.
 * The grid shows only the selected category's themes, with an ad item inserted after each run of
 * five. Tapping a theme shows an interstitial, and its follow-up action hands the category's
 * themes to the preview screen and opens it.
 */
package com.torvaren.colorphone.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.torvaren.colorphone.AdsCustomBindingModel_
import com.torvaren.colorphone.CategoryBindingModel_
import com.torvaren.colorphone.GridThemesBindingModel_
import com.torvaren.colorphone.base.BaseFragment
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.data.e.getDrawable
import com.torvaren.colorphone.data.e.getName
import com.torvaren.colorphone.databinding.FragmentCallThemeBinding
import com.torvaren.colorphone.databinding.ItemAdsCustomBinding
import com.torvaren.colorphone.ui.activities.ActivitySetting
import com.torvaren.colorphone.ui.activities.PreviewBgCallThemesActivity
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallThemeFragment : BaseFragment<FragmentCallThemeBinding>() {

    /**
     * The selected category; read on every model build and when a theme is opened, so it must be
     * set before requesting a rebuild.
     */
    private var mCatSelected: Category = Category.All
    /**
     * Pairs of a category with its themes, fetched once on first access; list order gives category
     * positions, which selectCategoryByName uses to scroll.
     */
    private val templateData: List<Pair<Category, List<CallThemeObject>>> by lazy {
        DataManager.getListCallThemeTemplate()
    }

    companion object {
        fun instance(): CallThemeFragment {
            return newInstance(CallThemeFragment::class.java)
        }

    }

    /**
     * The model builders are registered first, so the rebuilds triggered by loadCount already have
     * builders to run.
     */
    override fun initView() {
        initRVCategory()
        initListener()
        // DataManager loads in the background: both lists are built again once each load ends.
        viewLifecycleOwner.lifecycleScope.launch {
            DataManager.loadCount.collect {
                binding.rcvCategory.requestModelBuild()
                binding.listBackground.requestModelBuild()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracking.logEvent("screen_home")
    }

    private fun initRVCategory() {
        // withModels stores this builder, and each requestModelBuild runs it again, so selection
        // and texts are recomputed from current state.
        binding.rcvCategory.withModels {
            for (cat in templateData) {
                val category = cat.first
                add(CategoryBindingModel_().apply {
                    // Ids come from the category's hash, so equal categories share an id.
                    id(category.hashCode().toString())
                    isSelected(mCatSelected == category)
                    text(category.getName())
                    icon(category.getDrawable())
                    click { _ ->
                        mCatSelected = category
                        binding.rcvCategory.requestModelBuild()
                        binding.listBackground.requestModelBuild()
                    }
                })
            }
        }


        // The grid is rebuilt from scratch on each build; if no pair matches mCatSelected, it gets
        // no items at all.
        binding.listBackground.withModels {

            val theme =
                templateData.firstOrNull { it.first == mCatSelected }
            theme?.let {
                var count = 0
                var adIndex = 0
                for (callThemeObject in it.second) {
                    add(GridThemesBindingModel_().apply {
                        id(callThemeObject.hashCode())
                        avatarImage(callThemeObject.avatarImage)
                        backgroundImage(callThemeObject.backgroundPath)
                        acceptImage(callThemeObject.callButton.acceptImage)
                        denyImage(callThemeObject.callButton.denyImage)
                        click { _ ->
                            startEditCallTheme(callThemeObject)
                        }
                    })
                    count++
                    // an ad item follows every fifth theme
                    if (count == 5) {
                        add(AdsCustomBindingModel_().apply {
                            id("item_ads_custom_${adIndex}")
                            // The ad is requested inside onBind, so it runs each time Epoxy binds
                            // this item to a view, not only once.
                            onBind { _, holder, _ ->
                                val binding = holder.dataBinding as ItemAdsCustomBinding
                                val adContainer = binding.adView
                                BannerNativeAds.show(
                                    adContainer,
                                    "space_screen_home_list_theme"
                                )
                            }
                        })
                        adIndex++
                        count = 0
                    }
                }
            }

        }
    }

    private fun initListener() {
        binding.ivSetting.setOnSafeClickListener {
            AppUtil.closeCollapseBanner()
            val intent = Intent(requireActivity(), ActivitySetting::class.java)
            startActivity(intent)
        }
    }

    fun selectCategoryByName(category: Category) {
        mCatSelected = category

        // A category missing from templateData scrolls to position 0, but it still becomes the
        // selection, so the grid stays empty.
        val found = templateData.firstOrNull { it.first == category }
        val position = found?.let { templateData.indexOf(it) } ?: 0
        val safePosition = if (position < 0) 0 else position

        // Only exceptions thrown while launching are caught, such as viewLifecycleOwner being read
        // with no view; code in the coroutine runs later, outside this try.
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // The rebuild and scroll wait 150 ms and then a post onto the category list's
                // queue before they run.
                delay(150)
                binding.rcvCategory.post {
                    binding.rcvCategory.requestModelBuild()
                    binding.rcvCategory.scrollToPosition(safePosition)
                    binding.listBackground.requestModelBuild()
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startEditCallTheme(callThemeObject: CallThemeObject) {
        // The navigation runs in nextAction, after the interstitial step, and reads mCatSelected
        // at that moment rather than at the tap.
        InterAds.showInter("inter_screen_call_theme_click_theme", nextAction = {
            Tracking.logEvent("home_click_theme_detail")
            AppUtil.closeCollapseBanner()
            val theme =
                templateData.firstOrNull { it.first == mCatSelected }

            theme?.let {
                // The preview receives the full theme list of the current category before it is
                // opened.
                PreviewBgCallThemesActivity.updateListBackgroundSelected(theme.second)
            }

            PreviewBgCallThemesActivity.newInstance(requireContext(), callThemeObject)
        })
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCallThemeBinding {
        return FragmentCallThemeBinding.inflate(inflater, container, false)
    }
}

/*
 * Shows the user's saved call themes in a model-built recycler list. Each time the view resumes,
 * the themes are reloaded from the bookmark list in SharedPreferencesUtil and the models are
 * rebuilt from the in-memory listCallThemeObjects. Tapping a theme shows an interstitial and then
 * opens its preview. Deleting goes through a confirmation dialog, writes the shortened list back
 * to preferences and rebuilds. A separate collector refreshes listContact from the repository's
 * contact flow while resumed, and setupRec runs first so the model builder exists before the
 * resume block requests a build.
 */
package com.torvaren.colorphone.ui.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvaren.colorphone.MyDesignThemesBindingModel_
import com.torvaren.colorphone.base.BaseFragment
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.databinding.FragmentMyDessignBinding
import com.torvaren.colorphone.ui.activities.ActivitySetting
import com.torvaren.colorphone.ui.activities.DiyThemeActivity
import com.torvaren.colorphone.ui.activities.PreviewBgMyDesignActivity
import com.torvaren.colorphone.ui.dialog.DeleteDialog
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MyDesignFragment : BaseFragment<FragmentMyDessignBinding>() {

    /**
     * Lazy because requireContext only works once the fragment is attached, which is after
     * construction.
     */
    private val callThemeRepo by lazy { requireContext().getCallThemeRepo() }

    val listCallThemeObjects = mutableListOf<CallThemeObject>()
    val listContact = mutableListOf<ContactModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyDessignBinding {
        return FragmentMyDessignBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupRec()
        initListener()

        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle starts this block on every resume and cancels it on pause, so
                // the contact collection restarts each time the screen returns.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    callThemeRepo.getAllContacts().catch { e -> e.printStackTrace() }.collect { items ->
                        listContact.clear()
                        listContact.addAll(items)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Clearing before addAll makes each resume replace the list rather than
                    // append; without it, three saved themes would show as six after a second
                    // resume.
                    listCallThemeObjects.clear()
                    listCallThemeObjects.addAll(SharedPreferencesUtil.getInstance(requireContext()).listBookMarkCallTheme)
                    binding.rcvBackground.requestModelBuild()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDeleteDialog(callThemeObject: CallThemeObject) {
        DeleteDialog(requireContext()) {
            // The preferences list is overwritten with the whole remaining in-memory list, so the
            // two stay identical after a delete.
            listCallThemeObjects.remove(callThemeObject)
            SharedPreferencesUtil.getInstance(requireContext()).listBookMarkCallTheme =
                listCallThemeObjects
            binding.rcvBackground.requestModelBuild()
        }.let {
            // A new dialog is built on every call, and this guard only applies to that new
            // instance.
            if (!it.isShowing) it.show()
        }
    }

    private fun initListener() {
        binding.ivSetting.setOnSafeClickListener {
            startActivity(Intent(requireActivity(), ActivitySetting::class.java))
        }

        binding.textCreateNow.setOnClickListener { it ->
            InterAds.showInter("inter_screen_main_click_diy") {
                startActivity(Intent(it.context, DiyThemeActivity::class.java))
            }
        }
    }


    private fun setupRec() {
        binding.rcvBackground.withModels {
            // Visibility is set inside the builder, so every rebuild updates the empty state;
            // deleting the last theme shows lnEmpty and hides the list.
            binding.lnEmpty.isVisible = listCallThemeObjects.isEmpty()
            binding.rcvBackground.isVisible = listCallThemeObjects.isNotEmpty()

            listCallThemeObjects.forEach { itemCallTheme ->
                MyDesignThemesBindingModel_().apply {
                    id(itemCallTheme.hashCode().toString())
                    backgroundImage(itemCallTheme.backgroundPath)
                    acceptImage(itemCallTheme.callButton.acceptImage)
                    denyImage(itemCallTheme.callButton.denyImage)
                    avatarImage(itemCallTheme.avatarImage)
                    click { _ ->
                        Tracking.logEvent("theme_mydesign")
                        InterAds.showInter("inter_screen_my_design_click_theme") {
                            PreviewBgMyDesignActivity.newInstance(requireContext(), itemCallTheme)
                        }
                    }
                    delete { _ ->
                        showDeleteDialog(itemCallTheme)
                    }
                }.addTo(this@withModels)
            }
        }
    }

    companion object {
        val IS_MY_DESIGN = "IS_MY_DESIGN"
        fun instance() = BaseFragment.newInstance(MyDesignFragment::class.java)
    }
}

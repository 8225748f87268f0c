/*
 * Lets the user pick the app language and then moves on to the next screen. initData gets the list
 * from Language.languageList through runBackground's two lambdas. It moves the saved locale to the
 * top and builds the adapter, whose click callback updates selectedIndex and isChange. The done
 * button in initListener reads both fields to save and apply the locale. With the "SETTING" extra
 * it returns to MainActivity, showing an interstitial first when isChange is set; otherwise it
 * opens OnboardingActivity. The ad space loaded in initView is shown again on every onResume.
 */
package com.torvaren.colorphone.ui.activities

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.databinding.ActivityLanguageBinding
import com.torvaren.colorphone.ui.adapter.LanguageAdapter
import com.torvaren.colorphone.ui.model.Language
import com.torvaren.colorphone.utils.LanguageUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    lateinit var languageAdapter: LanguageAdapter
    /**
     * -1 means nothing is chosen, and the done button only shows a toast while it stays -1. After
     * loading it is 0 when the saved locale was found.
     */
    private var selectedIndex = -1
    /**
     * Set from the "SETTING" extra in initView. It shows the back arrow and decides whether done
     * leads to MainActivity or to onboarding.
     */
    private var isSetting = false
    /**
     * Read only in the settings path of the done button, where it decides whether an interstitial
     * runs before MainActivity opens.
     */
    var isChange = false
    var listLanguages: ArrayList<Language> = ArrayList()

    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }


    override fun initData() {
        runBackground(
            background = {
                Language.languageList(this)
            },
            ui = {
                listLanguages = ArrayList()
                listLanguages.addAll(it)
                val curLocale = SharedPreferencesUtil.getInstance(this).prefLocale

                for (i in 0 until listLanguages.size) {
                    // isChange becomes true once the scan passes index 0. It is cleared again below
                    // when the saved locale is found, so it stays true only when the saved locale
                    // is missing and the list has more than one entry.
                    if (i > 0) {
                        isChange = true
                    }
                    // If no entry matches the saved locale, selectedIndex stays -1, no row is
                    // preselected and done refuses to continue until a tap.
                    if (curLocale == listLanguages[i].locale) {
                        selectedIndex = i
                        break
                    }
                }
                // Move the saved language to the top of the list
                if (selectedIndex >= 0) {
                    // Swaps rather than removes, so the list keeps its size. For example, a match
                    // at index 3 trades places with entry 0 and selectedIndex becomes 0.
                    val temp = listLanguages[selectedIndex]
                    listLanguages[selectedIndex] = listLanguages[0]
                    listLanguages[0] = temp
                    selectedIndex = 0
                    isChange = false
                }

                languageAdapter = LanguageAdapter(
                    listener = object : LanguageAdapter.OnLanguageClickListener {
                        override fun onClickItemListener(item: Language, position: Int) {
                            // The done handler uses this position directly as an index into
                            // listLanguages, the same list handed to the adapter.
                            selectedIndex = position
                            // Tapping index 0 re-picks the saved language, so isChange is left as
                            // it was. Nothing after the load resets it to false.
                            if (position != 0) {
                                isChange = true
                            }
                        }
                    },
                    context = this
                )
                languageAdapter.setItems(listLanguages)
                binding.rcvLanguage.adapter = languageAdapter

                if (selectedIndex >= 0) {
                    // Preselects only when the saved locale was found, which after the swap is
                    // always row 0.
                    languageAdapter.setSelectedItemPosition(selectedIndex)
                }
            }
        )
    }

    override fun initView() {
        isSetting = intent.getBooleanExtra("SETTING", false)
        if (isSetting) {
            binding.ivBack.visibility = View.VISIBLE
        }
        Tracking.logEvent("screen_language")
        BannerNativeAds.load("space_screen_language")
        addAnimationBtnApply()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivDone.setOnClickListener {
            if (selectedIndex == -1) {
                Toast.makeText(
                    this@LanguageActivity,
                    getString(R.string.please_select_a_language_to_continue),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            } else {
                Tracking.logEvent("language_click_btn_apply")
                // Guards the list lookup, because selectedIndex can be set before listLanguages is
                // filled, such as by a stray tap.
                if (selectedIndex in 0 until listLanguages.size) {
                    val selectedLanguage = listLanguages[selectedIndex]
                    // The preference is written before LanguageUtil.setLanguage is called with
                    // only the context.
                    SharedPreferencesUtil.getInstance(this)
                        .prefLocale = selectedLanguage.locale
                    LanguageUtil.setLanguage(this)

                    if (isSetting) {
                        val intent =
                            Intent(this@LanguageActivity, MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so the new
                        // MainActivity starts as the root.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if (isChange) {
                            // The activity is started and finished only inside the callback, so
                            // the screen stays open until showInter invokes it.
                            InterAds.showInter(
                                "inter_screen_language_button_done"
                            ) {
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // This is the path taken without the "SETTING" extra, and it leads into
                        // onboarding.
                        val intent = Intent(this@LanguageActivity, OnboardingActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same space key that initView loaded, and runs on every return to the screen.
        BannerNativeAds.show(binding.adView, "space_screen_language")
    }

    private fun addAnimationBtnApply() {
        // Each pass scales from 0.7 to 1.5 and back to 0.7 over 1000 ms. Both animators share the
        // same settings and start together, so the icon pulses evenly and without end.
        val scaleX = ObjectAnimator.ofFloat(binding.ivDone, "scaleX", 0.7f, 1.5f, 0.7f)
        val scaleY = ObjectAnimator.ofFloat(binding.ivDone, "scaleY", 0.7f, 1.5f, 0.7f)
        scaleX.duration = 1000
        scaleY.duration = 1000
        scaleX.interpolator = LinearInterpolator()
        scaleY.interpolator = LinearInterpolator()
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE
        scaleY.repeatMode = ObjectAnimator.REVERSE
        scaleX.start()
        scaleY.start()
    }

}

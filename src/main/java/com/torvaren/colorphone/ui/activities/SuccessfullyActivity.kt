/*
 * Shows the screen that follows a successfully applied call theme. It draws a static preview of
 * that theme: avatar, accept and deny buttons, an image or video background, and contact text
 * styled from saved preferences. Below it sit a success message and a grid of up to nine suggested
 * themes with native ad cells between them; the success counter picks which message and category
 * are used. The theme arrives as a Parcelable extra set by newInstance and is read lazily.
 * initView calls countSetThemeSuccess before setContentForCountSuccess reads countComplete, and it
 * calls setupRV before the first setDataRV triggers a model build.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import com.torvaren.colorphone.AdsCustomBindingModel_
import com.torvaren.colorphone.GridThemesBindingModel_
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.application.MyApplication
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.data.setImageUrl
import com.torvaren.colorphone.databinding.ActivityCompleteSetStyleBinding
import com.torvaren.colorphone.databinding.ItemAdsCustomBinding
import com.torvaren.colorphone.ui.dialog.RatingAppDialog
import com.torvaren.colorphone.ui.setSuccessText1
import com.torvaren.colorphone.ui.setSuccessText2
import com.torvaren.colorphone.ui.setSuccessText3
import com.torvaren.colorphone.ui.setSuccessText4
import com.torvaren.colorphone.ui.setSuccessText5
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.FontMapper
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class SuccessfullyActivity : BaseActivity<ActivityCompleteSetStyleBinding>() {

    /**
     * Defaults only; setupView overwrites all three from SharedPreferencesUtil before the update
     * methods apply them.
     */
    private var selectedFont: Int = 0
    private var selectedColor: String = "#FFFFFF"
    private var contactTextSize: Int = 50

    /**
     * Read on first access, so the activity must be started with a CallThemeObject under this key,
     * as newInstance does; otherwise the cast fails.
     */
    private val callThemeObject by lazy {
        intent.getParcelableExtra<Parcelable>("callThemeObject") as CallThemeObject
    }
    /**
     * Backs the suggestion grid: setDataRV refills it, and the withModels lambda in setupRV reads
     * it again on every model build.
     */
    private val listSuggestTheme = mutableListOf<CallThemeObject>()
    /**
     * Remembers which category filled the grid so that a theme click can pass that whole category
     * to the preview.
     */
    private var suggestCategory: Category = Category.Love
    override fun getViewBinding() = ActivityCompleteSetStyleBinding.inflate(layoutInflater)

    companion object {
        // Starts the activity rather than returning an instance.
        fun newInstance(context: Context, callThemeObject: CallThemeObject) {
            val intent = Intent(context, SuccessfullyActivity::class.java)
            intent.putExtra("callThemeObject", callThemeObject)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Runs first so that the counter read in setContentForCountSuccess already includes this
        // success.
        SharedPreferencesUtil.getInstance(this).countSetThemeSuccess()
        // Registers the model builder before setContentForCountSuccess calls setDataRV, whose
        // requestModelBuild runs that builder.
        setupRV()
        setContentForCountSuccess()
        setupView()
        setContainerView()
        // Consumes back presses on this screen without doing anything
        onBackPressedDispatcher.addCallback(this) {}
        // Only loads the banner here; onResume shows it.
        BannerNativeAds.load("space_screen_successfully")
    }

    override fun initData() {
    }

    override fun initListener() {
        showDialogRate()
        onActionClick()
    }

    private fun setupView() {

        // newInstance never sets this extra, so a screen opened that way logs -1.
        Log.d(
            "TAG",
            "setupView: " + intent.getLongExtra("ITEM_SET_CALL_PHONE", -1L).toInt()
        )

        binding.profileImage.setImageUrl(callThemeObject.avatarImage)
        binding.imgActionEnd.setImageUrl(callThemeObject.callButton.denyImage)
        binding.imgActionAccept.setImageUrl(callThemeObject.callButton.acceptImage)

        // The path decides which of the two background views is visible; the other is set to GONE.
        val isImage = AppUtil.isImage(callThemeObject.backgroundPath)
        binding.layoutVideoBackground.visibility = if (isImage) View.GONE else View.VISIBLE
        binding.imgBackgroundPhone.visibility = if (isImage) View.VISIBLE else View.GONE

        if (isImage) {
            binding.imgBackgroundPhone.setImageUrl(callThemeObject.backgroundPath)
        } else {
            AppUtil.displayVideo(
                binding.videoBackgroundPhone,
                callThemeObject.backgroundPath
            ) {

            }
        }
        // Saved contact-text preferences replace the field defaults before the three update calls
        // below.
        selectedFont = SharedPreferencesUtil.getInstance(this).prefContactTextFont
        selectedColor = SharedPreferencesUtil.getInstance(this).prefContactTextColor
        contactTextSize = SharedPreferencesUtil.getInstance(this).prefContactTextSize
        updateContactTextFont()
        updateContactTextSize()
        updateContactTextColor()

        // The avatar is shown by default and is hidden only when the preference is set.
        if (SharedPreferencesUtil.getInstance(this@SuccessfullyActivity).prefHideAvatar) {
            binding.profileImage.visibility = View.GONE
        }

    }

    /**
     * Posted so the size is set through the view's message queue. Scaling: the name gets 0.3 ×
     * size sp, so the default 50 gives 15sp; the number gets two thirds of that, 10sp.
     */
    private fun updateContactTextSize() {

        binding.namePhone.post {
            binding.namePhone.textSize = 0.3f * contactTextSize
        }

        binding.phoneNumber.post {
            binding.phoneNumber.textSize = 0.3f * contactTextSize * 2/3f
        }
    }

    /**
     * Color.parseColor throws on a string it cannot parse, so the stored color must be in a form
     * such as "#FFFFFF".
     */
    private fun updateContactTextColor() {
        binding.namePhone.post {
            binding.namePhone.setTextColor(Color.parseColor(selectedColor))
        }
        binding.phoneNumber.post{
            binding.phoneNumber.setTextColor(Color.parseColor(selectedColor))
        }
    }

    /**
     * FontMapper turns the stored font index into a font resource id for both text views.
     */
    private fun updateContactTextFont() {
        binding.namePhone.post {
            binding.namePhone.typeface =
                resources.getFont(FontMapper.getFontId(selectedFont))
        }
        binding.phoneNumber.post {
            binding.phoneNumber.typeface =
                resources.getFont(FontMapper.getFontId(selectedFont))
        }
    }

    /**
     * Posted so that the container has been laid out and reports its real height. The video width
     * is set to 16/9 of that height, so a 900px container gives a 1600×900 video view.
     */
    private fun setContainerView() {
        binding.videoBackgroundPhone.post {
            val layoutParams = binding.videoBackgroundPhone.layoutParams
            layoutParams.width = binding.layoutVideoBackground.height * 16 / 9
            layoutParams.height = binding.layoutVideoBackground.height
            binding.videoBackgroundPhone.layoutParams = layoutParams
        }
    }

    private fun onActionClick() {
        // Going home clears the task so that MainActivity becomes the only activity, and this only
        // happens after the interstitial callback runs.
        binding.btnBackToHome.setOnClickListener {
            InterAds.showInter("inter_screen_success_set_click_go_to_home") {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }

        // Opens the ringtone screen directly, without an interstitial, and closes this one.
        binding.btnSetRingtones.setOnClickListener {
            startActivity(Intent(this, SetRingtoneActivity::class.java))
            finish()
        }
    }


    /**
     * Shown only when isShowRating allows it. A rating makes the SDK skip its next open-resume
     * display, and "later" does nothing.
     */
    private fun showDialogRate() {
        if (isShowRating()) {
            val ratingDialog =
                RatingAppDialog(this, object : RatingAppDialog.RatingCallbackListener {
                    override fun onRatingCallback() {
                        AdsSDK.preventShowNextOpenResume()
                    }

                    override fun onLaterCallback() {
                    }
                })
            ratingDialog.show()
        }

    }


    /**
     * Runs on every resume, so the banner is shown again and the screen event is logged each time
     * the activity comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        BannerNativeAds.show(binding.adView, "space_screen_success_set")
        Tracking.logEvent("screen_successful")
    }

    private fun isShowRating(): Boolean {
        // True only while the app has not been rated and the dialog has not yet been shown in this
        // process.
        return !SharedPreferencesUtil.getInstance(this).prefRateApp && !MyApplication.isRateShowed
    }

    /**
     * The checks run in order 5, 4, 3, 2, so the first divisor that matches wins. For example, 10
     * and 20 go to the %5 branch, 8 and 12 to %4, 6 and 9 to %3, 2 and 14 to %2, and 1 or 7 to the
     * fallback. A count of 0 takes the %5 branch.
     */
    private fun setContentForCountSuccess() {
        val countComplete: Int =
            SharedPreferencesUtil.getInstance(this)
                .countComplete
        if (countComplete % 5 == 0) {
            Log.e("ThoNH", "5")
            setDataRV(Category.Cute)
            // "Explore" branches show an interstitial and then open MainActivity with a category,
            // while the "create" branches open MainActivity in DIY mode with no ad.
            binding.textCreateNow.text = getString(R.string.explore_now)
            binding.textUpdateByCount.setSuccessText5()
            binding.textCreateNow.setOnClickListener(View.OnClickListener {
                InterAds.showInter("inter_screen_success_set_click_explore") {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("selectCategory", Category.Cute)
                    startActivity(intent)
                    finish()
                }
            })
        } else if (countComplete % 4 == 0) {
            Log.e("ThoNH", "4")
            setDataRV(Category.Love)
            binding.textCreateNow.text = getString(R.string.create_now)
            binding.textUpdateByCount.setSuccessText4()
            binding.textCreateNow.setOnClickListener {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("selectDIY", true)
                startActivity(intent)
                finish()
            }
        } else if (countComplete % 3 == 0) {
            Log.e("ThoNH", "3")
            setDataRV(Category.Love)
            binding.textCreateNow.text = getString(R.string.create_now)
            binding.textUpdateByCount.setSuccessText3()
            binding.textCreateNow.setOnClickListener(View.OnClickListener {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("selectDIY", true)
                startActivity(intent)

                finish()
            })
        } else if (countComplete % 2 == 0) {
            Log.e("ThoNH", "2")
            setDataRV(Category.Funny)
            binding.textCreateNow.text = getString(R.string.explore_now)
            binding.textUpdateByCount.setSuccessText2()
            binding.textCreateNow.setOnClickListener(View.OnClickListener {
                InterAds.showInter("inter_screen_success_set_click_explore") {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("selectCategory", Category.Funny)
                    startActivity(intent)
                    finish()
                }
            })
        } else {
            Log.e("ThoNH", "1")
            setDataRV(Category.Love)
            binding.textCreateNow.text = getString(R.string.explore_now)
            binding.textUpdateByCount.setSuccessText1()
            binding.textCreateNow.setOnClickListener(View.OnClickListener {
                InterAds.showInter("inter_screen_success_set_click_explore") {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("selectCategory", Category.Love)
                    startActivity(intent)
                    finish()
                }
            })
        }
    }

    /**
     * Uses the first template group whose category matches and keeps at most its first nine
     * themes; if no group matches, the grid is empty.
     */
    private fun setDataRV(category: Category) {
        suggestCategory = category
        val list = DataManager.getListCallThemeTemplate().find { it.first == category }?.second?.take(9)?: emptyList()
        listSuggestTheme.clear()
        listSuggestTheme.addAll(list)
        // Rebuilds the grid models from the refilled list.
        binding.recyclerViewSuggest.requestModelBuild()
    }

    /**
     * count resets on every build, and an ad cell follows every third theme. Nine themes give
     * three ads with ids item_ads_custom_0 to item_ads_custom_2, and seven themes give two ads
     * with the last theme left unpaired.
     */
    private fun setupRV() {
        binding.recyclerViewSuggest.withModels {
            var count = 0
            var itemAds = 0
            for (theme in listSuggestTheme) {

                add(GridThemesBindingModel_().apply {
                    // The model id comes from the theme's hashCode.
                    id(theme.hashCode())
                    avatarImage(theme.avatarImage)
                    backgroundImage(theme.backgroundPath)
                    acceptImage(theme.callButton.acceptImage)
                    denyImage(theme.callButton.denyImage)
                    click { _ ->
                        InterAds.showInter("inter_screen_success_set_click_theme") {
                            // As CallThemeFragment does: the preview pages through the whole
                            // suggested category.
                            DataManager.getListCallThemeTemplate().find { it.first == suggestCategory }
                                ?.let { PreviewBgCallThemesActivity.updateListBackgroundSelected(it.second) }
                            // The preview list is replaced with the full suggested category before
                            // the preview opens on the clicked theme.
                            PreviewBgCallThemesActivity.newInstance(
                                this@SuccessfullyActivity,
                                theme
                            )
                        }
                    }
                })

                count++
                if (count == 3) { // Ad after every 3 items
                    add(AdsCustomBindingModel_().apply {
                        id("item_ads_custom_$itemAds")
                        // The native ad is rendered into the cell's adView each time the cell is
                        // bound.
                        onBind { model, view, position ->
                            BannerNativeAds.show(
                                (view.dataBinding as ItemAdsCustomBinding).adView,
                                "space_screen_native_success_themes"
                            )
                        }
                    })
                    itemAds++
                    count = 0
                }
            }
        }
    }
}

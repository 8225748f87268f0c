/*
 * Lets the user crop an image, whose path arrives in the PATH_IMAGE_PREVIEW intent extra, in a
 * circular frame and save it as a custom avatar. initView reads the path and loads the bitmap into
 * the crop view. Accepting shows a loading overlay and crops and saves the image off the main
 * thread. The saved path is then stored in preferences and DataManager is reinitialised. If a
 * call-theme or DIY preview is active, the path is published over RxBus and the activity closes.
 * Otherwise an interstitial is shown and MainActivity restarts as a fresh task.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.databinding.ActivitycropBinding
import com.torvaren.colorphone.utils.ImageUtils
import com.torvaren.colorphone.utils.IsAddAvatarCall
import com.torvaren.colorphone.utils.ResizeImage
import com.torvaren.colorphone.utils.RxBus
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.lib.cropview.CropView
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class ImageCropActivity : BaseActivity<ActivitycropBinding>() {
    /**
     * Set from the intent in initView. loadBitmap decodes nothing while it is empty.
     */
    private var pathImage: String = ""

    override fun getViewBinding(): ActivitycropBinding = ActivitycropBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initView() {
        Tracking.logEvent("screen_image_crop")
        // Must run before loadBitmap, which decodes whatever path this sets.
        pathImage = intent.getStringExtra("PATH_IMAGE_PREVIEW").toString()

        Log.d("TAG", "initView=====>: $pathImage")
        loadBitmap()
        BannerNativeAds.load("space_screen_crop_image")
    }

    override fun initListener() {
        binding.btnBack.setOnSafeClickListener {
            Tracking.logEvent("image_crop_click_btn_back")
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Tracking.logEvent("image_crop_click_pho_back")
                finish()
            }
        })

        binding.btnAccept.setOnSafeClickListener {
            Tracking.logEvent("image_crop_click_btn_apply")
            // Stays visible until the success or failure block hides it, covering the crop view
            // while the background work runs.
            binding.frLoading.makeVisible()

            // The first block's return value, the saved file path, is passed to the second block;
            // the third block hides the loading overlay and tells the user the crop failed.
            runBackground(
                {
                    val croppedBitmap = binding.cropImageView.getCroppedBitmap()
                    // Lưu bitmap vào bộ nhớ đệm và trả về đường dẫn
                    ImageUtils.saveImageToCache(this, "FOLDER_AVATAR", croppedBitmap)
                },
                { path ->
                    SharedPreferencesUtil.getInstance(this).addCustomAvatar(path)
                    DataManager.reInitData()
                    // The two preview checks are tried in order. Either one sends the same
                    // IsAddAvatarCall with the saved path and finishes this activity, skipping the
                    // interstitial.
                    if (PreviewBgCallThemesActivity.isPreview()) {
                        RxBus.publish(IsAddAvatarCall(path))
                        finish()
                    } else if (PreviewDiyActivity.isPreview) {
                        RxBus.publish(IsAddAvatarCall(path))
                        finish()
                    } else {
                        // Reached only when neither preview is active. The MainActivity launch
                        // sits inside the callback passed to showInter for this placement.
                        InterAds.showInter(
                            "inter_screen_crop_image_button_done"
                        ) {
                            val intent = Intent(this, MainActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK removes the current task's
                            // activities, including this one, so back from MainActivity cannot
                            // return to the cropper.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    // Runs straight after the branch is chosen and does not wait for the
                    // interstitial callback.
                    binding.frLoading.makeGone()
                },
                { _ ->
                    binding.frLoading.makeGone()
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                }
            )
        }
    }

    private fun loadBitmap() {
        var bitmap: Bitmap? = null

        // With an empty path no decode happens and the crop view is given a null bitmap.
        if (!TextUtils.isEmpty(pathImage)) {
            // Passes 1080 and 1920 to ResizeImage as the target width and height for the decoded
            // image.
            bitmap = ResizeImage(this@ImageCropActivity)
                .getBitmap(
                    pathImage,
                    1080, 1920
                )
        }
        binding.cropImageView.setImageBitmap(bitmap)
        // Circle mode is set after the bitmap, so the crop frame is circular, matching round
        // avatars.
        binding.cropImageView.setCropMode(CropView.CropMode.CIRCLE)
    }

    override fun onResume() {
        super.onResume()
        // The ad requested in initView is shown on every resume under the same placement key.
        BannerNativeAds.show(binding.adView, "space_screen_crop_image")
    }


}

/*
 * Exit confirmation dialog that sizes itself full width and centered on a transparent window, then
 * wires its content in setUpView. An ad for the space_screen_exit placement is shown only if one
 * is already loaded. Cancel just closes the dialog, while confirm closes it and ends the app's
 * activities.
 */
package com.torvaren.colorphone.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.torvaren.colorphone.application.MyApplication
import com.torvaren.colorphone.databinding.DialogExitBigBinding
import com.tech.libAds.ad.bannerNative.BannerNativeAds

class ExitDialogBig(private val mContext: Activity) : Dialog(mContext) {

    private lateinit var binding: DialogExitBigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExitBigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setUpView()
    }

    private fun setUpView() {
        // When no ad is ready the ad container is removed with GONE so it takes no space in the
        // layout.
        val isAdReady = BannerNativeAds.isAdReady("space_screen_exit")

        if (isAdReady) {
            BannerNativeAds.show(binding.adView, "space_screen_exit")
        } else {
            binding.adView.visibility = View.GONE
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOke.setOnClickListener {
            dismiss()
            // The flag is reset before exiting; finishAffinity then finishes this activity and
            // those below it with the same affinity.
            MyApplication.isRateShowed = false
            mContext.finishAffinity()
        }
    }
}

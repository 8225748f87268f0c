/*
 * Exit confirmation dialog for an Activity. onCreate inflates the layout and turns the window into
 * a transparent, full-width, centered panel, then setUpView fills the ad slot and wires the two
 * buttons. Cancel only closes the dialog, while OK closes it and calls finishAffinity on the host
 * Activity.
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
import android.view.Window
import com.torvaren.colorphone.databinding.DialogExitNormalBinding
import com.tech.libAds.ad.bannerNative.BannerNativeAds

class ExitDialogNormal(val mContext: Activity) : Dialog(mContext) {

    /**
     * Assigned in onCreate, so setUpView must run after inflation or the lateinit access throws.
     */
    private lateinit var binding : DialogExitNormalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExitNormalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window: Window? = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setUpView()
    }

    private fun setUpView() {
        // When no ad is ready for this slot, the ad view is set to GONE, so the layout collapses
        // instead of leaving an empty gap.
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
            mContext.finishAffinity()
        }
    }

}

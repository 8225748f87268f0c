/*
 * A dialog whose only content is a ProgressBar on a transparent, untitled window.
 */
package com.tech.libAds.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/** A spinner shown over the activity just before an interstitial. */
class PrepareLoadingAdsDialog(activity: AppCompatActivity) : Dialog(activity) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close it; its owner must dismiss it.
        setCancelable(false)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

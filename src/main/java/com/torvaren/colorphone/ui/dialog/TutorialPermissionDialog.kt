/*
 * Shows a dialog that the user can leave only through its settings button, while a bundled
 * tutorial video plays on loop; the button runs the caller's callback and then dismisses.
 */
package com.torvaren.colorphone.ui.dialog

import android.content.Context
import android.net.Uri
import android.widget.MediaController
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseDialog
import com.torvaren.colorphone.databinding.DialogTutorialPermissionBinding

class TutorialPermissionDialog(context: Context, callback: ()-> Unit) : BaseDialog(context) {

    private val binding : DialogTutorialPermissionBinding = DialogTutorialPermissionBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close it, so the callback path is the only exit
        // from within the dialog.
        setCancelable(false)

        val videoUri = Uri.parse("android.resource://${context.packageName}/${R.raw.video_tutorial}")

        val mediaController = MediaController(context)
        mediaController.setAnchorView(binding.videoView.rootView)
        binding.videoView.setMediaController(null)
        binding.videoView.setVideoURI(videoUri)
        // Looping is set once the player is prepared, so the video restarts instead of stopping at
        // its end.
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.start()

        binding.cvGotoSetting.setOnClickListener {
            callback()
            dismiss()
        }
    }

    fun hideShow() {
        if (isShowing) dismiss()
    }
}

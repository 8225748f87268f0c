/*
 * Blocking prompt that the user can leave only through its two buttons, since back presses and
 * outside taps are turned off. The go-to-setting card runs the caller's callback before
 * dismissing, while later just dismisses.
 */
package com.torvaren.colorphone.ui.dialog

import android.content.Context
import com.torvaren.colorphone.base.BaseDialog
import com.torvaren.colorphone.databinding.DialogGotoSettingBinding

class GotoSettingDialog(context: Context, callback: () -> Unit)
    : BaseDialog(context) {

    private val binding = DialogGotoSettingBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.cvGotoSetting.setOnClickListener {
            callback.invoke()
            dismiss()
        }

        binding.tvLater.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Dismisses only when the dialog is showing, so callers need not check its state first.
     */
    fun hideShow() {
        if (isShowing) {
            dismiss()
        }
    }


}

/*
 * A confirmation dialog that back presses and outside taps cannot cancel. Only the accept button
 * runs the callback, and both buttons close it.
 */
package com.torvaren.colorphone.ui.dialog

import android.content.Context
import com.torvaren.colorphone.base.BaseDialog
import com.torvaren.colorphone.databinding.DialogDeleteBinding

class DeleteDialog(context: Context, callback: () -> Unit): BaseDialog(context) {
    private val binding: DialogDeleteBinding = DialogDeleteBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.cvAccept.setOnClickListener {
            callback()
            dismiss()
        }
        binding.tvLater.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Dismisses only while showing, so callers need not check the dialog's state first.
     */
    fun hideShow() {
        if (isShowing) {
            dismiss()
        }
    }
}

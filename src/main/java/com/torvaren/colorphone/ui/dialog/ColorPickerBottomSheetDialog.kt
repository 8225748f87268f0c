/*
 * Builds a colour from three controls. The wheel sets the colour slider's start colour, the
 * slider's argb value supplies red, green and blue, and a 0–100 seek bar supplies alpha. Any
 * change on these controls recomputes the colour, tints the preview view and passes an #AARRGGBB
 * string to the optional onChangeColor callback.
 */
package com.torvaren.colorphone.ui.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.SeekBar
import com.torvaren.colorphone.base.BaseBottomSheetDialogFragment
import com.torvaren.colorphone.databinding.BottomSheetDialogColorPickerBinding
import kotlin.ranges.coerceIn

class ColorPickerBottomSheetDialog: BaseBottomSheetDialogFragment<BottomSheetDialogColorPickerBinding>() {

    private var onChangeColor: ((colorHex: String) -> Unit)? = null

    fun getOnChangeColor(): ((colorHex: String) -> Unit)? = onChangeColor

    fun setOnChangeColor(onChangeColor: ((colorHex: String) -> Unit)?) {
        this.onChangeColor = onChangeColor
    }

    override fun getViewBinding(inflater: LayoutInflater): BottomSheetDialogColorPickerBinding {
        return BottomSheetDialogColorPickerBinding.inflate(layoutInflater)
    }

    override fun setupView() {

    }

    override fun handleEvent() {
        // Wheel changes go through the slider rather than straight to the output, because
        // updatePickedColor reads only the slider's current argb.
        binding.colorWheel.setColorChangeListener { color ->
            binding.sbColor.setStartColor(color)
            updatePickedColor()
        }

        binding.sbColor.setColorChangeListener { _: Float, _: Int ->
            updatePickedColor()
        }

        binding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updatePickedColor()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.btnBackColorPicker.setOnClickListener { dismiss() }
    }

    override fun initData() {

    }

    private fun updatePickedColor() {
        // Alpha comes from progress by integer arithmetic. For example, 50 becomes 50*255/100 =
        // 127, and 100 becomes 255.
        val pickedColor = binding.sbColor.argb
        val pickedColorWithAlpha = Color.argb(
            binding.sbAlpha.progress * 255 / 100,
            Color.red(pickedColor),
            Color.green(pickedColor),
            Color.blue(pickedColor))
        binding.viewColorPicked.setColorFilter(pickedColorWithAlpha)
        // Alpha goes first, giving an #AARRGGBB string
        onChangeColor?.invoke(argbToHex(
            binding.sbAlpha.progress * 255 / 100,
            Color.red(pickedColor),
            Color.green(pickedColor),
            Color.blue(pickedColor)))
    }

    /**
     * Each channel is clamped to 0..255 and printed as two uppercase hex digits. For example,
     * (127, 255, 0, 0) gives #7FFF0000.
     */
    private fun argbToHex(a: Int, r: Int, g: Int, b: Int): String {
        return "#%02X%02X%02X%02X".format(
            a.coerceIn(0,255),
            r.coerceIn(0,255),
            g.coerceIn(0,255),
            b.coerceIn(0,255))
    }
}

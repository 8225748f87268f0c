// Stand-in for com.focus_and_simplicity.gradienttextviewwithcustomangle.GradientTextView (a view
// library that no registry here serves), written from its caller ui/BindingAdapter.kt: a TextView
// whose text is painted with a left-to-right gradient of the colours given to setListColor.
package com.focus_and_simplicity.gradienttextviewwithcustomangle

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var colors = IntArray(0)

    /** Colours as "#RRGGBB" or "#AARRGGBB". */
    fun setListColor(listColor: List<String>) {
        colors = listColor.map { Color.parseColor(it) }.toIntArray()
        if (colors.size == 1) setTextColor(colors[0])
        updateShader()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    private fun updateShader() {
        paint.shader = if (colors.size >= 2 && width > 0)
            LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        else null
        invalidate()
    }
}

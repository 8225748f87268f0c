// Stand-in for the gradient bar view com.github.norvebex.colorwheel.gradientseekbar.GradientSeekBar
// (a view library that no registry here serves), written from its caller
// ColorPickerBottomSheetDialog. A horizontal bar painted from its start colour to its end colour
// (black by default); the thumb's position (offset 0..1) gives the ARGB between the two, and a
// touch moves the thumb and passes (offset, argb) to the listener.
package com.github.norvebex.colorwheel.gradientseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils

class GradientSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbRadius = 12 * resources.displayMetrics.density
    private var startColor = Color.WHITE
    private val endColor = Color.BLACK
    private var offset = 0f
    private var listener: ((Float, Int) -> Unit)? = null

    val argb: Int get() = ColorUtils.blendARGB(startColor, endColor, offset)

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setColorChangeListener(listener: (Float, Int) -> Unit) {
        this.listener = listener
    }

    private val barStart get() = paddingLeft + thumbRadius
    private val barEnd get() = width - paddingRight - thumbRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (barEnd <= barStart) return
        val centerY = height / 2f
        val half = thumbRadius / 2
        barPaint.shader = LinearGradient(barStart, 0f, barEnd, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(barStart, centerY - half, barEnd, centerY + half, half, half, barPaint)
        val thumbX = barStart + offset * (barEnd - barStart)
        thumbPaint.style = Paint.Style.FILL
        thumbPaint.color = argb
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)
        thumbPaint.style = Paint.Style.STROKE
        thumbPaint.strokeWidth = thumbRadius / 4
        thumbPaint.color = Color.WHITE
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                offset = if (barEnd > barStart) ((event.x - barStart) / (barEnd - barStart)).coerceIn(0f, 1f) else 0f
                invalidate()
                listener?.invoke(offset, argb)
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}

// Stand-in for the colour wheel view com.github.norvebex.colorwheel.ColorWheel (a view library
// that no registry here serves), written from its caller ColorPickerBottomSheetDialog. The wheel
// shows every hue around the circle, white at the centre; a touch picks the colour under the
// finger (hue = angle, saturation = distance from the centre) and passes it to the listener.
package com.github.norvebex.colorwheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

class ColorWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbRadius = 12 * resources.displayMetrics.density
    private var hue = 0f
    private var saturation = 0f
    private var listener: ((Int) -> Unit)? = null

    private val centerX get() = width / 2f
    private val centerY get() = height / 2f
    private val radius get() = min(width, height) / 2f - thumbRadius

    private val rgb: Int get() = Color.HSVToColor(floatArrayOf(hue, saturation, 1f))

    fun setColorChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius <= 0f) return
        val hues = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED)
        wheelPaint.shader = SweepGradient(centerX, centerY, hues, null)
        canvas.drawCircle(centerX, centerY, radius, wheelPaint)
        wheelPaint.shader = RadialGradient(centerX, centerY, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawCircle(centerX, centerY, radius, wheelPaint)

        val angle = Math.toRadians(hue.toDouble())
        val thumbX = centerX + (saturation * radius * cos(angle)).toFloat()
        val thumbY = centerY + (saturation * radius * sin(angle)).toFloat()
        thumbPaint.style = Paint.Style.FILL
        thumbPaint.color = rgb
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint)
        thumbPaint.style = Paint.Style.STROKE
        thumbPaint.strokeWidth = thumbRadius / 4
        thumbPaint.color = Color.WHITE
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val dx = event.x - centerX
                val dy = event.y - centerY
                // Screen y grows downwards, so the angle runs clockwise from 3 o'clock, as the
                // sweep gradient draws the hues.
                hue = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360) % 360).toFloat()
                saturation = if (radius > 0f) min(hypot(dx, dy) / radius, 1f) else 0f
                invalidate()
                listener?.invoke(rgb)
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}

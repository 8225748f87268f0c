// Stand-in for the image crop view com.lib.cropview.CropView (a view library that no registry here
// serves), written from its caller ImageCropActivity. It shows a bitmap fitted into the view with a
// square crop frame (the largest centred square, dragged with a finger); getCroppedBitmap cuts that
// square out, and in CropMode.CIRCLE gives it as a circle on a transparent background.
package com.lib.cropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    enum class CropMode { SQUARE, CIRCLE }

    private var bitmap: Bitmap? = null
    private var cropMode = CropMode.SQUARE
    /** The crop frame in bitmap pixels. */
    private val frame = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var lastX = 0f
    private var lastY = 0f

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        if (bitmap != null) {
            val side = min(bitmap.width, bitmap.height).toFloat()
            val left = (bitmap.width - side) / 2
            val top = (bitmap.height - side) / 2
            frame.set(left, top, left + side, top + side)
        }
        invalidate()
    }

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        invalidate()
    }

    /** The square under the frame; a circle on transparent in CIRCLE mode. */
    fun getCroppedBitmap(): Bitmap {
        val source = bitmap ?: throw IllegalStateException("No image to crop")
        val src = Rect(frame.left.roundToInt(), frame.top.roundToInt(), frame.right.roundToInt(), frame.bottom.roundToInt())
        val side = maxOf(1, src.width())
        val dst = Rect(0, 0, side, side)
        val out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val cropPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawCircle(side / 2f, side / 2f, side / 2f, cropPaint)
            cropPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(source, src, dst, cropPaint)
        return out
    }

    /** Scale of the bitmap fitted into the view. */
    private fun scaleOf(source: Bitmap) = min(width.toFloat() / source.width, height.toFloat() / source.height)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        val scale = scaleOf(source)
        canvas.save()
        canvas.translate((width - source.width * scale) / 2, (height - source.height * scale) / 2)
        canvas.scale(scale, scale)
        canvas.drawBitmap(source, 0f, 0f, paint)

        // Everything outside the frame is dimmed; the frame gets a white outline.
        val outline = Path()
        if (cropMode == CropMode.CIRCLE) outline.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW)
        else outline.addRect(frame, Path.Direction.CW)
        val dim = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, source.width.toFloat(), source.height.toFloat(), Path.Direction.CW)
            addPath(outline)
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(150, 0, 0, 0)
        canvas.drawPath(dim, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 / scale * resources.displayMetrics.density
        paint.color = Color.WHITE
        canvas.drawPath(outline, paint)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                val scale = scaleOf(source)
                // The frame moves with the finger and stays inside the bitmap.
                val dx = ((event.x - lastX) / scale).coerceIn(-frame.left, source.width - frame.right)
                val dy = ((event.y - lastY) / scale).coerceIn(-frame.top, source.height - frame.bottom)
                frame.offset(dx, dy)
                invalidate()
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}

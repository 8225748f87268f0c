/*
 * Switches a span's text to a given Typeface for both drawing and measuring, so measured widths
 * match what is drawn. Both overrides go through one helper that compares the paint's current
 * style with the new face's style.
 */
package com.torvaren.colorphone.custom

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface): TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val old = paint.typeface
            // A paint with no typeface counts as plain style 0, so nothing is faked.
            val oldStyle = old?.style ?: 0
            // Styles the old typeface had but the new one lacks are faked
            val fake = oldStyle and tf.style.inv()
            // Example: old BOLD_ITALIC (3) and new ITALIC (2) give fake = 3 and not 2 = 1, so only
            // bold is faked.
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                // A negative skew leans the glyphs to the right.
                paint.textSkewX = -0.25f
            }
            // Set after the old style has been read, because this replaces it.
            paint.typeface = tf
        }

    }

}

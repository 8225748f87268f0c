package com.torvaren.colorphone.ui

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class ForegroundColorSpanWithShader
/**
 * @param shader The Shader to use as the text color.
 */(private val shader: Shader) : CharacterStyle(), UpdateAppearance {
    // The shader replaces the paint colour. UpdateAppearance lets the text redraw without a new
    // layout.
    override fun updateDrawState(tp: TextPaint) {
        tp.setShader(shader)
    }
}

/*
 * Supplies data-binding adapters for fonts, visibility, color swatches and selection backgrounds,
 * plus builders for five success messages. Each builder loads a string resource, finds its
 * highlight and bold substrings with indexOf, and adds a gradient span through setGradientPart and
 * bold spans through setBoldPart. The gradient's horizontal extent comes from charLocation, which
 * needs the TextView's layout, so a builder called before layout posts itself to run again once
 * positions exist. When a substring is missing, the span failure is caught and printed, and the
 * rest of the text keeps its styling.
 */
package com.torvaren.colorphone.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Point
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.focus_and_simplicity.gradienttextviewwithcustomangle.GradientTextView
import com.torvaren.colorphone.R
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible

/**
 * Applies a fixed title style whatever value is bound: medium Poppins font at 16sp, a three-color
 * gradient and no extra font padding.
 */
@BindingAdapter("gradientText")
fun GradientTextView.setStyleTitle(bool: Boolean) {
    this.typeface = ResourcesCompat.getFont(this.context, R.font.poppins_medium)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    setListColor(listOf("#BD4BFF", "#FC4848FF", "#6DE1DB"))
    includeFontPadding = false
}

fun TextView.setSuccessText1() {
    val normalText = context.resources.getString(R.string.success_text_1)
    val textHightLight = context.resources.getString(R.string.success_text_hight_light_1)
    // indexOf gives -1 when the highlight is absent, and the negative start makes setSpan throw
    // inside the helpers, so that text stays plain. For "Call with style" with highlight "style",
    // the index is 10 and the spans cover 10 to 15.
    val indexHightLight = normalText.indexOf(textHightLight)
    val sizeHightLight = textHightLight.length
    val spannableString = SpannableString(normalText)
    setGradientPart(
        this, spannableString,
        indexHightLight, sizeHightLight
    )
    // The highlight gets both the gradient span and a bold span over the same range.
    setBoldPart(spannableString, indexHightLight, sizeHightLight)
    val textBold = context.resources.getString(R.string.success_text_bold_1)
    val indexBold = normalText.indexOf(textBold)
    val sizeBold = textBold.length
    setBoldPart(spannableString, indexBold, sizeBold)
    this.text = spannableString
    // Posting re-runs this once after layout, when charLocation has real positions; a laid-out
    // view posts nothing more.
    if (!isLaidOut) this.post { setSuccessText1() }
}


fun TextView.setSuccessText2() {
    val normalText = context.resources.getString(R.string.success_text_2)
    val textHightLight = context.resources.getString(R.string.success_text_hight_light_2)
    val indexHightLight = normalText.indexOf(textHightLight)
    val sizeHightLight = textHightLight.length
    val spannableString = SpannableString(normalText)
    setGradientPart(this, spannableString, indexHightLight, sizeHightLight)
    setBoldPart(spannableString, indexHightLight, sizeHightLight)
    val textBold = context.resources.getString(R.string.success_text_bold_2)
    val indexBold = normalText.indexOf(textBold)
    val sizeBold = textBold.length
    try {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexBold, indexBold + sizeBold,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    setBoldPart(spannableString, indexBold, sizeBold)
    this.text = spannableString
    if (!isLaidOut) this.post { setSuccessText2() }
}

fun TextView.setSuccessText3() {
    val normalText = context.resources.getString(R.string.success_text_3)
    val textHightLight = context.resources.getString(R.string.success_text_hight_light_3)
    val indexHightLight = normalText.indexOf(textHightLight)
    val sizeHightLight = textHightLight.length
    val spannableString = SpannableString(normalText)
    setGradientPart(this, spannableString, indexHightLight, sizeHightLight)
    setBoldPart(spannableString, indexHightLight, sizeHightLight)
    val textBold = context.resources.getString(R.string.success_text_bold_3)
    val indexBold = normalText.indexOf(textBold)
    val sizeBold = textBold.length
    try {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexBold, indexBold + sizeBold,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    setBoldPart(spannableString, indexBold, sizeBold)
    this.text = spannableString
    if (!isLaidOut) this.post { setSuccessText3() }
}

fun TextView.setSuccessText4() {
    val normalText = context.resources.getString(R.string.success_text_4)
    val textHightLight = context.resources.getString(R.string.success_text_hight_light_4)
    val indexHightLight = normalText.indexOf(textHightLight)
    val sizeHightLight = textHightLight.length
    val spannableString = SpannableString(normalText)
    // Only the highlight is styled here; no separate bold substring is looked up.
    setGradientPart(this, spannableString, indexHightLight, sizeHightLight)
    setBoldPart(spannableString, indexHightLight, sizeHightLight)
    this.text = spannableString
    if (!isLaidOut) this.post { setSuccessText4() }
}

fun TextView.setSuccessText5() {
    val normalText = context.resources.getString(R.string.success_text_5)
    val textHightLight = context.resources.getString(R.string.success_text_hight_light_5)
    val indexHightLight = normalText.indexOf(textHightLight)
    val sizeHightLight = textHightLight.length
    val spannableString = SpannableString(normalText)
    setGradientPart(this, spannableString, indexHightLight, sizeHightLight)
    setBoldPart(spannableString, indexHightLight, sizeHightLight)
    this.text = spannableString
    if (!isLaidOut) this.post { setSuccessText5() }
}

private fun setGradientPart(
    textView: TextView, spannableString: SpannableString,
    start: Int, size: Int
) {
    // Four stops with null positions are spread evenly at 0, 1/3, 2/3 and 1, so the two equal last
    // stops leave the final third a solid color.
    val colors = intArrayOf(
        Color.parseColor("#9439FF"), Color.parseColor("#BC52AE"),
        Color.parseColor("#F27147"), Color.parseColor("#F27147")
    )
    // Before layout both locations are null and the gradient collapses to 0..0. After layout, with
    // x 40 at the first highlighted character and x 120 just past the last, the colors run across
    // those 80 pixels.
    val startCharLocation: Point? = textView.charLocation(start)
    val endCharLocation: Point? = textView.charLocation(start + size)
    // Both y values are 0, so the color changes only horizontally. CLAMP paints any text outside
    // that x range with the edge colors.
    val shader = LinearGradient(
        startCharLocation?.x?.toFloat() ?: 0f, 0f,
        endCharLocation?.x?.toFloat() ?: 0f, 0f,
        colors, null, Shader.TileMode.CLAMP
    )
    try {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the gradient, unlike the
        // inclusive bold spans.
        spannableString.setSpan(
            ForegroundColorSpanWithShader(shader),
            start, (start + size),
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun setBoldPart(
    spannableString: SpannableString,
    start: Int, size: Int
) {
    try {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            start, start + size,
            SPAN_INCLUSIVE_INCLUSIVE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns the pixel position of a character: x is the layout's primary horizontal offset and y is
 * the top of its line. It returns null when there is no layout yet or when the layout rejects the
 * index.
 */
fun TextView.charLocation(charIndex: Int): Point? {
    if (layout == null) {
        return null
    }
    return try {
        val line: Int = layout.getLineForOffset(charIndex)
        val x: Int = layout.getPrimaryHorizontal(charIndex).toInt()
        Point(x, layout.getLineTop(line))
    } catch (e: Exception) {
        null
    }
}

@BindingAdapter("bind:isSelectedFont")
fun setSelectedFont(view: ConstraintLayout, isSelected: Boolean) {
    // Swaps the row background between the gradient fill and the unselected drawable.
    view.setBackgroundResource(
        if (isSelected) R.drawable.background_gradient_fill
        else R.drawable.bg_font_unselect
    )
}

@BindingAdapter("bind:setFont")
fun setFont(view: TextView, idRes: Int) {
    view.typeface = ResourcesCompat.getFont(view.context, idRes)
}

@BindingAdapter("bind:hideTextView")
fun hideTextView(view: View, isVisible: Boolean) {
    // Shows the view when isVisible is true; otherwise it hides the view through makeGone.
    if (isVisible) makeVisible(view) else makeGone(view)
}

@BindingAdapter("bind:setColor")
fun setColor(view: ImageView, color: String) {
    // The literal "COLOR_WHEEL" selects the wheel image. Any other value must parse with
    // Color.parseColor, such as "#FF0000", or the call throws IllegalArgumentException.
    if (color == "COLOR_WHEEL") {
        view.setImageResource(R.drawable.item_color_wheel)
        // A zero color filter tints with a fully transparent color, so the wheel keeps its own
        // colors.
        view.setColorFilter(0)
    } else {
        view.setImageResource(R.drawable.circle_drawable)
        view.setColorFilter(Color.parseColor(color))
    }
}

@BindingAdapter("bind:isSelectedColorItem")
fun isSelectedColorItem(imgView: ImageView, isSelected: Boolean) {
    // Resource id 0 clears the background of an unselected item.
    imgView.setBackgroundResource(if (isSelected) R.drawable.bg_selected_color else 0)
}

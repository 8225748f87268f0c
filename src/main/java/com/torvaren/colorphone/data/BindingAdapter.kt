/*
 * Data binding adapters that let layout attributes drive view state: a drawable or background
 * chosen by a selected flag, images loaded from resources or URLs through Glide, a ViewGroup's
 * width, and visibility. Three adapters share the same attribute names and differ only in receiver
 * or argument types.
 */
package com.torvaren.colorphone.data

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

@BindingAdapter("isSelected", "drawableNormal", "drawableSelected")
fun ImageView.setBackgroundSelected(isSelected: Boolean, drawableNormal: Drawable, drawableSelected: Drawable) {
    // Sets the foreground image, whereas the View overloads below set the background.
    setImageDrawable(if (isSelected) drawableSelected else drawableNormal)
}

@BindingAdapter("isSelected", "drawableNormal", "drawableSelected")
fun View.setBackgroundSelected(isSelected: Boolean, drawableNormal: Drawable, drawableSelected: Drawable) {
    background = if (isSelected) drawableSelected else drawableNormal
}

@BindingAdapter("isSelected", "drawableNormal", "drawableSelected")
fun View.setBackgroundSelected(isSelected: Boolean, drawableNormal: Int, drawableSelected: Int) {
    // This overload takes drawable resource ids rather than Drawable objects.
    setBackgroundResource(if (isSelected) drawableSelected else drawableNormal)
}

@BindingAdapter("setImageRes")
fun ImageView.setImageRes(res: Int) {
    setImageResource(res)
}

@BindingAdapter("setImageUrl")
fun ImageView.setImageUrl(url: String) {
    try {
        // Glide is started from the application context, so the load is not bound to the
        // activity's lifecycle. A failure is only printed and leaves the view as it was.
        Glide.with(context.applicationContext).load(url).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("setImageUrl", "errorDrawable")
fun ImageView.setImageUrlWithErrorDrawable(url: String, drawable: Drawable) {
    try {
        Glide.with(context.applicationContext)
            .load(url)
            .placeholder(drawable)
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("setMatchParentRuntime")
fun ViewGroup.matchParent(matchParent: Boolean? = false) {
    // Requires layoutParams to be set already, since the cast of null throws. Reassigning the
    // params makes the new width take effect.
    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
        // Both null and false give WRAP_CONTENT.
        width = if (matchParent == true ) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

@BindingAdapter("isVisible")
fun View.setVisible(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

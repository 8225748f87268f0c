package com.torvaren.colorphone.ui.activities

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.torvaren.colorphone.R

/**
 * Layout attribute isSelectedRingtone swaps the checkbox icon to match the selection state.
 */
@BindingAdapter("bind:isSelectedRingtone")
fun setSelectedRingtone(view: ImageView, isSelected: Boolean) {
    view.setImageResource(
        if (isSelected) R.drawable.ic_checkbox_select else R.drawable.ic_checkbox_unselect,
    )
}

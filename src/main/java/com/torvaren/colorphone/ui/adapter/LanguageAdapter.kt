/*
 * Shows a list of languages as rows with a title and a flag, and highlights one chosen row with
 * its own background and a checked box. The overrides inflate and fill each row. A row click first
 * moves the highlight through setSelectedItemPosition, which rebinds only the old and the new row,
 * and then reports the language and its position to the listener.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseAdapter
import com.torvaren.colorphone.databinding.ItemLanguageBinding
import com.torvaren.colorphone.ui.model.Language

class LanguageAdapter(val context: Context, val listener: OnLanguageClickListener) :
    BaseAdapter<Language, ItemLanguageBinding>() {
    interface OnLanguageClickListener {
        fun onClickItemListener(language: Language, position: Int)
    }

    /**
     * Position of the highlighted row; -1 matches no row, so nothing is highlighted until a click
     * or a call sets it.
     */
    private var selectedIndex = -1


    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ItemLanguageBinding = ItemLanguageBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemLanguageBinding, item: Language, position: Int) {
        binding.tvLanguage.text = item.title
        binding.imgLanguage.setImageDrawable(AppCompatResources.getDrawable(context, item.flag))
        // Both branches set the background and the check icon, so a reused row never keeps the
        // look it had at another position.
        if (position == selectedIndex) {
            binding.root.setBackgroundResource(R.drawable.bg_item_selected_language)
            binding.imgChooseLanguage.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_select)
            )
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_item_unselected_language)
            binding.imgChooseLanguage.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_unselect)
            )
        }

        // The highlight moves before the listener runs, so the listener sees the new choice
        // already shown.
        binding.root.setOnClickListener {
            setSelectedItemPosition(position)
            listener.onClickItemListener(item, position)
        }
    }

    /**
     * For example, going from 2 to 5 rebinds row 5 as selected and row 2 as unselected; choosing
     * the current row again returns at once.
     */
    fun setSelectedItemPosition(position: Int) {
        if (selectedIndex == position) return
        val lastSelectedIndex = selectedIndex
        selectedIndex = position
        notifyItemChanged(selectedIndex)
        notifyItemChanged(lastSelectedIndex)
    }
}

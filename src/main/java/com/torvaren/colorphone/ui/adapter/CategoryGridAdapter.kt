/*
 * Shows each Category as a grid cell with its name and image, and hands clicks to the listener
 * with the item and its bound position.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvaren.colorphone.base.BaseAdapter
import com.torvaren.colorphone.databinding.ItemCategoryGridBinding
import com.torvaren.colorphone.ui.model.Category

class CategoryGridAdapter(
    val context: Context, private val listener: OnCategoryClickListener
) : BaseAdapter<Category, ItemCategoryGridBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemCategoryGridBinding {
        return ItemCategoryGridBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemCategoryGridBinding, item: Category, position: Int) {
        binding.tvTitle.text = item.name
        // item.image is used as a drawable resource id.
        binding.ivImage.setImageResource(item.image)
        binding.root.setOnClickListener {
            listener.onClickItemListener(item, position)

        }


    }

    interface OnCategoryClickListener {
        fun onClickItemListener(category: Category, position: Int)
    }

}

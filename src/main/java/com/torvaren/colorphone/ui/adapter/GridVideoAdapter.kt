/*
 * Shows video themes as grid cells. It reuses the theme cell layout, but only loads
 * templatePathVideo into imgThumb through Glide. Clicks go to the listener with the item and its
 * position.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseAdapter
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.databinding.ItemGridThemesBinding

class GridVideoAdapter(
    private val context: Context, private val listener: OnThemesClickListener
) : BaseAdapter<TemplateHistory, ItemGridThemesBinding>() {


    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ItemGridThemesBinding {
        return ItemGridThemesBinding.inflate(inflater, parent, false)
    }


    override fun bind(binding: ItemGridThemesBinding, item: TemplateHistory, position: Int) {
        val src = listItem.get(position).templatePathVideo
        // Unlike the other adapters here, Glide keeps its default caching, so a thumbnail can come
        // from cache when the row is bound again.
        Glide.with(context).load(src).placeholder(R.drawable.loading)
            .into(binding.imgThumb)

        binding.root.setOnClickListener {
            listener.onClickItemListener(item, position)

        }
        Log.d(
            "TAG", "bind: --------------------- " + listItem.size + " -- " + position
        )

    }

    interface OnThemesClickListener {
        fun onClickItemListener(themes: TemplateHistory, position: Int)
    }
}

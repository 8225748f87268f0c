/*
 * Lists TemplateHistory backgrounds and keeps one row marked as chosen. Each row loads
 * templatePathBackground into ivBackground and shows ivSelect when the item's isChoose flag is
 * set. A click notifies the listener, then moves the mark. Moving the mark updates the isChoose
 * flags of the old and new rows and notifies both with the "update_selected" payload.
 * onBindViewHolder answers that payload by toggling ivSelect alone.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseAdapter
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.databinding.ItemBackgroundBinding

class BackgroundAdapter(val context: Context, private val listener: OnBackgroundClickListener) :
    BaseAdapter<TemplateHistory, ItemBackgroundBinding>() {
    /**
     * Row carrying the mark; it starts at 0 before any move.
     */
    var selectedIndex = 0
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemBackgroundBinding {
        return ItemBackgroundBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Partial rebind: only toggle the selection marker
        if (payloads.isNotEmpty() && payloads.contains("update_selected")) {
            if (listItem.get(position).isChoose) {
                holder.binding.ivSelect.visibility = View.VISIBLE
            } else {
                holder.binding.ivSelect.visibility = View.GONE
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }

    }

    override fun bind(binding: ItemBackgroundBinding, item: TemplateHistory, position: Int) {
        val src = listItem.get(position).templatePathBackground

        // Glide keeps no memory or disk copy here, so each bind fetches src anew.
        Glide.with(context)
            .load(src)
            .placeholder(R.drawable.loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivBackground)
        if (item.isChoose) {
            binding.ivSelect.visibility = View.VISIBLE
        } else {
            binding.ivSelect.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            listener.onClickItemListener(item, position)
            // A tap on row 0 still reaches the listener, but the mark stays put. Example: with
            // selectedIndex 1, a tap on row 4 marks 4, unmarks 1, refreshes both rows and stores
            // 4.
            if (position > 0) {
                if (selectedIndex != position) {

                    listItem.get(position).isChoose = true
                    listItem.get(selectedIndex).isChoose = false
                    notifyItemChanged(position, "update_selected")
                    notifyItemChanged(selectedIndex, "update_selected")
                    selectedIndex = position
                }
            }

        }


    }

    interface OnBackgroundClickListener {
        fun onClickItemListener(templateHistory: TemplateHistory, position: Int)
    }

    /**
     * Same move as a click but open to position 0; position and selectedIndex must both lie within
     * listItem.
     */
    fun updateSelected(position: Int) {
        if (position != selectedIndex) {
            listItem.get(position).isChoose = true
            listItem.get(selectedIndex).isChoose = false
            notifyItemChanged(position, "update_selected")
            notifyItemChanged(selectedIndex, "update_selected")
            selectedIndex = position
        }
    }
}

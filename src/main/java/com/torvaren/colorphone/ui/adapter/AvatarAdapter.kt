/*
 * Shows TemplateHistory avatars in a list and keeps one row marked as chosen. Each row loads
 * templatePathAvatar and shows viewSelect when the item's isChoose flag is set. A click reports
 * the item to the listener, then moves the mark. Moving the mark flips two isChoose flags and
 * notifies both rows with the "update_selected" payload.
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
import com.torvaren.colorphone.databinding.ItemAvatarBinding

class AvatarAdapter(val context: Context, private val listener: OnAvatarClickListener) :
    BaseAdapter<TemplateHistory, ItemAvatarBinding>() {

    /**
     * Row holding the mark; it starts at 0, so the first move clears isChoose on item 0.
     */
    var selectedIndex = 0
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemAvatarBinding {
        return ItemAvatarBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Partial rebind: only toggle the selection marker
        if (payloads.isNotEmpty() && payloads.contains("update_selected")) {
            if (listItem.get(position).isChoose) {
                holder.binding.viewSelect.visibility = View.VISIBLE
            } else {
                holder.binding.viewSelect.visibility = View.GONE
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }

    }

    override fun bind(binding: ItemAvatarBinding, item: TemplateHistory, position: Int) {
        val src = listItem.get(position).templatePathAvatar
        // Both Glide caches are off, so each bind reads src again rather than a cached copy.
        Glide.with(context).load(src)
            .placeholder(R.drawable.loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.profileImage)
        if (item.isChoose) {
            binding.viewSelect.visibility = View.VISIBLE
        } else {
            binding.viewSelect.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            listener.onClickItemListener(item, position)
            // Row 0 is reported to the listener but never takes the mark here. Example: with
            // selectedIndex 0, a tap on row 3 sets item 3 true and item 0 false, notifies rows 3
            // and 0, and selectedIndex becomes 3.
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

    interface OnAvatarClickListener {
        fun onClickItemListener(avatar: TemplateHistory, position: Int)
    }

    /**
     * Moves the mark for a caller and, unlike a click, also accepts 0; both indices must be within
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

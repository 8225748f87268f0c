/*
 * Grid form of the avatar picker: each cell loads templatePathAvatar and shows viewSelect for the
 * item whose isChoose flag is set. Clicks go to the listener first, then through updateSelected.
 * That method flips two flags and sends the "update_selected" payload, which onBindViewHolder
 * turns into a marker-only update.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseAdapter
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.databinding.ItemAvatarGridBinding

class AvatarGridAdapter(val context: Context, private val listener: OnAvatarClickListener) :
    BaseAdapter<TemplateHistory, ItemAvatarGridBinding>() {

    /**
     * Cell holding the mark; starting at 0 means the first move clears item 0's flag.
     */
    var selectedIndex = 0
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemAvatarGridBinding {
        return ItemAvatarGridBinding.inflate(inflater, parent, false)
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

    override fun bind(binding: ItemAvatarGridBinding, item: TemplateHistory, position: Int) {
        val src = listItem.get(position).templatePathAvatar

        // Memory and disk caching are both off, so every bind loads src again.
        Glide.with(context).load(src).placeholder(R.drawable.loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.profileImage)
        Log.d("TAG", "bind==>: $src")
        if (item.isChoose) {
            binding.viewSelect.visibility = View.VISIBLE
        } else {
            binding.viewSelect.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            listener.onClickItemListener(item, position)
            // Cell 0 is reported to the listener but is not marked by a click.
            if (position > 0) {
                updateSelected(position)
            }

        }


    }

    interface OnAvatarClickListener {
        fun onClickItemListener(avatar: TemplateHistory, position: Int)
    }

    /**
     * Example: selectedIndex 2, position 5 sets item 5 true and item 2 false, refreshes both
     * cells, then stores 5. Calling it with the current index does nothing.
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

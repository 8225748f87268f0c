/*
 * Lists saved TemplateHistory call-action styles, each showing its end-call and accept-call icons,
 * with one item highlighted as selected. Selection is held twice: in selectedIndex and in each
 * item's isChoose flag, which the background follows. Both a tap and updateSelected set the new
 * flag, clear the old one and notify both positions with the "update_selected" payload.
 * onBindViewHolder then swaps only the background and skips a full rebind that would reload the
 * images.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseAdapter
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.databinding.ItemStyleActionCallBinding
import com.tech.libAds.utils.Tracking

class StyleActionCallAdapter(val context: Context, private val listener: OnActionCallClickListener) :
    BaseAdapter<TemplateHistory, ItemStyleActionCallBinding>() {

    interface OnActionCallClickListener {
        fun onClickItemListener(iconCall: TemplateHistory, position: Int)
    }
    /**
     * -1 means nothing is selected yet.
     */
    var selectedIndex: Int = -1
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemStyleActionCallBinding {
        return ItemStyleActionCallBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload-only rebind changes just the background; without a payload the base adapter's
        // full bind runs.
        if (payloads.isNotEmpty() && payloads.contains("update_selected")) {
            if (listItem[position].isChoose) {
                holder.binding.lnRoot.setBackgroundResource(R.drawable.bg_select_phone)
            } else {
                holder.binding.lnRoot.setBackgroundResource(R.drawable.bg_unselect_phone)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun bind(binding: ItemStyleActionCallBinding, item: TemplateHistory, position: Int) {
        // Disk caching is turned off, so each bind reads the image from its path again and shows
        // the loading drawable until it arrives.
        Glide.with(context).load(item.templatePathCallEnd)
            .placeholder(R.drawable.loading)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.imgActionEnd)
        Glide.with(context).load(item.templatePathCallAccept)
            .placeholder(R.drawable.loading)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.imgActionAccept)
        if (item.isChoose) {
            binding.lnRoot.setBackgroundResource(R.drawable.bg_select_phone)
        } else {
            binding.lnRoot.setBackgroundResource(R.drawable.bg_unselect_phone)
        }
        binding.lnRoot.setOnClickListener {
            // Tapping the item that is already selected does nothing, including no listener call
            // and no tracking.
            if (selectedIndex != position) {
                listItem[position].isChoose = true
                if (selectedIndex != -1) {
                    listItem[selectedIndex].isChoose = false
                }

                notifyItemChanged(position, "update_selected")
                notifyItemChanged(selectedIndex, "update_selected")
                // selectedIndex is updated only after the listener, so during the callback it
                // still holds the previous selection.
                listener.onClickItemListener(item, position)
                selectedIndex = position
                // Example: an accept path ending in "/red_accept.png" gives "red_accept.png", then
                // "red", logged as "btn_click_red"; a null path logs "btn_click_null".
                val name = item.templatePathCallAccept?.substringAfterLast("/")
                    ?.substringBeforeLast("_")
                Tracking.logEvent("btn_click_${name}")
            }
        }
    }

    /**
     * Moves the selection from code with the same flag and payload steps as a tap, but calls no
     * listener and logs no event.
     */
    fun updateSelected(position: Int) {
        if (position != selectedIndex) {
            listItem[position].isChoose = true
            if (selectedIndex != -1) {
                listItem[selectedIndex].isChoose = false
            }

            notifyItemChanged(position, "update_selected")
            notifyItemChanged(selectedIndex, "update_selected")
            selectedIndex = position
        }
    }
}

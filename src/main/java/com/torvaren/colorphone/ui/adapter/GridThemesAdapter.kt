/*
 * Builds theme preview cells from TemplateHistory items. It picks a background, an accept-button
 * image and a deny-button image for each cell, plus an avatar. These are handed to the layout's
 * bound variables, and clicks go to the listener.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvaren.colorphone.base.BaseAdapter
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.databinding.ItemGridThemesBinding

class GridThemesAdapter(
    private val context: Context, private val listener: OnThemesClickListener
) : BaseAdapter<TemplateHistory, ItemGridThemesBinding>() {


    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ItemGridThemesBinding {
        return ItemGridThemesBinding.inflate(inflater, parent, false)
    }


    override fun bind(binding: ItemGridThemesBinding, item: TemplateHistory, position: Int) {
        val preview = listItem[position].templatePathBackground
        // A null or blank background path falls back to templatePathVideo, so a video-only theme
        // still gets a preview source.
        val src = if (!preview.isNullOrBlank()) {
            listItem.get(position).templatePathBackground
        } else {
            listItem.get(position).templatePathVideo
        }
        val callAccept = listItem.get(position).templatePathCallAccept
        var acceptCall :String?=null

        // A null or blank accept path is replaced by the bundled style_1 accept asset.
        if ( callAccept.isNullOrBlank()) {
             acceptCall = "file:///android_asset/actioncall/style_1_accept.webp"
        } else {
            acceptCall = listItem.get(position).templatePathCallAccept
        }

        val endCall = listItem.get(position).templatePathCallEnd
        // Same fallback for the deny button, using the style_1 deny asset.
        val endCallValue = if( endCall.isNullOrBlank()) {
            "file:///android_asset/actioncall/style_1_deny.webp" } else {
            listItem.get(position).templatePathCallEnd
        }


        // The layout loads its four images from its bound variables; one left unset would reach
        // setImageUrl as null.
        binding.acceptImage = acceptCall
        binding.denyImage = endCallValue
        binding.backgroundImage = src
        // A null avatar path becomes an empty string rather than null.
        binding.avatarImage = item.templatePathAvatar ?: ""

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

/*
 * Shows saved templates as preview cards, each with a background image plus accept and end-call
 * button images, all loaded through Glide. When a template has no button image path, a button
 * image bundled in the app assets is used instead. Clicks pass the bound TemplateHistory to the
 * optional onClickItem callback.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvaren.colorphone.R
import com.torvaren.colorphone.database.entity.TemplateHistory

class NewTemplateAdapter(private val context: Context, private val templates: List<TemplateHistory>) :
    RecyclerView.Adapter<NewTemplateAdapter.ViewHolder?>() {
    var onClickItem: ((TemplateHistory) -> Unit)? = null
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageThumb: ImageView = view.findViewById(R.id.img_thumb)
        /**
         * Holds the end-call button image, loaded from endPath.
         */
        val imageDeny: ImageView = view.findViewById(R.id.img_action_end)
        val imageAccept: ImageView = view.findViewById(R.id.img_action_accept)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_new_template, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val data = templates[position]
        // A null, empty or whitespace-only accept path falls back to the bundled accept image; for
        // example, "  " loads the asset, while a real path is loaded as given.
        val acceptPath = if(data.templatePathCallAccept.isNullOrBlank()) "file:///android_asset/actioncall/style_1_accept.webp" else data.templatePathCallAccept

        // Same fallback rule for the end-call image, using the bundled deny image.
        val endPath = if(data.templatePathCallEnd.isNullOrBlank()) "file:///android_asset/actioncall/style_1_deny.webp" else data.templatePathCallEnd
        Glide.with(context).load(acceptPath).into(viewHolder.imageAccept)
        Glide.with(context).load(endPath).into(viewHolder.imageDeny)
        // The background path is passed as it is, with no fallback.
        Glide.with(context).load(data.templatePathBackground).into(viewHolder.imageThumb)

        // Remains a no-op until onClickItem is set.
        viewHolder.itemView.setOnClickListener {
            onClickItem?.invoke(data)
        }
    }

    override fun getItemCount(): Int {
        return templates.size
    }


}

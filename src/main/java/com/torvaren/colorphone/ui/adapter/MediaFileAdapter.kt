/*
 * Shows a grid of media thumbnails from the list it is given, loading each picture through Glide
 * from its path and putting an overlay icon on videos. A click on a cell passes that cell's model
 * to the optional onClickItem callback.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvaren.colorphone.R
import com.torvaren.colorphone.ui.model.MediaModel

class MediaFileAdapter(private val context: Context, private val mediaFiles: List<MediaModel>) :
    RecyclerView.Adapter<MediaFileAdapter.ViewHolder?>() {
    /**
     * Stays null until the owner sets it; clicks are ignored while it is null.
     */
    var onClickItem: ((MediaModel) -> Unit)? = null
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageThumb: ImageView = view.findViewById(R.id.img_thumb)
        val imgVideo: ImageView = view.findViewById(R.id.img_video)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.grid_item_media_file, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val data = mediaFiles[position]
        // The loading drawable shows until Glide has the thumbnail.
        Glide.with(context).load(data.path).placeholder(R.drawable.loading)
            .into(viewHolder.imageThumb)
        // Only items whose type equals MediaStore's video media type get the overlay; every other
        // type hides it. Both branches set the visibility because holders are reused.
        if (data.type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            viewHolder.imgVideo.visibility = View.VISIBLE
        } else {
            viewHolder.imgVideo.visibility = View.GONE
        }
        // The listener captures this row's model, so the callback gets the item the row was bound
        // to.
        viewHolder.itemView.setOnClickListener {
            onClickItem?.invoke(data)
        }
    }

    override fun getItemCount(): Int {
        return mediaFiles.size
    }
}

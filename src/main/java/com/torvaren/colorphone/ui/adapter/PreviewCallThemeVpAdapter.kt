/*
 * Supplies pages of call-theme previews to a RecyclerView-backed pager, with one ExoPlayer shared
 * by all pages that loops, is muted and plays as soon as it is ready. Each bind hands the holder
 * that player, whether its position equals curVisibleItem, and isPlaying; recycling a holder
 * detaches it from the player. The owner fills listCallThemePreview, keeps curVisibleItem current,
 * and calls releasePlayer when finished, after which binds pass a null player.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.databinding.ItemPreviewCallThemeBinding

class PreviewCallThemeVpAdapter(context: Context) :
    RecyclerView.Adapter<PreviewCallThemeVpAdapterViewHolder>() {

    /**
     * Position treated as on screen; a change only reaches holders as they are bound again.
     */
    var curVisibleItem: Int = 0

    /**
     * Filled by the owner; the adapter only reads it.
     */
    val listCallThemePreview by lazy { ArrayList<CallThemeObject>() }
    var isPlaying: Boolean = true
    private var sharedPlayer: ExoPlayer? = null

    init {
        // Volume 0 mutes the preview, and REPEAT_MODE_ONE replays the current item in a loop.
        sharedPlayer = ExoPlayer.Builder(context).build().apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
        }
    }

    /**
     * Returns the first index whose backgroundPath equals path, or 0 when none match or the list
     * is empty; a path at 3 and 7 gives 3.
     */
    fun findStartPosition(path: String): Int {
        listCallThemePreview.forEachIndexed { index, data ->
            if (data.backgroundPath == path) return index
        }
        return 0
    }
    /**
     * Detaching frees the player from a view that is about to be reused for another page.
     */
    override fun onViewRecycled(holder: PreviewCallThemeVpAdapterViewHolder) {
        super.onViewRecycled(holder)
        holder.detachPlayer()
    }

    /**
     * Sets the field to null, so later binds get no player and pausePlayer does nothing.
     */
    fun releasePlayer() {
        sharedPlayer?.release()
        sharedPlayer = null
    }

    fun pausePlayer() {
        sharedPlayer?.pause()
    }

    /**
     * Any index outside the list returns null instead of throwing.
     */
    fun getCurrentItem(position: Int): CallThemeObject? {
        return try {
            listCallThemePreview[position]
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreviewCallThemeVpAdapterViewHolder {
        val binding =
            ItemPreviewCallThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PreviewCallThemeVpAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listCallThemePreview.size
    }

    override fun onBindViewHolder(
        holder: PreviewCallThemeVpAdapterViewHolder, position: Int,
    ) {
        val data = listCallThemePreview[position]
        holder.bind(data, sharedPlayer, position == curVisibleItem, isPlaying)
    }


}

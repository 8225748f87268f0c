/*
 * Binds one page of a call-theme preview pager, showing the theme background as an image, as a
 * video on one ExoPlayer shared by all pages, or as an ad slot. bind picks image or video from
 * AppUtil.isImage on the background path. On the current page, an item whose id is "-1" gets the
 * ad container instead. A video page takes the player only when it is both current and playing,
 * and it adds a listener that drives the loading overlay. playerListener carries that listener
 * from one bind to the next so it can be taken off again, and detachPlayer unlinks the view when
 * the page leaves.
 */
package com.torvaren.colorphone.ui.adapter

import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.setImageUrl
import com.torvaren.colorphone.databinding.ItemPreviewCallThemeBinding
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.makeGone
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.callback.TAdCallback

class PreviewCallThemeVpAdapterViewHolder(private val binding: ItemPreviewCallThemeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // The listener this page last added to the shared player. Each bind takes it off again, so
    // only the playing page follows the player.
    private var playerListener: Player.Listener? = null

    fun bind(
        callThemeObject: CallThemeObject, player: ExoPlayer?, isCurrentItem: Boolean, isPlaying: Boolean
    ) {
        // Taken off first so a re-bound holder never stacks listeners on the shared player, and an
        // earlier listener cannot toggle this page's loading overlay.
        playerListener?.let { player?.removeListener(it) }
        val path = callThemeObject.backgroundPath
        val isImage = AppUtil.isImage(path)
        binding.videoBackgroundPhone.visibility = if (!isImage) View.VISIBLE else View.GONE
        binding.imgBackgroundPhone.visibility = if (isImage) View.VISIBLE else View.GONE

        if (isImage) {
            // The ad branch is identical in the image and video cases, and it is chosen only for
            // the current page; the same item off-screen falls through to the normal background
            // path.
            if (callThemeObject.id == "-1" && isCurrentItem) {
                binding.adViewFull.visibility = View.VISIBLE
                BannerNativeAds.show(
                    binding.adViewFull, "space_screen_preview", object : TAdCallback {

                    })
            } else {

                binding.imgBackgroundPhone.apply {
                    setImageUrl(path)
                }
                binding.layoutLoading.makeGone()
                binding.adViewFull.makeGone()
            }
        } else {
            if (callThemeObject.id == "-1" && isCurrentItem) {
                binding.adViewFull.visibility = View.VISIBLE
                BannerNativeAds.show(
                    binding.adViewFull, "space_screen_preview", object : TAdCallback {

                    })
            } else {

                binding.videoBackgroundPhone.visibility = View.VISIBLE

                binding.adViewFull.visibility = View.GONE

                // Only this page attaches the player; every other video page hides its surface
                // instead.
                if (isCurrentItem && isPlaying) {
                    binding.layoutLoading.visibility = View.VISIBLE
                    // STATE_READY hides the overlay and STATE_BUFFERING shows it; idle and ended
                    // leave it as it is, so it stays visible from the line above until the first
                    // ready state.
                    player?.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {

                            when (playbackState) {
                                Player.STATE_READY -> {
                                    binding.layoutLoading.visibility = View.GONE
                                }

                                Player.STATE_BUFFERING -> {
                                    binding.layoutLoading.visibility = View.VISIBLE
                                }

                                else -> {}
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {

                        }
                    }.also { playerListener = it })
                    binding.videoBackgroundPhone.player = player
                    player?.let {
                        val item = MediaItem.fromUri(path)
                        // Media is replaced only when the loaded URI string differs from path, so
                        // re-binding the same theme keeps the buffered item and its position and
                        // only calls play(); a different path, or no item yet, gets setMediaItem
                        // and prepare.
                        if (it.currentMediaItem != null) {
                            if (it.currentMediaItem?.localConfiguration?.uri.toString() != path) {
                                it.setMediaItem(item)
                                it.prepare()
                            }
                        } else {
                            it.setMediaItem(item)
                            it.prepare()
                        }
                        it.play()
                    }
                } else {
                    binding.layoutLoading.visibility = View.GONE
                    binding.videoBackgroundPhone.visibility = View.GONE
                    // If the view still holds the shared player, this pauses it for every page,
                    // not only this one.
                    binding.videoBackgroundPhone.player?.pause()
                    binding.adViewFull.makeGone()
                }
            }
        }
    }

    /**
     * Unlinks the view and its listener from the player without pausing or releasing the player.
     */
    fun detachPlayer() {
        // Uses the player the view holds, not a parameter, so it does nothing when no player is
        // attached.
        playerListener?.let { binding.videoBackgroundPhone.player?.removeListener(it) }
        binding.videoBackgroundPhone.player = null
    }
}

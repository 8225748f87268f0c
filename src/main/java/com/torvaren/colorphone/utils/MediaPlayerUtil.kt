/*
 * A single shared MediaPlayer plays one URL at a time and reports back through
 * MediaPlayerCallback. playNewOrResume first resets the player with prepareForNew, then sets the
 * source and listeners and calls prepareAsync. Playback begins only in the prepared listener,
 * which then calls onPrepared. Time queries and seeks work in whole seconds and return 0 or do
 * nothing unless the player is playing. The buffering listener stores the latest percent, which
 * getMediaBufferPercent turns into seconds.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

object MediaPlayerUtil {
    private var mediaPlayer = MediaPlayer()
    private var mediaBufferPercent = 0
    fun isPlaying() = mediaPlayer.isPlaying
    fun getDurationInSecond(): Int {
        return if (mediaPlayer.isPlaying) {
            mediaPlayer.duration / 1000
        } else {
            0
        }
    }

    fun getCurrentTimeInSecond(): Int {
        return if (mediaPlayer.isPlaying) {
            mediaPlayer.currentPosition / 1000
        } else {
            0
        }
    }

    fun getMediaBufferPercent(): Int {
        // Turns the stored percent into buffered seconds: 50 percent of a 240000 ms track gives
        // 50*240000/1000/100 = 120.
        return mediaBufferPercent * mediaPlayer.duration / 1000 / 100
    }

    fun seekTo(second: Int) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.seekTo(second * 1000)
        }
    }

    fun playNewOrResume(context: Context, id: Int, url: String, isRepeat :Boolean = false, onDone: MediaPlayerCallback) {
      try {
          Log.e("PlayerLog",url )
          Log.e("PlayerLog",Uri.parse(url).toString() )
          // Reset brings the player back to idle, the only state where setDataSource is accepted.
          prepareForNew()
          mediaPlayer.setDataSource(context, Uri.parse(url))
          mediaPlayer.setOnPreparedListener {
              mediaPlayer.start()
              onDone.onPrepared()
          }

          mediaPlayer.setOnBufferingUpdateListener { mp, percent ->
              mediaBufferPercent = percent
          }

          mediaPlayer.setOnCompletionListener {
              onDone.onDone()
          }

          mediaPlayer.prepareAsync()
      }catch (e : Exception){
          e.printStackTrace()
          // Only exceptions thrown synchronously during setup reach this handler and onFailed.
          onDone.onFailed()
      }
    }

    fun playOrPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            mediaPlayer.start()
        }
    }

    fun pause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    private fun prepareForNew() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.reset()
        }catch (e : Exception){
            // If reset throws, a new idle player replaces the old one so the next setDataSource
            // can proceed.
            mediaPlayer = MediaPlayer()
            e.printStackTrace()
        }
    }

    fun releaseAll() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()
        }catch (e : Exception){
            mediaPlayer = MediaPlayer()
            e.printStackTrace()
        }
    }

    interface MediaPlayerCallback{
        fun onDone()
        fun onPrepared()
        fun onFailed()
    }
}

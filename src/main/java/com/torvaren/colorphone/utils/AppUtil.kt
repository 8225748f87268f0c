/*
 * Gathers stateless helpers for an activity's screen: looping video playback that reports when
 * frames appear, hiding the system bars, a reflective search of window-manager root views that
 * clicks inside an ad popup, and an extension check for image paths. The methods share no state
 * and need no call order. The reflective helper catches every exception, so a failure there never
 * reaches the caller.
 */
package com.torvaren.colorphone.utils

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children

object AppUtil {
    fun displayVideo(view: VideoView, videoFilePath: String, callback: () -> Unit) {
        view.apply {
            setVideoURI(Uri.parse(videoFilePath))
            // Looping is set inside the prepared listener because the MediaPlayer is only handed
            // over once preparation finishes; playback starts at that point.
            setOnPreparedListener {
                it.isLooping = true
                start()
            }
            // Runs the callback once the first video frame is drawn; returning true marks every
            // info event as handled.
            setOnInfoListener { _, info, _ ->
                if (info == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    callback()
                }
                return@setOnInfoListener true
            }
            // Completion also runs the callback, so a caller can see it invoked more than once for
            // one video.
            setOnCompletionListener {
                callback()
            }
        }
    }

    /**
     * Hides the status and navigation bars; with the swipe behaviour a user swipe shows them only
     * briefly before they hide again.
     */
    fun hiddenSystemBar(activity: Activity) {
        val windowInsetsController =
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)

        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Reads the private mViews field of cls from instance by reflection; a missing field or a
     * denied access is thrown to the caller.
     */
    @Throws(Exception::class)
    private fun viewsFromWM(cls: Class<*>, instance: Any?): Any? {
        val field = cls.getDeclaredField("mViews")
        field.isAccessible = true
        return field[instance]
    }

    // Looks through the window manager's root views for a PopupWindow holding an ad view
    // and clicks the last child of that ad view's parent.
    fun closeCollapseBanner() {
        try {
            // The class is looked up by name, and getInstance is invoked with a null receiver
            // because it is static.
            val windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal")
            val getInstance = windowManagerGlobal.getMethod("getInstance")
            val instance = getInstance.invoke(null)
            // An ad view is a child of the popup's first child whose class name starts with either
            // Google Mobile Ads internal package prefix.
            fun findAdView(popupView: View?): View? =
                ((popupView as? ViewGroup)?.children?.firstOrNull() as? ViewGroup)?.children?.find { content ->
                    content.javaClass.name.startsWith("com.google.android.gms.ads.internal")
                            || content.javaClass.name.startsWith("com.google.android.gms.internal.ads")
                }
            // Keeps only root views whose class starts with the PopupWindow prefix and takes the
            // first that holds an ad view; any null along the chain means no click happens.
            val popupView = (viewsFromWM(windowManagerGlobal, instance) as? List<*>)?.filter { view ->
                (view as View).javaClass.name.startsWith("android.widget.PopupWindow")
            }?.find { view -> findAdView(view as View) != null } as View?
            val root = findAdView(popupView)?.parent as? ViewGroup
            root?.children?.lastOrNull()?.callOnClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares lowercased suffixes, so "A.PNG" counts as an image while "a.png.mp4" and ".jpeg"
     * files do not.
     */
    fun isImage(path: String): Boolean {
        return path.lowercase().endsWith(".webp") || path.lowercase()
            .endsWith(".png") || path.lowercase()
            .endsWith(".jpg") || path.lowercase()
            .endsWith(".gif") || path.lowercase()
            .endsWith(".bmp")
    }
}

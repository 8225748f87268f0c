package com.torvaren.colorphone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.Properties
import javax.xml.parsers.DocumentBuilderFactory

/**
 * The app's start on this machine (`mvn -B test -Dtest=StartApp`): Robolectric is the host. It starts
 * the manifest's Application and MAIN/LAUNCHER activity as Android does, lets the app go where its own
 * code sends it, and for every screen reached prints the activity and its visible texts and writes a
 * PNG under target/screens/. `-Dstart.taps=id,id,…` (view id names) taps on the way: whenever a screen waits for
 * the user, the next id's view is tapped on it (e.g. `tv_language,iv_done,tvNext,tvNext,tvNext,img_thumb` reaches
 * the theme preview from a first start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val taps = ArrayDeque(System.getProperty("start.taps").orEmpty().split(',').filter { it.isNotBlank() })

    @Test
    fun start() {
        val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), launcherActivity())
        var screen = 0
        while (intent != null && screen < 12) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            var next = settle(activity)
            while (next == null && taps.isNotEmpty() && tap(activity, taps.removeFirst())) next = settle(activity)
            screen++
            report(activity, File(out, "%02d_%s.png".format(screen, cls.simpleName)))
            intent = next
        }
        println("StartApp: $screen screen(s), PNGs in ${out.absolutePath}")
    }

    /** The activity of the merged manifest's MAIN/LAUNCHER filter. */
    private fun launcherActivity(): String {
        val props = Properties().apply {
            ClassLoader.getSystemClassLoader().getResourceAsStream("com/android/tools/test_config.properties").use { load(it) }
        }
        val doc = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(File(props.getProperty("android_merged_manifest")))
        val ns = "http://schemas.android.com/apk/res/android"
        val activities = doc.getElementsByTagName("activity")
        for (i in 0 until activities.length) {
            val a = activities.item(i) as org.w3c.dom.Element
            val names = a.getElementsByTagName("*").let { l -> (0 until l.length).map { (l.item(it) as org.w3c.dom.Element).getAttributeNS(ns, "name") } }
            if ("android.intent.action.MAIN" in names && "android.intent.category.LAUNCHER" in names) return a.getAttributeNS(ns, "name")
        }
        error("no MAIN/LAUNCHER activity in the manifest")
    }

    /** Runs the main looper (and lets background work finish) until the app starts another activity, or 20 s of app time pass. */
    private fun settle(activity: Activity): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(20)
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
        }
        return null
    }

    /** Taps the first shown view with this id as a finger would: the touch lands on its nearest clickable container. */
    private fun tap(activity: Activity, idName: String): Boolean {
        val id = R.id::class.java.getField(idName).getInt(null)
        var view = views(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
            ?: return false.also { println("StartApp: no '$idName' on ${activity.javaClass.simpleName}") }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        println("StartApp: tap $idName on ${activity.javaClass.simpleName}")
        return view.performClick()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun report(activity: Activity, png: File) {
        val root = activity.window.decorView
        println("== Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("   | $it") }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}

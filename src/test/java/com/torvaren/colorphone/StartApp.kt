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
 * PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), launcherActivity())
        var screen = 0
        while (intent != null && screen < 12) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            val next = settle(activity)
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

package com.torvaren.colorphone

import android.app.Activity
import android.app.QueuedWork
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvaren.colorphone.utils.SharedPreferencesUtil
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
 * PNG under target/screens/. Where the app waits for the user, it makes the taps that the user gave in
 * -Dstart.taps, if any. The app's data is kept in target/start-data between runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /** The app's data (shared_prefs, databases), kept between runs as a phone keeps it; delete it for a first run. */
    private val kept = File("target/start-data")

    /** The user's taps, given on the command line (-Dstart.taps=English,iv_done,...): each a view id name or a visible text. */
    private val taps = ArrayDeque(System.getProperty("start.taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() })

    @Test
    fun start() {
        val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
        val app = RuntimeEnvironment.getApplication()
        // A new process holds no singleton from an earlier test of this JVM; the kept data comes back first.
        SharedPreferencesUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        copyData(kept, app.dataDir)
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, launcherActivity())
        var activity: Activity? = null
        var screen = 0
        while (screen < 20) {
            val tapped = intent == null
            if (intent != null) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, intent).setup().get()
            } else tap(activity ?: break, taps.removeFirstOrNull() ?: break)
            intent = settle(activity)
            if (tapped && intent != null) continue
            screen++
            report(activity, File(out, "%02d_%s.png".format(screen, activity.javaClass.simpleName)))
        }
        QueuedWork.waitToFinish()
        kept.deleteRecursively()
        copyData(app.dataDir, kept)
        println("StartApp: $screen screen(s), PNGs in ${out.absolutePath}; app data kept in ${kept.absolutePath}")
    }

    private fun copyData(from: File, to: File) = listOf("shared_prefs", "databases").forEach {
        File(from, it).takeIf { d -> d.isDirectory }?.copyRecursively(File(to, it), overwrite = true)
    }

    /** The user's tap on the view with that id name, else with that text; a tap on a row's text lands on the row. */
    private fun tap(activity: Activity, what: String) {
        println("   > tap $what")
        val name = { v: View -> runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() }
        var v = find(activity.window.decorView) { name(it) == what || (it is TextView && it.text.toString() == what) }
        while (v != null && !v.isClickable) v = v.parent as? View
        v?.performClick() ?: println("   ! nothing to tap: $what")
    }

    private fun find(v: View, match: (View) -> Boolean): View? = when {
        !v.isShown -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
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
        val layout = {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        // Laid out twice: rows that the larger size brings in load their images (Glide, in the background) in between.
        layout()
        repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        layout()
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

// Stand-in for com.google.android.play.core.assetpacks (Play Asset Delivery), written from the
// app's callers in SetRingtoneActivity. There is no Play Store here: asset packs are served from a
// local folder, one sub-folder per pack holding the pack's assets. Its place is the system property
// "assetpacks.dir", by default the folder "assetpacks" under the app's files. A pack that is there
// is COMPLETED at that location; fetching one that is not reports FAILED to the listeners.
package com.google.android.play.core.assetpacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

object AssetPackStatus {
    const val COMPLETED = 4
    const val FAILED = 5
    const val NOT_INSTALLED = 8
}

class AssetPackState internal constructor(private val name: String, private val status: Int) {
    fun name(): String = name
    fun status(): Int = status
}

class AssetPackStates internal constructor(private val packStates: Map<String, AssetPackState>) {
    fun packStates(): Map<String, AssetPackState> = packStates
}

class AssetPackLocation internal constructor(private val assetsPath: String) {
    fun assetsPath(): String? = assetsPath
}

fun interface AssetPackStateUpdateListener {
    fun onStateUpdate(state: AssetPackState)
}

class AssetPackManager internal constructor(private val root: File) {
    private val listeners = mutableListOf<AssetPackStateUpdateListener>()

    private fun packDir(packName: String) = File(root, packName).takeIf { it.isDirectory }

    private fun statesOf(packNames: List<String>) = AssetPackStates(packNames.associateWith {
        AssetPackState(it, if (packDir(it) != null) AssetPackStatus.COMPLETED else AssetPackStatus.NOT_INSTALLED)
    })

    /** Fails when there is no pack folder at all, as when the store cannot be reached. */
    fun getPackStates(packNames: List<String>): Task<AssetPackStates> =
        if (root.isDirectory) Tasks.forResult(statesOf(packNames))
        else Tasks.forException(FileNotFoundException("Asset pack folder $root does not exist."))

    fun registerListener(listener: AssetPackStateUpdateListener) {
        listeners.add(listener)
    }

    /** Reports each pack's end state (COMPLETED or FAILED) to the listeners on the main thread. */
    fun fetch(packNames: List<String>): Task<AssetPackStates> {
        val missing = packNames.filter { packDir(it) == null }
        Handler(Looper.getMainLooper()).post {
            packNames.forEach { name ->
                val state = AssetPackState(name, if (name in missing) AssetPackStatus.FAILED else AssetPackStatus.COMPLETED)
                listeners.toList().forEach { it.onStateUpdate(state) }
            }
        }
        return if (missing.isEmpty()) Tasks.forResult(statesOf(packNames))
        else Tasks.forException(FileNotFoundException("Asset packs $missing are not available."))
    }

    fun getPackLocation(packName: String): AssetPackLocation? =
        packDir(packName)?.let { AssetPackLocation(it.absolutePath) }
}

object AssetPackManagerFactory {
    const val PACKS_DIR_PROPERTY = "assetpacks.dir"

    private var instance: AssetPackManager? = null
    private var instanceContext: Context? = null

    /** One manager per application context (a new process, or a new test, gets a new one). */
    @JvmStatic
    fun getInstance(context: Context): AssetPackManager {
        val appContext = context.applicationContext ?: context
        if (instanceContext !== appContext) {
            val root = System.getProperty(PACKS_DIR_PROPERTY)?.let { File(it) }
                ?: File(appContext.filesDir, "assetpacks")
            instance = AssetPackManager(root)
            instanceContext = appContext
        }
        return instance!!
    }
}

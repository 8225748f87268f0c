/*
 * Holds the app's in-memory catalogue for call themes: avatars, DIY backgrounds, category
 * backgrounds, video links, theme templates and call buttons. init stores the Application and
 * calls reInitData, which rebuilds every collection on the main thread from bundled assets, a JSON
 * template file, saved preferences and, when needed, the Firebase Storage video folder. Getters
 * hand out the live collections, so readers see each later rebuild in place, and loadCount signals
 * when a rebuild has returned. Each step reInitData runs catches its own exceptions, so a failing
 * step stops there without aborting the others.
 */
package com.torvaren.colorphone.data

import android.app.Application
import android.util.Log
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ListResult
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.data.e.getAssetPath
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.isNetworkAvailable
import com.torvaren.colorphone.utils.loadJSONFromAsset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object DataManager {
    /**
     * Set only by init; reInitData and every loader read it, so init must run before any of them.
     */
    internal lateinit var mApp: Application

    /**
     * Maps a storage reference's string form to its resolved download URL. reInitData reloads it
     * from preferences, awaitGetPlayableFirebaseLink adds entries, and its values become the
     * Category.Video list.
     */
    val firebasePairPrefixLinkWithDownloadLink = mutableMapOf<String, String>()

    //url
    private val _mapContentData = mutableMapOf<Category, List<String>>()
    /**
     * Returns the live map rather than a copy, so callers see later rebuilds without calling
     * again.
     */
    fun getBackgroundThemeData(): Map<Category, List<String>> {
        return _mapContentData
    }

    //url
    private val _listCallButton = mutableListOf<CallButton>()
    private val _listAvatar = mutableListOf<String>()
    private val _listDIYBackground = mutableListOf<String>()
    private val _listCallThemeTemplate = mutableListOf<Pair<Category, List<CallThemeObject>>>()

    /**
     * Fallback theme built from fixed bundled asset URIs, usable without init or a finished load.
     */
    val defaultCallThemeObject: CallThemeObject = CallThemeObject(
        backgroundPath = "file:///android_asset/categories/nature/it_nature_1.webp",
        avatarImage = "file:///android_asset/avatar/hd_avatar_15.webp",
        callButton = CallButton(
            "file:///android_asset/action_call/funny/style_65_accept.webp",
            "file:///android_asset/action_call/funny/style_65_deny.webp"
        )
    )


    fun getListAvatar(): List<String> {
        return _listAvatar
    }

    fun getListDIYBackground(): List<String> {
        return _listDIYBackground
    }

    fun getListCallButton(): List<CallButton> {
        // Drops repeats by CallButton equality. Repeats are expected because parseListActionCall
        // also collects the buttons of the Category.All template, which is built from the same
        // JSON items as the other templates.
        return _listCallButton.distinct()
    }

    /** Counts finished loads of reInitData, so screens that took the lists before can rebuild. */
    val loadCount = MutableStateFlow(0)

    fun getListCallThemeTemplate(): List<Pair<Category, List<CallThemeObject>>> {
        return _listCallThemeTemplate
    }

    /**
     * The lists stay empty until the launched load finishes, since reInitData returns at once.
     */
    fun init(context: Application) {
        mApp = context
        reInitData()
    }

    fun reInitData() {
        // The steps run one after another on the main thread. parseListActionCall must stay after
        // parseListTemplate, since it reads the templates that step builds, and the video step
        // after the asset step, which gives Category.Video an empty entry. Category.All is
        // recomputed by each step that changes the map.
        CoroutineScope(Dispatchers.Main).launch {
            // Seeding the map from preferences first lets getContentVideoFromFirebase reuse saved
            // video links instead of querying storage.
            val pairListVideoFirebasePath =
                SharedPreferencesUtil.getInstance(mApp).pairListVideoFirebasePath
            firebasePairPrefixLinkWithDownloadLink.clear()
            firebasePairPrefixLinkWithDownloadLink.putAll(pairListVideoFirebasePath)
            Log.e("AnnaB", "1")
            parseListAvatar()
            Log.e("AnnaB", "2")
            parseListDIYBackground()
            Log.e("AnnaB", "3")
            getListBackgroundWithCategory()
            Log.e("AnnaB", "4")
            getContentVideoFromFirebase()
            Log.e("AnnaB", "5")
            parseListTemplate()
            Log.e("AnnaB", "6")
            parseListActionCall()
            Log.e("AnnaB", "7")
            // Incremented after every step has returned, so collectors observe the full rebuilt
            // set.
            loadCount.value++
        }
    }

    fun getListImageBy(category: Category): List<String> {
        // A category that is unknown or not yet loaded gives an empty list.
        return _mapContentData[category] ?: emptyList()
    }

    fun getAllImageOfAllCategory(): List<String> {
        // Concatenates every entry, Category.All included, with no removal of repeats.
        return _mapContentData.flatMap { it.value }
    }

    private suspend fun queryListVideoInFireBase(): ListResult {
        // Lists the items under video/. On failure the exception is thrown at the suspension
        // point, and the catch in getContentVideoFromFirebase ends the video step.
        return suspendCancellableCoroutine { continuation ->
            Log.e("AnnaB", "queryListVideoInFireBase")
            // Create a Cloud Storage reference from the app
            val storage = FirebaseStorage.getInstance()

            // Create a storage reference from our app
            var storageRef = storage.reference

            // Create a reference under which you want to list
            val listRef = storageRef.child("video/")

            // Now we get the references of these videos
            listRef.listAll()
                .addOnSuccessListener {
                    Log.e("AnnaB", "get queryListVideoInFireBase addOnSuccessListener")
                    continuation.resume(it)

                }
                .addOnFailureListener {
                    Log.e("AnnaB", "get queryListVideoInFireBase addOnFailureListener")

                    continuation.resumeWithException(it)
                }
        }
    }

    private suspend fun awaitGetPlayableFirebaseLink(storageReference: StorageReference): String {
        // A failed lookup resumes with an empty string instead of throwing, so one bad file does
        // not stop the others, and callers must skip empty results. On success the link is also
        // recorded in firebasePairPrefixLinkWithDownloadLink.
        return suspendCoroutine { continuation ->
            Log.e("AnnaB", "awaitGetPlayableFirebaseLink")

            storageReference.downloadUrl
                .addOnSuccessListener {
                    continuation.resume(it.toString())
                    Log.e("AnnaB", "get video : $storageReference - $it")
                    firebasePairPrefixLinkWithDownloadLink[storageReference.toString()] =
                        it.toString()
                }
                .addOnFailureListener {
                    Log.e("AnnaB", "get video  error: $storageReference - $it")
                    continuation.resume("")
                }
        }
    }

    suspend fun getContentVideoFromFirebase() {
        try {
            // After one successful fetch, the preferences copy makes this map non-empty on every
            // later run, so the network is not queried again and Category.Video takes its links.
            if (firebasePairPrefixLinkWithDownloadLink.isNotEmpty()) {
                _mapContentData[Category.Video] = firebasePairPrefixLinkWithDownloadLink.values.toList()
                _mapContentData[Category.All] =
                    _mapContentData.flatMap { it.value }.toSet().toList()
                return
            }
            // Offline with no saved links, Category.Video keeps what the asset step gave it and
            // only Category.All is refreshed.
            if (!mApp.isNetworkAvailable()) {
                _mapContentData[Category.All] =
                    _mapContentData.flatMap { it.value }.toSet().toList()
                return
            }

            val listUrl = mutableListOf<String>()
            val listRef = queryListVideoInFireBase().items
            // Links are resolved one at a time, each waiting for the previous lookup to finish.
            listRef.forEach { ref ->
                val path = awaitGetPlayableFirebaseLink(ref)
                if (path.isNotEmpty()) {
                    listUrl.add(path)
                }
            }
            // Saves the whole map filled during the loop, so the next reInitData finds it
            // non-empty and skips the network.
            SharedPreferencesUtil.getInstance(mApp).pairListVideoFirebasePath =
                firebasePairPrefixLinkWithDownloadLink
            _mapContentData[Category.Video] = listUrl
            // For example, Nature [a, b] and Video [b, c] give All [a, b, c]: toSet keeps each
            // link once at its first position. The previous All list is part of the flatMap too.
            _mapContentData[Category.All] =
                _mapContentData.flatMap { it.value }.toSet().toList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getListBackgroundWithCategory() {
        try {
            // Every Category entry, All and Video included, is replaced by the .webp files of its
            // asset folder. A folder for which assets.list returns null gives an empty list. The
            // file name is appended directly after the asset path.
            Category.entries.forEach {
                val path = it.getAssetPath()
                _mapContentData[it] =
                    mApp.assets.list(path)?.filter { it.endsWith(".webp") }?.map {
                        "file:///android_asset/${path}$it"
                    }?.filter {
                        it.isNotEmpty()
                    }
                        ?: emptyList()
            }

            // Recomputed after the loop so it reflects the freshly listed folders.
            _mapContentData[Category.All] =
                _mapContentData.flatMap { it.value }.toSet().toList()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun parseListActionCall() {
        try {
            val listCallButton = mutableListOf<CallButton>()
            // Reads _listCallThemeTemplate as parseListTemplate left it. Running this earlier
            // would collect the buttons of the previous template set.
            _listCallThemeTemplate.forEach { pair ->
                pair.second.forEach {
                    listCallButton.add(it.callButton)
                }
            }
            // Swapped in only after collecting, so an exception while collecting leaves the old
            // list.
            _listCallButton.clear()
            _listCallButton.addAll(listCallButton)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun parseListAvatar() {
        try {
            // Keeps only .webp files of the avatar asset folder, turned into asset URIs.
            val listAvatarFromAsset =
                mApp.assets.list("avatar")?.filter { it.endsWith(".webp") }?.map {
                    "file:///android_asset/avatar/$it"
                }?.filter {
                    it.isNotEmpty()
                } ?: emptyList()
            _listAvatar.clear()
            // Saved custom avatars come first, then bundled ones, so the user's own images lead
            // the list.
            _listAvatar.addAll(SharedPreferencesUtil.getInstance(mApp).listCustomAvatar)
            _listAvatar.addAll(listAvatarFromAsset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun parseListDIYBackground() {
        try {
            val listBackgroundFromAsset =
                mApp.assets.list("background")?.filter { it.endsWith(".webp") }?.map {
                    "file:///android_asset/background/$it"
                }?.filter {
                    it.isNotEmpty()
                } ?: emptyList()
            _listDIYBackground.clear()
            // Saved custom backgrounds come first, then bundled ones from the background asset
            // folder.
            _listDIYBackground.addAll(SharedPreferencesUtil.getInstance(mApp).listCustomBackground)
            _listDIYBackground.addAll(listBackgroundFromAsset)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun parseListTemplate() {
        try {
            // The TypeToken keeps the generic element type for Gson, which a plain class literal
            // would lose through erasure.
            val tokenType = object : TypeToken<ArrayList<CallThemeTemplate>>() {}.type
            val listCallThemeFromJson: List<CallThemeTemplate> = Gson().fromJson(
                mApp.loadJSONFromAsset("call_theme_template.json"), tokenType
            )

            // Built aside so the current templates stay untouched if parsing fails
            val listCallThemeTemplate = mutableListOf<Pair<Category, List<CallThemeObject>>>()
            // Each JSON template becomes one category pair in file order. They shift to index 1
            // onward once Category.All is inserted below.
            listCallThemeTemplate.addAll(listCallThemeFromJson.map { it.toMapCategoryVsContents() })
            // Category.All goes at index 0 and merges every template. Items of the "video"
            // category are built with the video converter, and all other items use the plain one.
            // Videos whose link is unresolved are dropped here too, as in the Video category.
            listCallThemeTemplate.add(
                0,
                Category.All to listCallThemeFromJson.map { callTheme ->
                    when (callTheme.categoryName) {
                        "video" -> {
                            callTheme.items.map { it.toCallThemeObjectForVideo() }
                        }

                        else -> {
                            callTheme.items.map { it.toCallThemeObject() }
                        }
                    }
                }.flatten().filter { it.backgroundPath.isNotEmpty() }
            )
            // Replaced only after the whole list is built, so readers never see a half-filled list
            // from this step.
            _listCallThemeTemplate.clear()
            _listCallThemeTemplate.addAll(listCallThemeTemplate)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}

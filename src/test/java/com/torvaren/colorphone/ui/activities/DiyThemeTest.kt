/*
 * Drives the DIY theme flow end to end under Robolectric. Each test starts MainActivity, taps
 * through to DiyThemeActivity and follows every started intent by hand with next, which checks the
 * target class and builds that activity from the intent. Own photos come from MediaProvider, an
 * in-memory table registered under the MediaStore authority, so the gallery has a real image file
 * to list and copy. setUp must run first: it grants permissions, empties the stored own avatars
 * and backgrounds, and reinitialises DataManager, whose lists the assertions index into. Clicks
 * and waits go through click and idleUntil, because lists bind only after background work posts
 * back to the main looper.
 */
package com.torvaren.colorphone.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torvaren.colorphone.AvatarBindingModel_
import com.torvaren.colorphone.BackgroundBindingModel_
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.ui.fragments.GalleryFragment
import com.torvaren.colorphone.ui.fragments.SuccessSaveFragment
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The DIY screen, own photos through the gallery, and applying a DIY theme. */
@RunWith(RobolectricTestRunner::class)
class DiyThemeTest {
    /**
     * The Robolectric application used by the helpers; its filesDir holds the photos written by
     * putPhotoInMediaStore.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The list may fill only after asynchronous loading, so this waits for the holder at position
     * to exist. It then clicks the item view and drains the main looper, so work the click posts,
     * such as starting an activity, has run before the caller checks.
     */
    private fun click(list: RecyclerView, position: Int) {
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the Epoxy model bound at position, so tests can check what a row shows and whether it
     * is selected. The cast throws ClassCastException if the adapter is not an
     * EpoxyControllerAdapter.
     */
    private fun model(list: EpoxyRecyclerView, position: Int) =
        (list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).getModelAtPosition(position)

    /**
     * Takes the next intent started by from and asserts that it targets cls. Robolectric removes
     * that intent from the queue, so a second call sees the one after. It then builds cls with the
     * same intent through the full setup, so the extras reach the new screen.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Home → DIY button. */
    private fun openDiyFromHome(): ActivityController<DiyThemeActivity> {
        // MainActivity is driven to resumed before the DIY button is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.lnDiyTheme.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return next(main, DiyThemeActivity::class.java)
    }

    /** A minimal MediaStore: the files table that GalleryUtil queries, in an in-memory database. */
    class MediaProvider : ContentProvider() {
        /**
         * Each provider instance gets its own in-memory database, with just the columns
         * putPhotoInMediaStore fills.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, media_type INTEGER, date_added INTEGER)")
        }
        override fun onCreate() = true
        /**
         * Ignores the uri and passes the projection, selection, arguments and sort order straight
         * to SQLite, with no grouping, so rows come back in whatever order the caller asks for.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("files", p, s, a, null, null, o)
        /**
         * Returns the content uri with the new row id appended; SQLite reports a failed insert as
         * id -1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
        override fun getType(uri: Uri): String? = null
        /**
         * Updates and deletes change no rows.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /** Writes a real image (its format from the name) and lists it in the MediaStore as the newest photo. */
    private fun putPhotoInMediaStore(name: String = "photo.png") {
        // Registers a new MediaProvider under MediaStore.AUTHORITY, so resolver queries for
        // MediaStore uris in this test reach its table.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val file = File(app.filesDir, "DCIM/$name").apply { parentFile!!.mkdirs() }
        // Writes a 40 by 30 RGB image. The format name is the file extension with jpeg turned into
        // jpg: photo.png is written as png and sunset_beach.jpeg as jpg.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), file.extension.replace("jpeg", "jpg"), file)
        // DATA points at the real file, so the gallery can open and copy it. In the new provider
        // this is the only row, so it is also the newest.
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(FileColumns.DISPLAY_NAME, file.name)
            put(FileColumns.DATA, file.absolutePath)
            put(FileColumns.MEDIA_TYPE, FileColumns.MEDIA_TYPE_IMAGE)
            put(FileColumns.DATE_ADDED, 1)
        })
    }

    /** The gallery started from an add tile: taps the photo once the MediaStore query has filled the grid. */
    private fun pickPhotoInGallery(from: Activity): Activity {
        // The add tile starts GalleryActivity; its fragments must be exactly one GalleryFragment,
        // or single() throws.
        val gallery = next(from, GalleryActivity::class.java).get()
        val fragment = gallery.supportFragmentManager.fragments.single() as GalleryFragment
        // Position 0 is the photo, the only row in the table.
        click(fragment.binding.rcvGallery, 0)
        return gallery
    }

    @Before
    fun setUp() {
        // Both permissions are granted up front, so no permission request interrupts the flows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE)
        // The preferences object outlives a test (a process-wide singleton): no own photos yet.
        SharedPreferencesUtil.getInstance(app).apply { listCustomAvatar = emptyList(); listCustomBackground = emptyList() }
        // The tests compare screen contents with indexed entries from DataManager's lists, so
        // those lists are rebuilt before each test.
        DataManager.reInitData()
        // Lets work posted during the reset run before any activity starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun previewOpensWithTheThreeChosenPartsAndIsRefusedWhileOneIsMissing() {
        // With only an avatar and a call button chosen, preview is refused with a toast and starts
        // nothing. After a background is added, the preview receives all three. The avatar and
        // background rows start with an add tile, so position 1 is list index 0. The call button
        // row has no add tile, so position 0 is index 0.
        val diy = openDiyFromHome().get()
        click(diy.binding.rcvAvatar, 1)
        click(diy.binding.rcvStyleActionCall, 0)

        diy.binding.tvPreview.performClick()
        assertEquals(app.getString(R.string.you_have_not_selected_all_3_options), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(diy).nextStartedActivity)

        click(diy.binding.rcvBackground, 1)
        diy.binding.tvPreview.performClick()
        // The preview start may be posted, so the looper is drained before reading it.
        shadowOf(Looper.getMainLooper()).idle()
        val preview = next(diy, PreviewDiyActivity::class.java).get()
        val theme = preview.callThemeObject
        assertEquals(DataManager.getListAvatar()[0], theme.avatarImage)
        assertEquals(DataManager.getListCallButton()[0], theme.callButton)
        assertEquals(DataManager.getListDIYBackground()[0], theme.backgroundPath)
    }

    @Test
    fun anAvatarPickedOnSeeMoreReachesTheDiyScreenRecreatedMeanwhile() {
        // The see-more picker is started for a result. The DIY screen is then recreated, and the
        // result is delivered to the new instance with the original request code.
        val diyController = openDiyFromHome()
        diyController.get().binding.itSeeMoreAvatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(diyController.get()).nextStartedActivityForResult
        assertEquals(DiySeeMoreActivity::class.java.name, picker.intent.component!!.className)

        val diy = diyController.recreate().get()
        val avatar = DataManager.getListAvatar()[2]
        // Avatar index 2 should appear selected at row 3, one past its index because of the add
        // tile.
        shadowOf(diy).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().putExtra("avatar", avatar))
        idleUntil { diy.binding.rcvAvatar.adapter!!.itemCount > 3 && (model(diy.binding.rcvAvatar, 3) as AvatarBindingModel_).isSelected() }
    }

    @Test
    fun photoPickedAndCroppedBecomesTheFirstAvatar() {
        // A photo goes from the add tile to the gallery to the crop screen. Accepting the crop
        // should store a PNG copy as the first own avatar.
        putPhotoInMediaStore()
        val diyController = openDiyFromHome()
        val diy = diyController.get()
        click(diy.binding.rcvAvatar, 0)

        val gallery = pickPhotoInGallery(diy)
        val crop = next(gallery, ImageCropActivity::class.java).get()
        // The gallery closes itself once it hands over to the crop screen.
        assertTrue(gallery.isFinishing)
        crop.binding.btnAccept.performClick()
        idleUntil { crop.isFinishing }

        // Pausing and resuming stands for coming back to the DIY screen after the crop screen
        // finishes.
        diyController.pause().resume()
        // Row 1 is the first after the add tile; a .png path there means the stored copy has been
        // listed.
        idleUntil { diy.binding.rcvAvatar.adapter!!.itemCount > 1 && (model(diy.binding.rcvAvatar, 1) as AvatarBindingModel_).imageUrl().endsWith(".png") }
        val avatar = (model(diy.binding.rcvAvatar, 1) as AvatarBindingModel_).imageUrl()
        // The preference list holds exactly that path, and the path is a file on disk.
        assertEquals(listOf(avatar), SharedPreferencesUtil.getInstance(app).listCustomAvatar)
        assertTrue(File(avatar).isFile)
    }

    /** DIY → add background → gallery → the photo; the DIY screen once the copy is listed first. */
    private fun backgroundFromGallery(photo: String): DiyThemeActivity {
        // Unlike the avatar flow, no crop screen comes in between: the gallery itself finishes.
        // Row 1, the first after the add tile, is then polled until it differs from DataManager's
        // last DIY background.
        putPhotoInMediaStore(photo)
        val diyController = openDiyFromHome()
        val diy = diyController.get()
        click(diy.binding.rcvBackground, 0)

        val gallery = pickPhotoInGallery(diy)
        idleUntil { gallery.isFinishing }
        diyController.pause().resume()

        idleUntil { (model(diy.binding.rcvBackground, 1) as BackgroundBindingModel_).imageUrl() != DataManager.getListDIYBackground().last() }
        return diy
    }

    @Test
    fun galleryPhotoBecomesTheFirstBackgroundAndIsSelected() {
        val diy = backgroundFromGallery("photo.png")
        // Equal byte sizes show that the stored background is a copy of the written file, under
        // the path kept in the preferences, and that it is selected.
        val background = model(diy.binding.rcvBackground, 1) as BackgroundBindingModel_
        assertEquals(listOf(background.imageUrl()), SharedPreferencesUtil.getInstance(app).listCustomBackground)
        assertEquals(File(app.filesDir, "DCIM/photo.png").readBytes().size, File(background.imageUrl()).readBytes().size)
        assertTrue(background.isSelected())
    }

    @Test
    fun aJpegGalleryPhotoShowsAsAnImageOnTheDiyPreview() {
        // A .jpeg name checks that such a background still counts as an image on the preview: its
        // path is the stored copy, and the image view is visible.
        val diy = backgroundFromGallery("sunset_beach.jpeg")
        click(diy.binding.rcvAvatar, 1)
        click(diy.binding.rcvStyleActionCall, 0)

        diy.binding.tvPreview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = next(diy, PreviewDiyActivity::class.java).get()
        assertEquals(SharedPreferencesUtil.getInstance(app).listCustomBackground, listOf(preview.callThemeObject.backgroundPath))
        assertEquals(View.VISIBLE, preview.binding.imgBackgroundPhone.visibility)
    }

    @Test
    fun applyStoresTheThemeAndSuccessOpensTheContactPicker() {
        // Starts the preview directly, in the callThemeObject extra, with a theme built from the
        // first entry of each list.
        val theme = CallThemeObject(
            DataManager.getListDIYBackground()[0], DataManager.getListAvatar()[0], DataManager.getListCallButton()[0]
        )
        val intent = Intent(app, PreviewDiyActivity::class.java).putExtra("callThemeObject", theme)
        val preview = Robolectric.buildActivity(PreviewDiyActivity::class.java, intent).setup().get()

        preview.binding.btnApply.performClick()
        // Apply completes in the background; the wait ends once SuccessSaveFragment is added.
        idleUntil { preview.supportFragmentManager.fragments.any { it is SuccessSaveFragment } }

        // first() reads the repository flow's current list, so the theme must already be stored;
        // it must also be bookmarked in the preferences.
        assertTrue(theme in runBlocking { app.getCallThemeRepo().getAllCallTheme().first() })
        assertTrue(SharedPreferencesUtil.getInstance(app).isCallThemeBookmarked(theme))
        val success = preview.supportFragmentManager.fragments.single { it is SuccessSaveFragment } as SuccessSaveFragment
        assertEquals(View.VISIBLE, preview.binding.fragment.visibility)

        // The set-caller button on the success fragment must open ContactSelectActivity.
        success.binding.btnSetCaller.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(next(preview, ContactSelectActivity::class.java))
    }
}

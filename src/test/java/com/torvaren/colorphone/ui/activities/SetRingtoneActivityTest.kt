/*
 * Robolectric tests that drive SetRingtoneActivity against a fake MediaStore audio table and the
 * real Settings.System ringtone. setUp registers that table, stores a known previous ringtone and
 * clears the screen's preferences; each test then sets the WRITE_SETTINGS app-op and builds the
 * activity. When the op is allowed, the switch and a list tap must copy a pack sound into the
 * table and make it the ringtone, and switching off must restore the previous one. When it is
 * refused, a permission dialog opens instead.
 */
package com.torvaren.colorphone.ui.activities

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import com.torvaren.colorphone.R
import com.torvaren.colorphone.ui.dialog.RingtonePermissionDialog
import com.torvaren.colorphone.utils.MediaPlayerUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SetRingtoneActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesUtil.getInstance(app)
    private val previous = "content://media/internal/audio/media/7"
    private lateinit var media: AudioTable

    /** The phone's MediaStore audio table, as far as the screen and RingtoneManager use it. */
    class AudioTable : ContentProvider() {
        /**
         * Inserted values by id; delete removes entries, so the map shows which sounds the screen
         * still keeps.
         */
        val rows = mutableMapOf<Long, ContentValues>()
        /**
         * One byte stream per inserted id, holding whatever was written to that row's URI.
         */
        val files = mutableMapOf<Long, ByteArrayOutputStream>()
        /**
         * Pre-incremented in insert, so the first row gets id 1 and a deleted id is never handed
         * out again.
         */
        private var lastId = 0L
        override fun onCreate() = true
        override fun getType(uri: Uri) = "audio/mpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++lastId).also {
            rows[lastId] = ContentValues(values)
            // Registering the stream with the resolver shadow makes openOutputStream on the new
            // URI return it.
            shadowOf(context!!.contentResolver).registerOutputStream(it, ByteArrayOutputStream().also { file -> files[lastId] = file })
        }
        /**
         * One _id row while the id is still in rows, else an empty cursor, so deleted sounds read
         * as missing.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id")).apply { if (ContentUris.parseId(uri) in rows) addRow(arrayOf(ContentUris.parseId(uri))) }
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        media = Robolectric.setupContentProvider(AudioTable::class.java, "media")
        ShadowContentResolver.registerProviderInternal("0@media", media) // the ringtone setting names the user
        Settings.System.putString(app.contentResolver, Settings.System.RINGTONE, previous)
        // Reset so each test starts with the ringtone switch off and no stored selection.
        prefs.prefUsingRingtone = false
        prefs.prefSelectedRingtoneId = 0
        prefs.prefSelectedRingtoneUri = ""
        prefs.prefDefaultRingtoneUri = ""
    }

    private fun writeSettings(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED,
    )

    private fun ringtone() = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)?.toString()

    @Test
    fun tapSetsThePackSoundAsRingtoneAndSwitchOffRestoresThePreviousOne() {
        writeSettings(true)
        // Every media source reports a 1000 ms duration and prepares with no delay, so the preview
        // player can start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = Robolectric.buildActivity(SetRingtoneActivity::class.java).setup().get()
        val list = activity.binding.rvRingtone
        // The list fills later, so wait for all 11 rows before touching it.
        idleUntil(Duration.ofMillis(100)) { list.adapter?.itemCount == 11 }

        activity.binding.switchRingtone.performClick() // on: applies the selected (first) sound
        idleUntil(Duration.ofMillis(100)) { ringtone() != previous }
        // Robolectric lays nothing out by itself; without measure and layout the RecyclerView has
        // no children to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        idleUntil(Duration.ofMillis(100)) { prefs.prefSelectedRingtoneId == 1 }

        assertTrue(MediaPlayerUtil.isPlaying())
        val set = Uri.parse(ringtone())
        // The ringtone must be a row of the external primary audio table: dropping the last
        // segment of .../audio/media/<id> leaves the table URI.
        assertEquals(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), set.buildUpon().path(set.path!!.substringBeforeLast('/')).build())
        // Exactly one row remains, so the first sound's row was deleted when the second was set.
        assertEquals(listOf("Banana"), media.rows.values.map { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        // The relative path resolves from the module directory, Gradle's working directory for
        // unit tests.
        assertArrayEquals(File("src/main/assetpacks/package_ringtone_sound/ringtone_sound/ringtone_2.wav").readBytes(), media.files.getValue(ContentUris.parseId(set)).toByteArray())

        activity.binding.switchRingtone.performClick() // off
        idleUntil(Duration.ofMillis(100)) { ringtone() == previous }
    }

    @Test
    fun withoutWriteSettingsTheSwitchOpensThePermissionDialogAndKeepsTheRingtone() {
        writeSettings(false)
        val activity = Robolectric.buildActivity(SetRingtoneActivity::class.java).setup().get()
        activity.binding.switchRingtone.performClick()
        // Runs pending main-thread tasks before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RingtonePermissionDialog && dialog.isShowing)
        assertFalse(activity.binding.switchRingtone.isChecked)
        assertEquals(previous, ringtone())

        dialog.findViewById<CompoundButton>(R.id.switchPermission).performClick()
        val grant = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.action)
        assertEquals("package:${app.packageName}", grant.dataString)
    }
}

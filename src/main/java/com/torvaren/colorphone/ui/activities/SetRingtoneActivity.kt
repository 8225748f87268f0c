/*
 * Lets the user pick one of a fixed set of ringtone sounds that ship in a Play on-demand asset
 * pack, preview it, and make it the device's default ringtone. initData checks the pack state. If
 * the pack is not on the device, it fetches it and waits for a COMPLETED update; otherwise it goes
 * straight to loadListTask, which builds the list and triggers an Epoxy rebuild. Tapping a row
 * plays a preview and, when WRITE_SETTINGS is granted, setRingtone copies the sound into storage
 * and sets it as the default. The on/off switch, the selected id, the copy's URI and the ringtone
 * that was active before are all kept in SharedPreferencesUtil. cancelRingtone restores that
 * earlier ringtone when the switch is turned off.
 */
package com.torvaren.colorphone.ui.activities

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.torvaren.colorphone.R
import android.content.ContentResolver
import android.content.ContentValues
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStatus
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.databinding.ActivitySetRingtoneBinding
import com.torvaren.colorphone.ringtoneSound
import com.torvaren.colorphone.ui.dialog.RingtonePermissionDialog
import com.torvaren.colorphone.ui.model.Ringtone
import com.torvaren.colorphone.utils.MediaPlayerUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Maps the data-binding attribute bind:isSelectedRingtone to the checked or unchecked checkbox
 * drawable.
 */
@BindingAdapter("bind:isSelectedRingtone")
fun setSelectedRingtone(view: ImageView, isSelected: Boolean) {
    view.setImageResource(
        if (isSelected) R.drawable.ic_checkbox_select else R.drawable.ic_checkbox_unselect,
    )
}


class SetRingtoneActivity : BaseActivity<ActivitySetRingtoneBinding>() {

    /**
     * This name has to match the asset pack for getPackStates, fetch and getPackLocation to find
     * it.
     */
    private val DEMAND_ASSET_PACK_NAME = "package_ringtone_sound"
    /**
     * Stays empty until the pack location is known, and it always ends with a separator once set.
     * loadListTask builds nothing while it is empty.
     */
    private var prefixAbsolutePath: String = ""
    private var assetPackManager: AssetPackManager? = null
    private val listRingtoneSound by lazy { arrayListOf<Ringtone>() }
    /**
     * This placeholder is replaced when loadListTask finds the saved id. Its id of 0 equals the
     * first entry's id, so that row shows as checked until then.
     */
    var selectedRingtone: Ringtone = Ringtone(0, "", "")

    override fun getViewBinding(): ActivitySetRingtoneBinding {
        return ActivitySetRingtoneBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initAssetPackManager()
    }

    override fun initView() {
        // This block runs again on every requestModelBuild. While the list is still empty it shows
        // only the progress bar, so the spinner stays up until the asset pack has loaded.
        binding.rvRingtone.withModels {
            if (listRingtoneSound.isEmpty())
                binding.pbLoading.visibility = View.VISIBLE
            else {
                binding.pbLoading.visibility = View.GONE
                listRingtoneSound.forEach { ringtone ->
                    ringtoneSound {
                        id(ringtone.id)
                        ringtoneName(ringtone.name)
                        // Rows are compared by id rather than by object, so exactly the row whose
                        // id equals selectedRingtone.id is checked.
                        isSelected(ringtone.id == selectedRingtone.id)
                        // A tap always changes the selection and starts the preview. The device
                        // ringtone changes only when WRITE_SETTINGS is granted; without it, only
                        // the checkmark moves, through the rebuild below.
                        onClick { _ ->
                            selectedRingtone = ringtone
                            startRingtoneSound(ringtone)
                            if (isWriteSettingsPermissionGranted()) {
                                setRingtone()
                            }
                            binding.rvRingtone.requestModelBuild()
                        }
                    }
                }
            }
        }
    }

    /**
     * The row is deleted only when the query returns at least one row. A null cursor or an empty
     * result leaves the resolver untouched.
     */
    private fun deleteOldContentValuesIfExists(
        contentResolver: ContentResolver,
        existingUri: Uri,
        newContentValues: ContentValues
    ) {
        val cursor = contentResolver.query(existingUri, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            contentResolver.delete(existingUri, null, null)
        }
        cursor?.close()
    }

    /**
     * Puts back the ringtone that setRingtone saved as prefDefaultRingtoneUri. When nothing was
     * saved, the let block is skipped and the default stays as it is. The work runs on the IO
     * dispatcher.
     */
    private fun cancelRingtone() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                SharedPreferencesUtil.getInstance(this@SetRingtoneActivity)
                    .prefDefaultRingtoneUri?.let { defaultUri ->
                        val uri = Uri.parse(defaultUri)
                        RingtoneManager.setActualDefaultRingtoneUri(
                            this@SetRingtoneActivity,
                            RingtoneManager.TYPE_RINGTONE,
                            uri
                        )
                    }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Makes selectedRingtone the device ringtone. On the IO dispatcher it records the current
     * default, copies the selected file into storage, saves the copy's URI and sets it as the
     * default; it then returns to the main thread to save the id and show a toast. The list and
     * heading are shown first because this also runs when the switch is turned on.
     */
    private fun setRingtone() {
        binding.rvRingtone.visibility = View.VISIBLE
        binding.tvChooseSound.visibility = View.VISIBLE
        try {
            CoroutineScope(Dispatchers.IO).launch {
                // Get the current active ringtone Uri
                val defUri = RingtoneManager.getActualDefaultRingtoneUri(
                    applicationContext,
                    RingtoneManager.TYPE_RINGTONE
                )
                // Saves the ringtone that is active before this change so cancelRingtone can
                // restore it. The sound this activity set last time (its row is deleted below) is
                // not saved over it.
                if (defUri.toString() != SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefSelectedRingtoneUri)
                    SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefDefaultRingtoneUri =
                        defUri.toString()

                val resolver: ContentResolver = contentResolver

                val newContentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, selectedRingtone.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                }

                // On Q and above the copy goes into the shared audio collection through
                // MediaStore. Below Q it is written as a plain file in the app's music directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Scoped Storage Devices (Android 10+)
                    val audioCollection =
                        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val existingUri =
                        SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefSelectedRingtoneUri
                    // An empty string means this activity has not inserted a copy yet, so there is
                    // nothing to remove. Otherwise the previous copy is deleted before a new one
                    // is inserted, so the collection holds at most one copy made here.
                    if (existingUri != "") {
                        val parsedExistingUri = Uri.parse(existingUri)
                        deleteOldContentValuesIfExists(
                            resolver,
                            parsedExistingUri,
                            newContentValues
                        )
                    }
                    val audioMediaUri = resolver.insert(audioCollection, newContentValues)
                    // insert returns null if the row could not be created. In that case no bytes
                    // are copied, no URI is saved and the default is not changed, but the block on
                    // the main thread still saves the id and shows the toast.
                    audioMediaUri?.let { uri ->
                        resolver.openOutputStream(uri)?.use { outputStream ->
                            File(selectedRingtone.path).inputStream().use {
                                it.copyTo(outputStream)
                            }
                        }
                        SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefSelectedRingtoneUri =
                            uri.toString()
                        RingtoneManager.setActualDefaultRingtoneUri(
                            this@SetRingtoneActivity,
                            RingtoneManager.TYPE_RINGTONE,
                            uri
                        )
                    }
                } else {
                    // The file is named after the display name with no extension; for example,
                    // Tuturu becomes <app music dir>/Tuturu.
                    val path =
                        getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath + "/" + selectedRingtone.name
                    val uri = Uri.fromFile(File(path))
                    uri?.let {
                        resolver.openOutputStream(uri)?.use { outputStream ->
                            File(selectedRingtone.path).inputStream().use {
                                it.copyTo(outputStream)
                            }
                        }
                        SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefSelectedRingtoneUri =
                            uri.toString()
                        RingtoneManager.setActualDefaultRingtoneUri(
                            this@SetRingtoneActivity,
                            RingtoneManager.TYPE_RINGTONE,
                            uri
                        )
                    }
                }

                // The switch back to the main thread is needed for the toast. If the activity is
                // already finishing, neither the id is saved nor the toast shown, even though the
                // ringtone may already have been changed above.
                withContext(Dispatchers.Main) {
                    if (!isFinishing) {
                        SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefSelectedRingtoneId =
                            selectedRingtone.id
                        Toast.makeText(
                            this@SetRingtoneActivity,
                            selectedRingtone.name + " " + getString(R.string.is_now_your_ringtone),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                selectedRingtone.name + " " + getString(R.string.something_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Playback is handed to MediaPlayerUtil, keyed by the ringtone id and path. The callbacks here
     * only write to the log.
     */
    private fun startRingtoneSound(ringtone: Ringtone) {
        MediaPlayerUtil.playNewOrResume(
            this, ringtone.id, ringtone.path, false,
            object : MediaPlayerUtil.MediaPlayerCallback {
                override fun onPrepared() {
                    Log.e("DevLog", "Prepared")
                }

                override fun onFailed() {
                    Log.e("DevLog", "fail")
                }

                override fun onDone() {
                    Log.e("DevLog", "done")
                }
            }
        )
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The switch is restored before its listener is attached, so setting isChecked here does
        // not fire the listener and does not change the ringtone.
        binding.switchRingtone.isChecked =
            SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefUsingRingtone
        if (!binding.switchRingtone.isChecked) {
            binding.rvRingtone.visibility = View.GONE
            binding.tvChooseSound.visibility = View.GONE
        } else {
            binding.rvRingtone.visibility = View.VISIBLE
            binding.tvChooseSound.visibility = View.VISIBLE
        }
        binding.switchRingtone.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferencesUtil.getInstance(this@SetRingtoneActivity).prefUsingRingtone =
                isChecked
            // Turning the switch off stops every preview and hides the list. The earlier ringtone
            // is restored only when WRITE_SETTINGS is granted, because cancelRingtone needs that
            // permission to change the default.
            if (!isChecked) {
                MediaPlayerUtil.releaseAll()
                if (isWriteSettingsPermissionGranted())
                    cancelRingtone()
                binding.rvRingtone.visibility = View.GONE
                binding.tvChooseSound.visibility = View.GONE
            } else checkPermissionAndSetRingtone()
        }
    }

    /**
     * With the permission granted, the current selection is applied right away. Without it,
     * setting isChecked to false calls the switch listener again with false, which saves
     * prefUsingRingtone as false, releases playback and hides the list. The dialog is then shown,
     * and its callback does nothing.
     */
    private fun checkPermissionAndSetRingtone() {
        if (isWriteSettingsPermissionGranted()) setRingtone()
        else {
            binding.switchRingtone.isChecked = false
            RingtonePermissionDialog(this@SetRingtoneActivity) {
            }.show()
        }
    }

    /**
     * Reports whether the special WRITE_SETTINGS permission is held, which
     * RingtoneManager.setActualDefaultRingtoneUri requires.
     */
    private fun isWriteSettingsPermissionGranted(): Boolean {
        return Settings.System.canWrite(this)
    }

    /**
     * The manager is created once and reused. If the state query fails, a network error toast is
     * shown and the screen closes.
     */
    private fun initAssetPackManager() {
        if (assetPackManager == null) {
            assetPackManager = AssetPackManagerFactory.getInstance(this)
        }
        val assetsPacksStatus =
            assetPackManager?.getPackStates(listOf(DEMAND_ASSET_PACK_NAME))
        assetsPacksStatus?.addOnSuccessListener {
            registerListener()
        }?.addOnFailureListener {
            Toast.makeText(
                this@SetRingtoneActivity,
                getString(R.string.error_to_download_content_please_check_network_again),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    /**
     * An empty location means the pack is not installed yet. In that case a listener is registered
     * to wait for COMPLETED and a download is requested; otherwise the list loads at once.
     */
    private fun registerListener() {
        if (getAbsoluteAssetPath(DEMAND_ASSET_PACK_NAME).isEmpty()) {
            assetPackManager?.registerListener(assetPackStateUpdateListener)
            assetPackManager?.fetch(arrayListOf(DEMAND_ASSET_PACK_NAME))
        } else {
            initOnDemandRingtoneSound()
        }
    }

    /**
     * Returns an empty string when there is no manager, when the pack has no location yet, or when
     * its assets path is null. Callers treat an empty string as meaning the pack is not available.
     */
    private fun getAbsoluteAssetPath(assetPack: String): String {
        val location = assetPackManager?.getPackLocation(assetPack) ?: return ""
        return location.assetsPath() ?: ""
    }

    /**
     * Only the COMPLETED status leads to any action. Every other status is ignored, so the spinner
     * stays visible.
     */
    private val assetPackStateUpdateListener = AssetPackStateUpdateListener { state ->
        if (state.status() == AssetPackStatus.COMPLETED) {
            initOnDemandRingtoneSound()
        }
    }

    //Init on demand ringtone sound
    private fun initOnDemandRingtoneSound() {
        // The location is checked again because the listener can fire for COMPLETED with the path
        // still empty.
        val absoluteAssetPath = getAbsoluteAssetPath(DEMAND_ASSET_PACK_NAME)
        if (absoluteAssetPath.isNotEmpty()) {
            val assetPackManager = AssetPackManagerFactory.getInstance(this)
            val assetsLocation =
                assetPackManager.getPackLocation(DEMAND_ASSET_PACK_NAME)
            // For example, an assets path of /x/assets gives /x/assets/. Combined with
            // ringtone_sound/ringtone_1.mp3, that yields /x/assets/ringtone_sound/ringtone_1.mp3.
            prefixAbsolutePath = assetsLocation?.assetsPath() + File.separator
            // loadListTask builds the list only when the pack location was found here.
            SharedPreferencesUtil.getInstance(this).prefPathQueryRingtoneSound =
                prefixAbsolutePath
        }
        loadListTask()
    }

    /**
     * The list is cleared first, so calling this more than once still leaves exactly eleven
     * entries. The ids 0 to 10 are what prefSelectedRingtoneId stores, and the file paths are
     * relative to prefixAbsolutePath.
     */
    private fun loadListTask() {
        if (prefixAbsolutePath.isNotEmpty()) {
            listRingtoneSound.clear()
            listRingtoneSound.add(
                Ringtone(
                    0,
                    "Samsung Remix",
                    prefixAbsolutePath + "ringtone_sound/ringtone_1.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    1,
                    "Banana",
                    prefixAbsolutePath + "ringtone_sound/ringtone_2.wav"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    2,
                    "Samsung Alert Remix",
                    prefixAbsolutePath + "ringtone_sound/ringtone_3.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    3,
                    "WOW",
                    prefixAbsolutePath + "ringtone_sound/ringtone_4.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    4,
                    "Naruto SMS Text Alert",
                    prefixAbsolutePath + "ringtone_sound/ringtone_5.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    5,
                    "Christmast Anime",
                    prefixAbsolutePath + "ringtone_sound/ringtone_6.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    6,
                    "Tuturu",
                    prefixAbsolutePath + "ringtone_sound/ringtone_7.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    7,
                    "Cute",
                    prefixAbsolutePath + "ringtone_sound/ringtone_8.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    8,
                    "Iphone Remix",
                    prefixAbsolutePath + "ringtone_sound/ringtone_9.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    9,
                    "Funny",
                    prefixAbsolutePath + "ringtone_sound/ringtone_10.mp3"
                )
            )
            listRingtoneSound.add(
                Ringtone(
                    10,
                    "Android Ringtone",
                    prefixAbsolutePath + "ringtone_sound/ringtone_11.mp3"
                )
            )
            // If the saved id matches no entry, selectedRingtone keeps its current value.
            listRingtoneSound.forEach {
                if (it.id == SharedPreferencesUtil.getInstance(this).prefSelectedRingtoneId)
                    selectedRingtone = it
            }
            binding.rvRingtone.requestModelBuild()
        }
    }

    override fun onDestroy() {
        // Any previews still playing are released so they do not outlive the screen.
        MediaPlayerUtil.releaseAll()
        super.onDestroy()
    }
}

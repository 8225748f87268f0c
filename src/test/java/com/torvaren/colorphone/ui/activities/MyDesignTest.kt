/*
 * Covers the My design page. setUp stores one bookmarked theme built from the first avatar, call
 * button and DIY background, and openFromMyDesign reaches PreviewBgMyDesignActivity by tapping
 * that design from MainActivity. Deleting goes through a confirmation dialog and must empty the
 * stored list, and editing the avatar must rewrite the stored design. Applying must end on
 * SuccessfullyActivity, including when the dialer role is requested first. startedClass consumes
 * each intent it reads, so tests poll it with idleUntil until the success screen appears.
 */
package com.torvaren.colorphone.ui.activities

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.telecom.TelecomManager
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.ui.dialog.ChooseAvatarBottomSheetDialog
import com.torvaren.colorphone.ui.fragments.MyDesignFragment
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** A saved design opens from the My design page, is deleted there or applied. */
@RunWith(RobolectricTestRunner::class)
class MyDesignTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var theme: CallThemeObject

    /**
     * Returns the class name of the next started activity, or null when none is queued; each call
     * removes the intent it reads.
     */
    private fun startedClass(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    @Before
    fun setUp() {
        // Drains posted work before DataManager's lists are read for the bookmark.
        shadowOf(Looper.getMainLooper()).idle()
        theme = CallThemeObject(DataManager.getListDIYBackground()[0], DataManager.getListAvatar()[0], DataManager.getListCallButton()[0])
        // A single bookmark, so the My design list shows the saved design at position 0.
        SharedPreferencesUtil.getInstance(app).listBookMarkCallTheme = listOf(theme)
    }

    /** Home → My design → tap the saved design. */
    private fun openFromMyDesign(): PreviewBgMyDesignActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.lnMyDesign.performClick()
        // The fragment and its list appear only after the tap's transaction and data load have
        // run, so both are looked up again each round.
        var list: RecyclerView? = null
        idleUntil {
            list = main.supportFragmentManager.fragments.filterIsInstance<MyDesignFragment>().firstOrNull()?.view?.findViewById(R.id.rcv_background)
            list?.findViewHolderForAdapterPosition(0) != null
        }
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PreviewBgMyDesignActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PreviewBgMyDesignActivity::class.java, intent).setup().get()
    }

    @Test
    fun deleteRemovesTheDesignAndCloses() {
        // The preview receives the same theme. Removing it through the dialog's accept button
        // clears the bookmarks and closes the screen.
        val preview = openFromMyDesign()
        assertEquals(theme, preview.callThemeObject)

        preview.binding.ivRemove.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.cv_Accept).performClick()

        assertTrue(SharedPreferencesUtil.getInstance(app).listBookMarkCallTheme.isEmpty())
        assertTrue(preview.isFinishing)
    }

    @Test
    fun anEditedAvatarIsSavedToTheDesignWhichThenDeletes() {
        val preview = openFromMyDesign()
        // The avatar sheet's add tile takes position 0, so position 2 is avatar index 1. Picking
        // it replaces the avatar of the stored design in place, leaving one entry, and the later
        // remove still finds and deletes that edited entry.
        preview.binding.btnEditAvatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = preview.supportFragmentManager.findFragmentByTag("bottomSheetChooseAvatar") as ChooseAvatarBottomSheetDialog
        val avatar = DataManager.getListAvatar()[1]
        idleUntil { sheet.binding.rvAvatar.findViewHolderForAdapterPosition(2) != null }
        sheet.binding.rvAvatar.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // after the add tile
        assertEquals(listOf(avatar), SharedPreferencesUtil.getInstance(app).listBookMarkCallTheme.map { it.avatarImage })

        preview.binding.ivRemove.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.cv_Accept).performClick()
        assertTrue(SharedPreferencesUtil.getInstance(app).listBookMarkCallTheme.isEmpty())
    }

    @Test
    fun applyWithCallPermissionEndsOnTheSuccessScreen() {
        // With CALL_PHONE already granted, apply reaches the success screen with no permission
        // step.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val preview = openFromMyDesign()

        preview.binding.btnApply.performClick()
        idleUntil { startedClass(preview) == SuccessfullyActivity::class.java.name }
    }

    @Test
    fun onMiuiTheGrantedDialerRoleOpensThePermissionScreenAndStillApplies() {
        // The manufacturer, a resolvable change-default-dialer activity and an available dialer
        // role make apply go through the role request.
        ShadowBuild.setManufacturer("Xiaomi")
        val changeDialer = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
        shadowOf(app.packageManager).addResolveInfoForIntent(changeDialer, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.server.telecom"; name = "ChangeDefaultDialer" }
        })
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        val preview = openFromMyDesign()

        preview.binding.btnApply.performClick()
        // The go-to-setting button starts the role request for a result, which is answered with
        // RESULT_OK. The test expects the permission editor action next and then the success
        // screen.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.cv_gotoSetting).performClick()
        val roleRequest = shadowOf(preview).nextStartedActivityForResult
        shadowOf(preview).receiveResult(roleRequest.intent, Activity.RESULT_OK, null)

        // Reading the editor intent consumes it, so startedClass afterwards sees what follows.
        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadowOf(preview).nextStartedActivity.action)
        idleUntil { startedClass(preview) == SuccessfullyActivity::class.java.name }
    }
}

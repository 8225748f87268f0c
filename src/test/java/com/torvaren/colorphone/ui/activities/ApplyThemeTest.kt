/*
 * Follows a theme from the preview screen to the success screen. openPreview clears the active
 * network, takes the Cute templates from DataManager, registers them as the preview's list and
 * opens the second one. Tests click Apply with or without CALL_PHONE granted, then check the Room
 * repository, the next started activity and the stored preferences. Contact selection, the success
 * screen's Explore and suggestion actions, and the rating dialog are checked the same way.
 * Contacts answers the system contacts queries, and setUp marks the rating dialog as already
 * shown, so it appears only where a test clears that flag.
 */
package com.torvaren.colorphone.ui.activities

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.colorphone.MainActivity
import com.torvaren.colorphone.R
import com.torvaren.colorphone.application.MyApplication
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.ui.dialog.ColorPickerBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.RatingAppDialog
import com.torvaren.colorphone.ui.dialog.TutorialPermissionDialog
import com.torvaren.colorphone.ui.fragments.CallThemeFragment
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Apply from the theme preview: permission chain, Room, contacts, the success screen and the rating dialog. */
@RunWith(RobolectricTestRunner::class)
class ApplyThemeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the application for the repository again instead of keeping one.
     */
    private val repo get() = app.getCallThemeRepo()

    /** The device's contacts, as the Contacts provider answers the two queries of getContacts(). */
    class Contacts(private val people: List<Pair<String, String>>) : ContentProvider() {
        override fun onCreate() = true
        // The contacts query returns one row per person, with the list index as _id and
        // has_phone_number set to 1. Any other query is answered with a phone number, taking the
        // first selection argument as that index.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI) {
                MatrixCursor(arrayOf("_id", "display_name", "has_phone_number", "photo_uri")).apply {
                    people.forEachIndexed { i, p -> addRow(arrayOf<Any?>("$i", p.first, 1, null)) }
                }
            } else {
                MatrixCursor(arrayOf("data1")).apply { addRow(arrayOf(people[args!![0].toInt()].second)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Each call moves the main looper's clock on by 600 ms and runs every delayed post that falls
     * due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun themes(category: Category): List<CallThemeObject> {
        // Clears the active network before the templates are read.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        idle()
        // The templates come as pairs of a category and its themes, and the list for the requested
        // category is taken.
        return DataManager.getListCallThemeTemplate().first { it.first == category }.second
    }

    private fun openPreview(): PreviewBgCallThemesActivity {
        val themes = themes(Category.Cute)
        // The preview pages through this list, so it is set before the activity starts. Index 1 is
        // the theme that opens.
        PreviewBgCallThemesActivity.updateListBackgroundSelected(themes)
        val intent = Intent(app, PreviewBgCallThemesActivity::class.java).putExtra("callThemeObject", themes[1])
        return Robolectric.buildActivity(PreviewBgCallThemesActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        // Idles until some intent has been started, because the start can follow a delayed step.
        // The !! fails the test if none appears.
        idleUntil(Duration.ofMillis(600)) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun RecyclerView.clickAt(position: Int) {
        // Scrolling and idling first make sure a holder exists at that position. Otherwise
        // findViewHolderForAdapterPosition returns null and the !! fails.
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Before
    fun setUp() {
        freshPreferences()
        MyApplication.isRateShowed = true // the rating dialog has its own test
    }

    @Test
    fun applyWithTheRoleStoresThemeAndOnFirstApplyEveryContactThenShowsSuccess() {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Contacts(listOf("Ann" to "+15550100", "Bob" to "+15550101")))
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE) // as the dialer role grants it
        val preview = openPreview()
        preview.binding.btnApply.performClick()
        val success = nextStarted(preview)
        assertEquals(SuccessfullyActivity::class.java.name, success.component!!.className)
        assertTrue(preview.isFinishing)
        // getAllCallTheme is a Flow. first() takes the stored list as it is now, which must
        // contain the applied theme.
        assertTrue(preview.callThemeObject in runBlocking { repo.getAllCallTheme().first() })
        // The first apply saves both provider contacts. Sorting the names makes the check
        // independent of the order they are stored in.
        assertEquals(listOf("Ann", "Bob"), runBlocking { repo.getAllContacts().first() }.map { it.name }.sorted())

        // A later apply stores the theme only and ends on the success screen too.
        val again = openPreview()
        again.binding.btnApply.performClick()
        assertEquals(SuccessfullyActivity::class.java.name, nextStarted(again).component!!.className)
    }

    @Test
    fun colourWheelClosedWithoutAPickKeepsTheSwatchColourThroughApply() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val preview = openPreview()
        preview.binding.btnEditMode.performClick()
        idle()
        preview.binding.bgBtnEditContactNameAndNumber.performClick()
        idle()
        // The sheets are found by their tags in the preview's fragment manager.
        val sheet = preview.supportFragmentManager.findFragmentByTag("bottomSheetEditAvatar") as EditContactTextBottomSheetDialog
        sheet.binding.btnColorAndSize.performClick()
        sheet.binding.rvCustomColorAndSize.clickAt(2) // #5F5F5F
        sheet.binding.rvCustomColorAndSize.clickAt(7) // the colour wheel
        (preview.supportFragmentManager.findFragmentByTag("bottomSheetColorPicker") as ColorPickerBottomSheetDialog)
            .binding.btnBackColorPicker.performClick()
        idle()

        // The colour wheel was closed without a pick, so the colour from swatch 2 must be what
        // Apply stores and what the success screen uses for the name.
        preview.binding.btnApply.performClick()
        assertEquals("#5F5F5F", SharedPreferencesUtil.getInstance(app).prefContactTextColor)
        val success = Robolectric.buildActivity(SuccessfullyActivity::class.java, nextStarted(preview)).setup().get()
        idle()
        assertEquals(Color.parseColor("#5F5F5F"), success.binding.namePhone.currentTextColor)
    }

    @Test
    fun applyWithoutTheRoleShowsTheTutorialThenRequestsTheDialerRole() {
        // The system screen that answers ACTION_CHANGE_DEFAULT_DIALER, and the dialer role on offer.
        val dialerScreen = ComponentName("com.android.server.telecom", "ChangeDefaultDialer")
        // Registers a screen that answers ACTION_CHANGE_DEFAULT_DIALER and offers the dialer role
        // in RoleManager, and CALL_PHONE is not granted here.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialerScreen)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialerScreen,
            IntentFilter(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        val preview = openPreview()
        preview.binding.btnApply.performClick()
        idle()
        // Without that permission, Apply shows the tutorial dialog first.
        val tutorial = ShadowDialog.getLatestDialog() as TutorialPermissionDialog
        tutorial.findViewById<View>(R.id.cv_gotoSetting).performClick()
        // The for-result record and the plain started intent describe the same request, which asks
        // RoleManager for ROLE_DIALER.
        val request = shadowOf(preview).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(preview).nextStartedActivity.action)
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))

        // An OK result for that request continues the apply through to the success screen.
        shadowOf(preview).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(SuccessfullyActivity::class.java.name, nextStarted(preview).component!!.className)
    }

    @Test
    fun contactSelectSavesOnlyTheChosenContactsAndSearchNarrowsTheList() {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
            Contacts(listOf("Ann" to "+15550100", "Bob" to "+15550101", "Cid" to "+15550102")))
        val screen = Robolectric.buildActivity(ContactSelectActivity::class.java).setup().get()
        idleUntil(Duration.ofMillis(600)) { screen.listContactSelected.size == 3 } // first use: everyone
        val list = screen.binding.rcvContact
        // Typing "bo" leaves only Bob. Clicking him deselects him, so after the search is cleared
        // all three show, with Bob no longer selected.
        screen.binding.edtSearch.setText("bo")
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        list.clickAt(0)
        screen.binding.edtSearch.setText("")
        idle()
        assertEquals(3, list.adapter!!.itemCount)

        // Done saves only the contacts still selected and then finishes the screen.
        screen.binding.ivDone.performClick()
        idleUntil(Duration.ofMillis(600)) { screen.isFinishing }
        assertEquals(listOf("Ann", "Cid"), runBlocking { repo.getAllContacts().first() }.map { it.name }.sorted())
    }

    @Test
    fun contactSelectWithNoContactsShowsTheToast() {
        // No contacts provider is registered in this test.
        val screen = Robolectric.buildActivity(ContactSelectActivity::class.java).setup().get()
        idle()
        screen.binding.ivDone.performClick()
        assertEquals(app.getString(R.string.you_don_t_have_any_contacts_to_save_yet_please_add_a_contact), ShadowToast.getTextOfLatestToast())
    }

    private fun openSuccess(): SuccessfullyActivity {
        // Opens the success screen on the first Cute theme.
        val intent = Intent(app, SuccessfullyActivity::class.java).putExtra("callThemeObject", themes(Category.Cute)[0])
        return Robolectric.buildActivity(SuccessfullyActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun exploreOnTheFirstSuccessOpensHomeOnTheLoveThemes() {
        // Home is kept as a controller so that it can receive the Explore intent later.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val success = openSuccess() // first success: Love, "Explore"
        success.binding.textCreateNow.performClick()
        val explore = nextStarted(success)
        assertEquals(MainActivity::class.java.name, explore.component!!.className)

        home.newIntent(explore) // singleTask: the running home receives it
        idle()
        // Explore leaves home on page 0. Its grid, found under ViewPager2's fragment tag f0, holds
        // as many items as there are Love themes.
        assertEquals(0, home.get().binding.frameAddView.currentItem)
        val grid = (home.get().supportFragmentManager.findFragmentByTag("f0") as CallThemeFragment).binding.listBackground
        assertEquals(themes(Category.Love).size, grid.adapter!!.itemCount)
    }

    @Test
    fun suggestedThemeOpensThePreviewOnItsCategoryAndPage() {
        PreviewBgCallThemesActivity.updateListBackgroundSelected(themes(Category.All)) // left by the home grid
        val success = openSuccess() // first success: Love
        // Clicking suggestion 1 opens the preview on the Love list at page 1, not on the list left
        // by the home grid.
        success.binding.recyclerViewSuggest.clickAt(1)
        val preview = Robolectric.buildActivity(PreviewBgCallThemesActivity::class.java, nextStarted(success)).setup().get()
        idle()
        assertEquals(themes(Category.Love).size, preview.binding.vpPreviewCallTheme.adapter!!.itemCount)
        assertEquals(1, preview.binding.vpPreviewCallTheme.currentItem)
    }

    @Test
    fun ratingWithFiveStarsMarksRatedAndWithTwoStarsWritesMail() {
        val prefs = SharedPreferencesUtil.getInstance(app)
        // Each round clears isRateShowed so the success screen shows the dialog, picks the given
        // star, presses Rate, and returns the intent that was started.
        val rate = { stars: Int ->
            MyApplication.isRateShowed = false
            val success = openSuccess()
            val dialog = ShadowDialog.getLatestDialog() as RatingAppDialog
            dialog.findViewById<View>(listOf(R.id.ic_star_1, R.id.ic_star_2, R.id.ic_star_3, R.id.ic_star_4, R.id.ic_star_5)[stars - 1]).performClick()
            dialog.findViewById<View>(R.id.tv_rate).performClick()
            idle()
            shadowOf(success).nextStartedActivity
        }
        // Five stars mark the app as rated and open the store page as an ACTION_VIEW intent aimed
        // at the store's package.
        val store = rate(5)
        assertTrue(prefs.prefRateApp)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)

        // Cleared so that the two-star round starts unrated. That round must send mail and leave
        // the flag false.
        prefs.prefRateApp = false
        val mail = rate(2)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(false, prefs.prefRateApp)
    }
}

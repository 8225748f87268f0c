/*
 * Tests PreviewBgCallThemesActivity as the category screen opens it. open passes the whole
 * category list to the static updateListBackgroundSelected, then starts the activity with the
 * tapped theme in the callThemeObject extra. With no active network, DataManager's templates come
 * from the assets, so every run sees the same set. The tests page with fake drags, edit the call
 * button, avatar, font and colour through bottom sheets found by tag, and save to My design. They
 * read the results from callThemeObject, selectedFont, selectedColor and the stored bookmark list.
 * Each test starts from fresh preferences, and test ad fill is switched off afterwards because the
 * premium font test turns it on.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvaren.colorphone.R
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.e.Category
import com.torvaren.colorphone.databinding.ItemPreviewCallThemeBinding
import com.torvaren.colorphone.ui.adapter.PreviewCallThemeVpAdapterViewHolder
import com.torvaren.colorphone.ui.dialog.ChooseAvatarBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.ColorPickerBottomSheetDialog
import com.torvaren.colorphone.ui.dialog.DialogWatchVideo
import com.torvaren.colorphone.ui.dialog.EditContactTextBottomSheetDialog
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The theme preview, started as CallThemeFragment starts it (category list first, then the tapped theme). */
@RunWith(RobolectricTestRunner::class)
class PreviewBgCallThemesActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper clock on by 500 ms, running everything that falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Scrolls first so the holder at position is laid out, then clicks and lets the result run.
     */
    private fun RecyclerView.clickAt(position: Int) {
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** A swipe to the next page, as a finger drags it. */
    private fun ViewPager2.swipe() {
        // A drag of more than half the page width to the left, after which the pager settles on
        // the next page. The one-second idle lets the settling finish before any assertion.
        beginFakeDrag()
        fakeDragBy(-width * 0.6f)
        endFakeDrag()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun themes(category: Category): List<CallThemeObject> {
        // Offline: the templates come from the assets alone.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        idle()
        // Templates are pairs of a category and its themes; first throws NoSuchElementException if
        // the category is missing.
        return DataManager.getListCallThemeTemplate().first { it.first == category }.second
    }

    private fun open(themes: List<CallThemeObject>, start: CallThemeObject = themes[0]): PreviewBgCallThemesActivity {
        // The activity takes its page list from this static, so it is set before the activity
        // starts; start chooses the opening page.
        PreviewBgCallThemesActivity.updateListBackgroundSelected(themes)
        val intent = Intent(app, PreviewBgCallThemesActivity::class.java).putExtra("callThemeObject", start)
        return Robolectric.buildActivity(PreviewBgCallThemesActivity::class.java, intent).setup().get().also { idle() }
    }

    @Before
    fun setUp() = freshPreferences()

    @After
    fun tearDown() = MobileAds.setTestFill(false)

    @Test
    fun swipingPagesThroughTheCategoryPastTheAdPageAndTheBackgroundFollows() {
        val themes = themes(Category.All)
        val activity = open(themes)
        val pager = activity.binding.vpPreviewCallTheme
        // An ad page follows the 4th theme.
        assertEquals(themes.size + 1 + (themes.size - 4) / 3, pager.adapter!!.itemCount)

        // Two swipes from page 0 land on page 2, which shows themes[2].
        repeat(2) { pager.swipe() }
        assertEquals(themes[2].backgroundPath, activity.callThemeObject.backgroundPath)

        // Two more swipes reach page 4, the ad page placed after themes[3], which sits on page 3.
        repeat(2) { pager.swipe() }
        assertEquals(View.GONE, activity.binding.layoutBottom.visibility) // the ad page keeps the last background
        assertEquals(themes[3].backgroundPath, activity.callThemeObject.backgroundPath)

        // One more swipe reaches page 5, which shows themes[4], and the bottom bar returns.
        pager.swipe()
        assertEquals(View.VISIBLE, activity.binding.layoutBottom.visibility)
        assertEquals(themes[4].backgroundPath, activity.callThemeObject.backgroundPath)
    }

    @Test
    fun callButtonAndAvatarChosenInEditModeChangeThePreviewedTheme() {
        val activity = open(themes(Category.Nature))
        // Edit mode shows the call button row, which has no add tile, so position 1 is call button
        // index 1.
        activity.binding.btnEditMode.performClick()
        idle()
        activity.binding.rcvStyleActionCall.clickAt(1)
        assertEquals(DataManager.getListCallButton()[1], activity.callThemeObject.callButton)

        activity.binding.btnEditAvatar.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("bottomSheetChooseAvatar") as ChooseAvatarBottomSheetDialog
        // The sheet opens with the current avatar marked. The test picks the first other avatar,
        // so the change is visible.
        assertEquals(activity.callThemeObject.avatarImage, sheet.avatarSelected)
        val avatar = DataManager.getListAvatar().indexOfFirst { it != activity.callThemeObject.avatarImage }
        sheet.binding.rvAvatar.clickAt(avatar + 1) // after the add tile
        assertEquals(DataManager.getListAvatar()[avatar], activity.callThemeObject.avatarImage)
    }

    @Test
    fun aVideoPageReboundAsAnImageNoLongerFollowsTheSharedPlayer() {
        // Binds a holder to a video with the shared player, then rebinds it to an image.
        // Restarting the player must not bring the loading layout back, so the rebound holder must
        // no longer react to the player's state.
        val activity = open(themes(Category.Nature))
        val player = ExoPlayer.Builder(activity).build()
        val binding = ItemPreviewCallThemeBinding.inflate(activity.layoutInflater)
        val page = PreviewCallThemeVpAdapterViewHolder(binding)
        page.bind(CallThemeObject(backgroundPath = "file:///sdcard/a.mp4"), player, true, true)
        page.bind(themes(Category.Nature)[0], player, false, true) // the holder now shows an image
        player.stop()
        player.prepare() // the player buffers again, as for another video page
        assertEquals(View.GONE, binding.layoutLoading.visibility)
        player.release()
    }

    private fun openTextSheet(): Pair<PreviewBgCallThemesActivity, EditContactTextBottomSheetDialog> {
        // Enters edit mode and opens the sheet for the contact name and number text, found by its
        // tag.
        val activity = open(themes(Category.Nature))
        activity.binding.btnEditMode.performClick()
        idle()
        activity.binding.bgBtnEditContactNameAndNumber.performClick()
        idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("bottomSheetEditAvatar") as EditContactTextBottomSheetDialog
    }

    @Test
    fun freeFontPresetColourAndColourWheelChangeTheContactName() {
        val (activity, sheet) = openTextSheet()
        sheet.binding.rvCustomFont.clickAt(2) // GEMSBUCK 02, free
        // The font index matches the row position, and the name is drawn in that font.
        assertEquals(2, activity.selectedFont)
        assertEquals(activity.resources.getFont(R.font.gemsbuck), activity.binding.namePhone.typeface)

        sheet.binding.btnColorAndSize.performClick()
        sheet.binding.rvCustomColorAndSize.clickAt(3)
        // The preset colour at position 3 becomes the name's text colour.
        assertEquals(Color.parseColor("#6C0113"), activity.binding.namePhone.currentTextColor)

        sheet.binding.rvCustomColorAndSize.clickAt(7) // the colour wheel
        val picker = activity.supportFragmentManager.findFragmentByTag("bottomSheetColorPicker") as ColorPickerBottomSheetDialog
        // Position 7 opened the colour picker. Setting its alpha bar to 50 should give #7FFFFFFF
        // both as the selected colour string and as the name's text colour.
        picker.binding.sbAlpha.progress = 50
        idle()
        assertEquals("#7FFFFFFF", activity.selectedColor)
        // 0x7FFFFFFF fits in an Int, so it compares directly with currentTextColor.
        assertEquals(0x7FFFFFFF, activity.binding.namePhone.currentTextColor)
    }

    @Test
    fun premiumFontIsAppliedOnlyAfterTheRewardIsEarned() {
        val (activity, sheet) = openTextSheet()
        // Taps the premium font, then the watch button on the reward dialog, and lets the result
        // run.
        val watchAd = {
            sheet.binding.rvCustomFont.clickAt(1) // Steelar, premium
            (ShadowDialog.getLatestDialog() as DialogWatchVideo).findViewById<View>(R.id.btnWatchAd).performClick()
            idle()
        }
        // Without ad fill no reward is earned: the font stays at index 0, and the dialog closes.
        watchAd()
        assertEquals(0, activity.selectedFont)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // As SplashActivity does through RemoteConfigUtil.init: the ads config comes from the defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // With test fill on, the reward is earned and font 1 is applied.
        MobileAds.setTestFill(true)
        watchAd()
        assertEquals(1, activity.selectedFont)
        assertEquals(activity.resources.getFont(R.font.steelar), activity.binding.namePhone.typeface)
    }

    @Test
    fun saveAddsTheThemeToMyDesignOnce() {
        val activity = open(themes(Category.Nature))
        val prefs = SharedPreferencesUtil.getInstance(activity)
        // The first save stores the shown theme and confirms with a toast; saving the same theme
        // again adds nothing.
        activity.binding.ivSave.performClick()
        idle()
        assertEquals(listOf(activity.callThemeObject), prefs.listBookMarkCallTheme)
        assertEquals(activity.getString(R.string.saved_to_my_design), ShadowToast.getTextOfLatestToast())

        activity.binding.ivSave.performClick()
        idle()
        assertEquals(1, prefs.listBookMarkCallTheme.size)
    }

    @Test
    fun twoThemesSavedAcrossASwipeAreBothKeptWhenTheFirstIsReopened() {
        // Saves the first Love theme, swipes, and saves the second. Reopening the category must
        // keep both bookmarks.
        val love = themes(Category.Love)
        val activity = open(love)
        activity.binding.ivSave.performClick()
        activity.binding.vpPreviewCallTheme.swipe()
        activity.binding.ivSave.performClick()
        idle()

        open(love)
        val saved = SharedPreferencesUtil.getInstance(app).listBookMarkCallTheme
        assertEquals(setOf(love[0].backgroundPath, love[1].backgroundPath), saved.map { it.backgroundPath }.toSet())
    }

    @Test
    fun aDesignSavedFromATemplateIsKeptWhenTheTemplateIsOpenedAgain() {
        // Changes the avatar of the first Nature theme, saves it and leaves. Reopening the
        // templates must keep exactly that one design, with the changed avatar.
        val nature = themes(Category.Nature)
        val activity = open(nature)
        activity.binding.btnEditMode.performClick()
        idle()
        activity.binding.btnEditAvatar.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("bottomSheetChooseAvatar") as ChooseAvatarBottomSheetDialog
        val avatar = DataManager.getListAvatar().indexOfFirst { it != activity.callThemeObject.avatarImage }
        sheet.binding.rvAvatar.clickAt(avatar + 1) // after the add tile
        activity.binding.btnDoneEdit.performClick()
        activity.binding.ivSave.performClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()

        open(nature)
        val saved = SharedPreferencesUtil.getInstance(app).listBookMarkCallTheme
        assertEquals(listOf(DataManager.getListAvatar()[avatar]), saved.map { it.avatarImage })
    }
}

/** SharedPreferencesUtil keeps the first test's preferences in a static: each test starts from fresh ones, as a new install does. */
fun freshPreferences() =
    SharedPreferencesUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

/*
 * Drives CallPhoneService the way Telecom does. ring builds an android.telecom.Call by reflection,
 * gives it a proxy adapter that records each requested method, and hands it to onCallAdded; the
 * tests then check the CallPhoneActivity that the service started. Call state changes go through
 * Robolectric shadows. RxJava's computation scheduler is replaced by a TestScheduler, so the
 * duration timer moves only when the test advances it, and a small contacts provider answers
 * number lookups. The torch tests watch the on/off changes from NewFlashLightUtil with real sleeps
 * and waits. Every test that rings also removes the call with onCallRemoved.
 */
package com.torvaren.colorphone.service

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallAdapter
import android.telecom.ParcelableCall
import android.telecom.Phone
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.internal.telecom.IInCallAdapter
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.torvaren.colorphone.R
import com.torvaren.colorphone.data.CallButton
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.ui.activities.CallPhoneActivity
import com.torvaren.colorphone.ui.activities.idleUntil
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.NewFlashLightUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Collections
import java.util.concurrent.TimeUnit

/** Robolectric plays Telecom: it hands calls to the bound CallPhoneService and moves their state. */
@RunWith(RobolectricTestRunner::class)
class CallPhoneServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The service is lazy, so it is created on first use inside a test, after setUp has registered
     * the contacts provider and the scheduler hook.
     */
    private val service by lazy { Robolectric.buildService(CallPhoneService::class.java).create().get() }
    /** What the app asked Telecom to do with the call. */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * setUp installs this as RxJava's computation scheduler. Its clock moves only when
     * advanceTimeBy is called, which lets the timer test step exactly two seconds.
     */
    private val clock = TestScheduler()

    /** The phone's contacts: PhoneLookup finds Ann by her number. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        // Only a URI whose last segment is exactly +15550100 gets the "Ann" row. Any other number
        // gets an empty cursor with the requested columns, which the screen treats as an unknown
        // caller.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { if (uri.lastPathSegment == "+15550100") addRow(arrayOf("Ann")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        // Registered under the contacts authority, so the app's contact queries in these tests
        // reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // Every lookup of the computation scheduler now returns the test clock, including timers
        // that the call screen starts later.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    /**
     * Removes the scheduler hook so that later tests get RxJava's own schedulers back.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** An incoming call from [number], added to the service as Telecom adds it. */
    private fun ring(number: String): Call {
        // Each method the app calls on the adapter is recorded by name and returns null.
        // answerCall, rejectCall and disconnectCall therefore appear in requests in the order they
        // were asked for.
        val telecom = Proxy.newProxyInstance(IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)) { _, m, _ -> requests.add(m.name); null }
        // Call has no public constructor, so reflection builds one with no Phone, the id "1", the
        // recording adapter and the app's package.
        val call = ReflectionHelpers.callConstructor(Call::class.java, from(Phone::class.java, null), from(String::class.java, "1"),
            from(InCallAdapter::class.java, InCallAdapter(telecom as IInCallAdapter)), from(String::class.java, app.packageName), from(Int::class.javaPrimitiveType, 35))
        // The handle is a tel: URI built from the number. The unknown-caller test expects exactly
        // this number as the displayed name.
        shadowOf(call).setDetails(Call.Details.createFromParcelableCall(
            ParcelableCall.ParcelableCallBuilder().setId("1").setHandle(Uri.fromParts("tel", number, null))
                .setConferenceableCallIds(emptyList()).createParcelableCall()))
        // The state is set to ringing before onCallAdded, so the service first sees the call as
        // incoming.
        shadowOf(call).setState(Call.STATE_RINGING)
        service.onCallAdded(call)
        return call
    }

    /**
     * The state is set first and the callbacks fire second, so a callback that reads the call's
     * state already sees the new value.
     */
    private fun Call.becomes(state: Int) {
        shadowOf(this).setState(state)
        shadowOf(this).triggerStateChanged(state)
    }

    /** The screen the service started, once it shows [status]. */
    private fun callScreen(status: String): CallPhoneActivity {
        // nextStartedActivity removes the intent it returns, so each call screen can be taken this
        // way only once.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallPhoneActivity::class.java.name, intent.component!!.className)
        // setup() runs the activity through resume. waitFor then idles until the theme lookup has
        // filled the status line.
        return Robolectric.buildActivity(CallPhoneActivity::class.java, intent).setup().get().also { it.waitFor(status) }
    }

    private fun CallPhoneActivity.text(id: Int) = findViewById<TextView>(id)

    /** Runs the main looper until the status line shows [status] (the theme lookup answers from IO). */
    private fun CallPhoneActivity.waitFor(status: String) = idleUntil { text(R.id.textStatus).text == status }

    /** The image Glide was asked to show in the view. */
    private fun CallPhoneActivity.image(id: Int) = DrawableImageViewTarget(findViewById<ImageView>(id)).request.toString()

    /** A torch on camera "0"; each change of its mode is added to the list. */
    private fun torch(): MutableList<Boolean> {
        val cameras = app.getSystemService(CameraManager::class.java)
        // Robolectric starts with no cameras. Adding camera "0" with default characteristics gives
        // the flash code a torch to switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val torch = Collections.synchronizedList(mutableListOf<Boolean>())
        // Records every mode change in order. The tests read only the list's size, its last value
        // and the positions of on and off.
        cameras.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) { torch.add(enabled) }
        }, null)
        return torch
    }

    @Test
    fun savedContactRingsOnTheAppliedTheme() {
        val theme = CallThemeObject("file:///android_asset/categories/love/it_love_1.webp", "file:///android_asset/avatar/hd_avatar_12.webp",
            CallButton("file:///android_asset/action_call/cute/style_2_accept.webp", "file:///android_asset/action_call/cute/style_2_deny.webp"), "applied")
        var saved = 0
        // Both inserts finish asynchronously and each bumps saved from its callback. idleUntil
        // waits for both, so the theme and the contact are stored before the phone rings.
        app.getCallThemeRepo().insertCallTheme(theme) { saved++ }
        // The stored number has spaces and a hyphen while the call comes from +15550100, yet the
        // screen is still expected to show Ann.
        app.getCallThemeRepo().insertContact(listOf(ContactModel("", "Ann", "+1 555-0100"))) { saved++ }
        idleUntil { saved == 2 }

        val call = ring("+15550100")
        val screen = callScreen("Incoming call")

        assertEquals("Ann", screen.text(R.id.textDisplayName).text)
        // Each path must appear as the model of the Glide request. The trailing comma keeps a
        // longer path that merely starts with the same text from passing.
        assertTrue(screen.image(R.id.image_background).contains("[model=${theme.backgroundPath},"))
        assertTrue(screen.image(R.id.btn_accept_call).contains("[model=${theme.callButton.acceptImage},"))
        assertTrue(screen.image(R.id.btn_reject_call).contains("[model=${theme.callButton.denyImage},"))
        service.onCallRemoved(call)
    }

    @Test
    fun unknownNumberRingsOnTheDefaultTheme() {
        val call = ring("+15550199")
        val screen = callScreen("Incoming call")

        assertEquals("+15550199", screen.text(R.id.textDisplayName).text)
        // With no theme stored for the caller, the background comes from DataManager's default
        // theme.
        assertTrue(screen.image(R.id.image_background).contains("[model=${DataManager.defaultCallThemeObject.backgroundPath},"))
        service.onCallRemoved(call)
    }

    @Test
    fun acceptAnswersThenTheActiveCallIsTimedAndHangsUp() {
        val call = ring("+15550199")
        val screen = callScreen("Incoming call")

        // While the call is ringing, accept makes exactly one request, answerCall.
        screen.findViewById<View>(R.id.btn_accept_call).performClick()
        assertEquals(listOf("answerCall"), requests)
        // textDuration only becomes visible after the call turns active, so the wait comes before
        // the clock is moved.
        call.becomes(Call.STATE_ACTIVE)
        idleUntil { screen.text(R.id.textDuration).visibility == View.VISIBLE }
        // Two seconds on the test clock are expected to read 00:00:01. Idling the looper first
        // lets the posted text update run before the check.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:00:01", screen.text(R.id.textDuration).text)
        assertEquals(View.GONE, screen.text(R.id.textStatus).visibility)
        screen.findViewById<View>(R.id.iv_mute).performClick()
        // Mute is checked on AudioManager's microphone state, and the speaker button on the route
        // of the service's callAudioState.
        assertTrue(app.getSystemService(AudioManager::class.java).isMicrophoneMute)
        screen.findViewById<View>(R.id.iv_annoucer).performClick()
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.callAudioState.route)

        // An active call is hung up, not rejected.
        screen.findViewById<View>(R.id.btn_reject_call).performClick()
        // Both requests are listed in order, with no rejectCall after the call was answered.
        assertEquals(listOf("answerCall", "disconnectCall"), requests)
        service.onCallRemoved(call)
    }

    @Test
    fun unmuteKeepsTheCallAudioModeAndTheTimerStopsWithTheScreen() {
        // The mode is set before the call rings, so the test can show that muting and unmuting
        // leave it unchanged.
        val audio = app.getSystemService(AudioManager::class.java).apply { mode = AudioManager.MODE_IN_CALL }
        val call = ring("+15550199")
        // The controller is kept rather than just the activity, so the test can later drive pause,
        // stop and destroy.
        val screen = Robolectric.buildActivity(CallPhoneActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        call.becomes(Call.STATE_ACTIVE)
        idleUntil { screen.get().text(R.id.textDuration).visibility == View.VISIBLE }

        screen.get().findViewById<View>(R.id.iv_mute).performClick()
        // The first click mutes and the second unmutes.
        screen.get().findViewById<View>(R.id.iv_mute).performClick()
        assertFalse(audio.isMicrophoneMute)
        assertEquals(AudioManager.MODE_IN_CALL, audio.mode)

        // The text is captured before the screen is destroyed. Two more seconds on the clock must
        // not change it, which shows that the timer ended with the screen.
        val shown = screen.get().text(R.id.textDuration).text.toString()
        screen.pause().stop().destroy()
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, screen.get().text(R.id.textDuration).text.toString())
        service.onCallRemoved(call)
    }

    @Test
    fun rejectEndsTheCallAndTheScreenClosesThreeSecondsLater() {
        val call = ring("+15550199")
        val screen = callScreen("Incoming call")

        screen.findViewById<View>(R.id.btn_reject_call).performClick()
        assertEquals(listOf("rejectCall"), requests)
        // The disconnect callback and the removal both happen before the test waits for "Finished
        // call".
        call.becomes(Call.STATE_DISCONNECTED)
        service.onCallRemoved(call)
        screen.waitFor("Finished call")
        // An idle of 2900 ms leaves the screen open and 100 ms more finishes it, which pins the
        // close delay at three seconds after the status appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertFalse(screen.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun flashBlinksWhileRingingAndStopsOnAccept() {
        // The call screen reads this preference before it blinks.
        SharedPreferencesUtil.getInstance(app).prefTurnOnFlash = true
        val torch = torch()

        val call = ring("+15550199")
        val screen = callScreen("Incoming call")
        // The first on must come before the last off, which shows the torch has blinked at least
        // once.
        idleUntil { torch.indexOf(true) in 0 until torch.lastIndexOf(false) }

        screen.findViewById<View>(R.id.btn_accept_call).performClick()
        // The blink runs off the main looper, so real sleeps are used. After 300 ms the blink has
        // had time to stop; over the next 300 ms the count must not grow, and the last change must
        // be off.
        Thread.sleep(300)
        val blinks = torch.size
        Thread.sleep(300)
        assertEquals(blinks, torch.size)
        assertEquals(false, torch.last())
        service.onCallRemoved(call)
    }

    @Test
    fun blinkStoppedAndAnotherStartedLeavesOnlyTheNewOne() {
        val torch = torch()
        val flash = NewFlashLightUtil(app)
        // A blink loop runs for about 50 ms and is stopped. An SOS loop then starts on the same
        // instance.
        flash.repeat()
        Thread.sleep(50)
        flash.stopFlash()
        // SOS holds the torch for 2 s, so a change in that time comes from the stopped blink.
        flash.setDurationSos(2000)
        flash.repeatSos()
        Thread.sleep(400)
        // The number of changes seen at about 400 ms must still be the number at about 900 ms.
        val changes = torch.size
        Thread.sleep(500)
        assertEquals(changes, torch.size)
        // The SOS loop turns the torch off and ends, so it leaves no change to a later test.
        flash.stopFlash()
        flash.setDurationSos(0)
        idleUntil { torch.size > changes }
    }

    @Test
    fun musicBlinkWithNoOrATrailingStepEndsWithTheTorchOff() {
        val torch = torch()
        val flash = NewFlashLightUtil(app)
        // An empty pattern and one ending in a dash are run in turn on the same instance. The list
        // is cleared first, so each round checks only its own changes.
        for (steps in listOf("", "200-")) {
            torch.clear()
            flash.repeatWithMusic(steps)
            // Both conditions must hold: getIsStop() shows the loop has ended, and the last change
            // shows the torch was left off.
            idleUntil { flash.getIsStop() && torch.lastOrNull() == false }
        }
    }
}

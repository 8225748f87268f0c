/*
 * Shows a full-screen call screen over the lock screen, driven by the call states that
 * CallPhoneManager emits. onCreate loads the saved contact text style and wires the accept,
 * reject, mute and speaker buttons. It also starts the pulsing button animation and, for an
 * incoming call, the flashlight when that preference is on. Each onResume subscribes to
 * CallPhoneManager.updates() and onPause disposes it, so states are applied only while the screen
 * is resumed. Every state first applies the caller's saved theme or the default one, then
 * updateView sets texts, button visibility and the call timer, and onDestroy stops the flash,
 * timer and animations.
 */
package com.torvaren.colorphone.ui.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.torvaren.colorphone.CallPhoneManager
import com.torvaren.colorphone.R
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.data.setImageUrl
import com.torvaren.colorphone.databinding.ActivityCallPhoneBinding
import com.torvaren.colorphone.service.CallPhoneService
import com.torvaren.colorphone.ui.model.GsmCallModel
import com.torvaren.colorphone.utils.AppUtil
import com.torvaren.colorphone.utils.FontMapper
import com.torvaren.colorphone.utils.NewFlashLightUtil
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import com.tech.libAds.AdsSDK
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class CallPhoneActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCallPhoneBinding
    private var isMute: Boolean = false
    private var isSpeak: Boolean = false
    /**
     * Audio mode captured by muteMic and put back by unMuteMic; it stays MODE_NORMAL until the
     * first mute.
     */
    private var modeBeforeMute = AudioManager.MODE_NORMAL
    private var selectedFont = 0
    /**
     * Both disposables start empty, so the dispose calls in onPause, startTimer and stopTimer have
     * nothing to cancel before a real subscription exists.
     */
    private var updatesDisposable: Disposable = Disposables.empty()
    private var timerDisposable: Disposable = Disposables.empty()
    /**
     * Kept so onDestroy can cancel the four infinitely repeating scale animators that addAnimation
     * starts.
     */
    private var animators = emptyList<ObjectAnimator>()
    private val callThemeRepo by lazy {
        this.getCallThemeRepo()
    }

    /**
     * These defaults are replaced from preferences in onCreate before any update method reads
     * them.
     */
    private var selectedColor = "#FFFFFF"
    private var contactTextSize = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The flashlight is started only when the intent is not marked outgoing; a missing extra
        // counts as incoming.
        if (!intent.getBooleanExtra("EXTRA_IS_OUT_GOING_CALL", false)) {
            if (SharedPreferencesUtil.getInstance(this).prefTurnOnFlash) {
                NewFlashLightUtil.getInstance(this)?.repeat()
            }
        }
        AdsSDK.preventShowNextOpenResume()
        // The API calls and the window flags together ask for the screen to turn on and show over
        // the keyguard, and FLAG_KEEP_SCREEN_ON keeps it lit while this window is shown.
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        AppUtil.hiddenSystemBar(this)
        // The three style fields must be loaded before the update calls below, which read them.
        selectedFont = SharedPreferencesUtil.getInstance(this).prefContactTextFont
        selectedColor = SharedPreferencesUtil.getInstance(this).prefContactTextColor
        contactTextSize = SharedPreferencesUtil.getInstance(this).prefContactTextSize

        updateContactTextFont()
        updateContactTextSize()
        updateContactTextColor()

        // Both call buttons stop the flash before acting on the call, under the same preference
        // check that started it.
        binding.btnRejectCall.setOnClickListener {
            if (SharedPreferencesUtil.getInstance(this).prefTurnOnFlash) {
                NewFlashLightUtil.getInstance(this@CallPhoneActivity)?.stopFlash()
            }
            CallPhoneManager.cancelCall()
        }
        binding.btnAcceptCall.setOnClickListener {
            if (SharedPreferencesUtil.getInstance(this).prefTurnOnFlash) {
                NewFlashLightUtil.getInstance(this@CallPhoneActivity)?.stopFlash()
            }
            CallPhoneManager.acceptCall()
        }
        // isMute tracks only the mute state set from this screen; the icon is ic_un_mute while
        // muted and ic_mute otherwise.
        binding.ivMute.setOnClickListener {
            if (!isMute) {
                isMute = true
                muteMic()
            } else {
                isMute = false
                unMuteMic()
            }
            binding.ivMute.setImageResource(
                if (isMute) {
                    R.drawable.ic_un_mute
                } else {
                    R.drawable.ic_mute
                }
            )
        }
        binding.ivAnnoucer.setOnClickListener {
            // With no CallPhoneService in the companion field a tap does nothing, and isSpeak and
            // the icon stay unchanged.
            service?.let { callPhoneService ->
                isSpeak = !isSpeak
                callPhoneService.changeStateSpeaker(isSpeak)
                binding.ivAnnoucer.setImageResource(
                    if (isSpeak) {
                        R.drawable.ic_anoucer
                    } else {
                        R.drawable.ic_un_anoucer
                    }
                )
            }
        }

        // When the avatar is hidden, a margin view is made visible in its place.
        if (SharedPreferencesUtil.getInstance(this).prefHideAvatar) {
            binding.profileImage.isVisible = false
            binding.viewConstraintMarginForContact.isVisible = true
        }

        addAnimation()
    }

    /**
     * Changes are posted to run later on the main thread. The name uses half the saved size, and
     * status and duration two thirds of that, so a saved size of 50 gives 25sp and about 16.67sp.
     */
    private fun updateContactTextSize() {
        binding.textDisplayName.post {
            binding.textDisplayName.setTextSize(TypedValue.COMPLEX_UNIT_SP, contactTextSize.times(0.5f))
        }
        binding.textDisplayName.post {
            binding.textStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, contactTextSize.times(0.5f).times(2f).div(3))
        }
        binding.textDuration.post {
            binding.textDuration.setTextSize(TypedValue.COMPLEX_UNIT_SP, contactTextSize.times(0.5f).times(2f).div(3))
        }
    }

    /**
     * One saved color string goes to all three views; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, and here that would happen inside the
     * posted runnable.
     */
    private fun updateContactTextColor() {
        binding.textDisplayName.post {
            binding.textDisplayName.setTextColor(
                Color.parseColor(selectedColor)
            )
        }
        binding.textDisplayName.post {
            binding.textStatus.setTextColor(
                Color.parseColor(selectedColor)
            )
        }
        binding.textDuration.post {
            binding.textDuration.setTextColor(
                Color.parseColor(selectedColor)
            )
        }
    }

    /**
     * FontMapper turns the saved font index into a font resource id, which is loaded separately
     * for each of the three views.
     */
    private fun updateContactTextFont() {
        binding.textDisplayName.post {
            binding.textDisplayName.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
        }
        binding.textStatus.post {
            binding.textStatus.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
        }
        binding.textDuration.post {
            binding.textDuration.typeface = resources.getFont(FontMapper.getFontId(selectedFont))
        }
    }

    /**
     * The flash is stopped under the same preference check used to start it, and the timer and
     * infinite animators are ended along with the activity.
     */
    override fun onDestroy() {
        if (SharedPreferencesUtil.getInstance(this).prefTurnOnFlash) {
            NewFlashLightUtil.getInstance(this@CallPhoneActivity)?.stopFlash()
        }
        stopTimer()
        animators.forEach { it.cancel() }
        super.onDestroy()
    }

    private fun addAnimation() {
        // The accept and reject buttons pulse between 0.7 and full size. Each pass takes 1 second,
        // then the animation reverses and repeats until onDestroy cancels it.
        val scaleXAccept: ObjectAnimator = ObjectAnimator.ofFloat(binding.btnAcceptCall, "scaleX", 0.7f, 1f, 0.7f)
        val scaleYAccept: ObjectAnimator = ObjectAnimator.ofFloat(binding.btnAcceptCall, "scaleY", 0.7f, 1f, 0.7f)
        scaleXAccept.setDuration(1000)
        scaleYAccept.setDuration(1000)

        scaleXAccept.interpolator = LinearInterpolator()
        scaleYAccept.interpolator = LinearInterpolator()

        scaleXAccept.repeatCount = ObjectAnimator.INFINITE
        scaleYAccept.repeatCount = ObjectAnimator.INFINITE

        scaleXAccept.repeatMode = ObjectAnimator.REVERSE
        scaleYAccept.repeatMode = ObjectAnimator.REVERSE
        scaleXAccept.start()
        scaleYAccept.start()

        // The reject button gets the same pulse as the accept button, started right after it.
        val scaleXReject: ObjectAnimator = ObjectAnimator.ofFloat(binding.btnRejectCall, "scaleX", 0.7f, 1f, 0.7f)
        val scaleYReject: ObjectAnimator = ObjectAnimator.ofFloat(binding.btnRejectCall, "scaleY", 0.7f, 1f, 0.7f)
        scaleXReject.setDuration(1000)
        scaleYReject.setDuration(1000)

        scaleXReject.interpolator = LinearInterpolator()
        scaleYReject.interpolator = LinearInterpolator()

        scaleXReject.repeatCount = ObjectAnimator.INFINITE
        scaleYReject.repeatCount = ObjectAnimator.INFINITE

        scaleXReject.repeatMode = ObjectAnimator.REVERSE
        scaleYReject.repeatMode = ObjectAnimator.REVERSE
        scaleXReject.start()
        scaleYReject.start()
        animators = listOf(scaleXAccept, scaleYAccept, scaleXReject, scaleYReject)
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume; an error from the stream shows a toast and
        // ends that subscription until the next resume.
        updatesDisposable = CallPhoneManager.updates().subscribe({ model: GsmCallModel ->
            Log.e("DevTag", "onResume => $model")
            // apply the saved theme (or the default one), then the call state
            callThemeRepo.getSavedCallTheme(model.displayName) { callThemeSaved ->
                if (callThemeSaved != null) {
                    updateUI(callThemeSaved)
                } else {
                    updateUI(DataManager.defaultCallThemeObject)
                }
                // updateView runs inside the theme callback, so the status is drawn only after the
                // theme lookup has answered.
                updateView(model)
            }
        }, {
            Toast.makeText(this, getString(R.string.error_processing_call), Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Maps one call state onto the screen: status text is hidden while ACTIVE, duration shows only
     * while ACTIVE, the mute and speaker row appears for ACTIVE or DIALING, and accept appears
     * only while RINGING.
     */
    private fun updateView(gsmCallModel: GsmCallModel) {
        val status = gsmCallModel.status
        val displayName = gsmCallModel.displayName
        Log.e("DevTag", "updateView => $status - $displayName")
        binding.textStatus.isVisible = status != GsmCallModel.Status.ACTIVE
        binding.textStatus.text = when (status) {
            GsmCallModel.Status.ACTIVE -> ""
            GsmCallModel.Status.CONNECTING -> "Connecting…"
            GsmCallModel.Status.DIALING -> "Calling…"
            GsmCallModel.Status.RINGING -> "Incoming call"
            GsmCallModel.Status.DISCONNECTED -> "Finished call"
            GsmCallModel.Status.UNKNOWN -> ""
        }
        binding.textDuration.isVisible = status == GsmCallModel.Status.ACTIVE
        binding.lnItemMuteAndSpeak.isVisible = status == GsmCallModel.Status.ACTIVE || status == GsmCallModel.Status.DIALING
        binding.btnRejectCall.isVisible = status != GsmCallModel.Status.DISCONNECTED
        // A DISCONNECTED state leaves the finished call text on screen for three seconds, then
        // finishes the activity.
        if (gsmCallModel.status == GsmCallModel.Status.DISCONNECTED) {
            binding.btnRejectCall.postDelayed({ finish() }, 3000)
        }
        when (status) {
            GsmCallModel.Status.ACTIVE -> startTimer()
            GsmCallModel.Status.DISCONNECTED -> stopTimer()
            else -> Unit
        }
        // A null display name is shown as Unknown.
        binding.textDisplayName.text = displayName ?: "Unknown"

        binding.btnAcceptCall.isVisible = status == GsmCallModel.Status.RINGING
    }

    private fun startTimer() {
        // interval emits 0 after the first second, then counts up by one each second. The value is
        // the elapsed seconds since this call to startTimer. A replayed ACTIVE state (each onResume)
        // restarts it rather than running a second timer.
        timerDisposable.dispose()
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { duration ->
                binding.textDuration.text = duration.toDurationString()
            }
    }

    /**
     * Communication mode is set before muting, and unMuteMic puts back the mode the call had.
     */
    private fun muteMic() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        modeBeforeMute = audioManager.mode
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION)
        audioManager.isMicrophoneMute = true
    }

    /**
     * Restores the mode saved by the last muteMic; the click handler alternates mute and unmute,
     * so a saved mode is present here.
     */
    private fun unMuteMic() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setMode(modeBeforeMute)
        audioManager.isMicrophoneMute = false
    }

    private fun useSpeakerphone() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = true
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
    }

    private fun useEarpiece() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setMode(AudioManager.MODE_IN_CALL)
        audioManager.isSpeakerphoneOn = false
    }

    private fun stopTimer() {
        timerDisposable.dispose()
    }

    /**
     * Splits elapsed seconds into hours, minutes and seconds: 3725 gives 01:02:05. Hours are not
     * wrapped, so 360000 seconds prints 100:00:00.
     */
    private fun Long.toDurationString(): String =
        String.format("%02d:%02d:%02d", this / 3600, (this % 3600) / 60, this % 60)

    /**
     * Pairs with the subscription made in onResume, so no call state reaches the views while the
     * activity is paused.
     */
    override fun onPause() {
        super.onPause()

        updatesDisposable.dispose()
    }

    /**
     * Loads the avatar and both button images from the theme, then picks one background view. An
     * image path goes to imageBackground, any other path is played in videoBackground, and the
     * unused view is hidden.
     */
    private fun updateUI(callThemeObject: CallThemeObject) {
        binding.profileImage.setImageUrl(callThemeObject.avatarImage)
        binding.btnRejectCall.setImageUrl(callThemeObject.callButton.denyImage)
        binding.btnAcceptCall.setImageUrl(callThemeObject.callButton.acceptImage)
        // set background
        val backgroundPath = callThemeObject.backgroundPath
        val isImageFile = AppUtil.isImage(backgroundPath)
        binding.videoBackground.isVisible = !isImageFile
        binding.imageBackground.isVisible = isImageFile
        if (isImageFile) {
            binding.imageBackground.setImageUrl(backgroundPath)
        } else {
            AppUtil.displayVideo(binding.videoBackground, backgroundPath) {}
        }
    }

    companion object {
        /**
         * Shared by all instances and not set in this class; the speaker button reads it at the
         * moment of each tap.
         */
        var service: CallPhoneService? = null
    }
}

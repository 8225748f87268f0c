package com.torvaren.colorphone

import android.telecom.Call
import android.telecom.VideoProfile
import com.torvaren.colorphone.CallExtension.toGsmCall
import com.torvaren.colorphone.ui.model.GsmCallModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the call CallPhoneService hands over and publishes its states. updates() replays the latest
 * state, because the service pushes the call before the call screen subscribes.
 */
object CallPhoneManager {
    private val subject = BehaviorSubject.create<GsmCallModel>()
    private var currentCall: Call? = null

    /** A null call (the call was removed) publishes nothing; the last state stays. */
    fun updateCall(call: Call?) {
        currentCall = call
        call?.let { subject.onNext(it.toGsmCall()) }
    }

    fun updates(): Observable<GsmCallModel> = subject

    fun acceptCall() {
        currentCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /** Rejects a ringing call, otherwise hangs up. */
    fun cancelCall() {
        val call = currentCall ?: return
        if (call.state == Call.STATE_RINGING) call.reject(false, null) else call.disconnect()
    }
}

/*
 * Hosts the in-call screen. For each call the telecom system adds, the service registers one
 * shared callback that forwards state changes to CallPhoneManager, hands itself to
 * CallPhoneActivity through a static field so the screen can change the audio route, and starts
 * that activity. Removing a call unregisters the callback and clears the manager's call.
 */
package com.torvaren.colorphone.service

import android.content.Intent
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.util.Log
import com.torvaren.colorphone.CallPhoneManager
import com.torvaren.colorphone.ui.activities.CallPhoneActivity

class CallPhoneService : InCallService() {

    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            CallPhoneManager.updateCall(call)
        }
    }

    fun changeStateSpeaker(speakerOn: Boolean) {
        if (speakerOn) {
            setAudioRoute(CallAudioState.ROUTE_SPEAKER)
        } else {
            // Turning the speaker off picks a wired headset if one is plugged in, else the earpiece.
            setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE)
        }
    }

    override fun onCallAdded(call: Call?) {
        super.onCallAdded(call)
        call?.registerCallback(callCallback)
        CallPhoneManager.updateCall(call)

        CallPhoneActivity.service = this
        val intent = Intent(this, CallPhoneActivity::class.java)
        Log.d("CallPhoneService", "Call state: ${call?.state}")
        // Dialing or connecting marks the call as outgoing and ringing marks it as incoming; in
        // any other state the activity starts without the extra.
        if (call?.state == Call.STATE_DIALING || call?.state == Call.STATE_CONNECTING) {
            intent.putExtra("EXTRA_IS_OUT_GOING_CALL", true)
        } else if (call?.state == Call.STATE_RINGING) {
            intent.putExtra("EXTRA_IS_OUT_GOING_CALL", false)
        }
        // A service has no task of its own, so starting an activity from it needs this flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onCallRemoved(call: Call?) {
        super.onCallRemoved(call)
        call?.unregisterCallback(callCallback)
        CallPhoneManager.updateCall(null)
    }
}

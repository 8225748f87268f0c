/*
 * Converts a telecom Call into a GsmCallModel that holds a status and a phone number, mapping the
 * platform's integer call state through a private lookup.
 */
package com.torvaren.colorphone

import android.telecom.Call
import com.torvaren.colorphone.ui.model.GsmCallModel

object CallExtension {
    fun Call.toGsmCall(): GsmCallModel {
        val phoneNumber = try {

            // For a handle such as "tel:555", schemeSpecificPart gives "555"; a missing details or
            // handle gives an empty string.
            this.details?.handle?.schemeSpecificPart ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return GsmCallModel(
            status = this.state.toGsmCallStatus(),
            phoneNumber = phoneNumber
        )
    }


    /**
     * Any state not listed here, such as holding, becomes UNKNOWN.
     */
    private fun Int.toGsmCallStatus(): GsmCallModel.Status {
        return when (this) {
            Call.STATE_ACTIVE -> GsmCallModel.Status.ACTIVE
            Call.STATE_DIALING -> GsmCallModel.Status.DIALING
            Call.STATE_DISCONNECTED -> GsmCallModel.Status.DISCONNECTED
            Call.STATE_CONNECTING -> GsmCallModel.Status.CONNECTING
            Call.STATE_RINGING -> GsmCallModel.Status.RINGING
            else -> GsmCallModel.Status.UNKNOWN
        }
    }
}

package com.torvaren.colorphone.ui.model

import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import com.torvaren.colorphone.data.DataManager

/**
 * One state of a phone call. displayName is the caller's contact name when the number is in the
 * phone's contacts, else the number (null when there is none).
 */
data class GsmCallModel(
    val status: Status,
    val phoneNumber: String,
    val displayName: String? = contactName(phoneNumber) ?: phoneNumber.ifEmpty { null }
) {
    enum class Status { ACTIVE, CONNECTING, DIALING, RINGING, DISCONNECTED, UNKNOWN }

    companion object {
        /** Null when the number is in no contact or the contacts can't be read. */
        private fun contactName(number: String): String? = runCatching {
            DataManager.mApp.contentResolver.query(
                Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                arrayOf(PhoneLookup.DISPLAY_NAME), null, null, null
            )?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
    }
}

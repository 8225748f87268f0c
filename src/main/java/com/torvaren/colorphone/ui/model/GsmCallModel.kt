package com.torvaren.colorphone.ui.model

/**
 * One state of a phone call. displayName is the caller's contact name when it is known.
 */
data class GsmCallModel(
    val status: Status,
    val phoneNumber: String,
    val displayName: String? = null
) {
    enum class Status { ACTIVE, CONNECTING, DIALING, RINGING, DISCONNECTED, UNKNOWN }
}

/*
 * Carries a ringtone's integer id, display name and path as one immutable value.
 */
package com.torvaren.colorphone.ui.model

data class Ringtone(val id: Int, val name: String, val path: String)

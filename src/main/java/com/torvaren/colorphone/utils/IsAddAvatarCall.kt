package com.torvaren.colorphone.utils

/**
 * A new custom avatar was saved at path.
 */
class IsAddAvatarCall(val path: String) : BaseEvent()

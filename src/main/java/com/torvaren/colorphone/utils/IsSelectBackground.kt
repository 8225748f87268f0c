package com.torvaren.colorphone.utils

/**
 * A DIY background was chosen.
 */
class IsSelectBackground(val path: String) : BaseEvent()

package com.torvaren.colorphone.utils

/**
 * A theme was added to My Design.
 */
class IsAddMyDesign : BaseEvent()

/*
 * Event carrying a path string, delivered to BaseEvent subscribers on RxBus.
 */
package com.torvaren.colorphone.utils

class SelectAvatarPreview(val path: String) : BaseEvent()

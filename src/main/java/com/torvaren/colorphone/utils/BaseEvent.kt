/*
 * Declares an open, empty base class that event types can extend.
 */
package com.torvaren.colorphone.utils

open class BaseEvent

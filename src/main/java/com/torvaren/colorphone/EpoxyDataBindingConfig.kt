/*
 * Declares an empty singleton object with no members or state.
 */
package com.torvaren.colorphone

object EpoxyDataBindingConfig

/*
 * Singleton supplier that returns a new, empty list of theme objects on each call.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.colorphone.data.CallThemeObject
import java.util.ArrayList

internal object ListBackgroundSelected : () -> ArrayList<CallThemeObject> {
    override fun invoke(): ArrayList<CallThemeObject> = arrayListOf()
}

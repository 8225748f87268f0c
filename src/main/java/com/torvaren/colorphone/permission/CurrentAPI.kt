package com.torvaren.colorphone.permission

import android.os.Build

object CurrentAPI {
    /**
     * Runtime permissions exist from API 23 (Marshmallow) on.
     */
    fun isApi23orHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

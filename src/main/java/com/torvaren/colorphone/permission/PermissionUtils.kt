/*
 * Checks and requests runtime permissions. isPermissionGranted asks ContextCompat about each name
 * through an activity or a fragment's context. The two request helpers only pass the names to a
 * launcher the caller registered, and that launcher's own callback receives the user's answer.
 */
package com.torvaren.colorphone.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtils {
    fun isPermissionGranted(
        context: Any?,
        permissionArray: Array<String>
    ): Boolean {
        // Below the CurrentAPI check every permission counts as granted. An empty array also
        // yields true, and a context that is neither an activity nor a fragment passes each name.
        if (CurrentAPI.isApi23orHigher()) {
            var result = true
            for (permission in permissionArray) {
                result =
                    if (context is AppCompatActivity) {
                        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                    } else if (context is Fragment) {
                        context.requireContext().let {
                            ContextCompat.checkSelfPermission(it, permission)
                        } == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                // The loop stops at the first denied name, so one refusal makes the whole array
                // false.
                if (!result) {
                    return result
                }
            }
            return result
        }
        return true

    }

    /**
     * A null launcher makes this call do nothing.
     */
    fun requestPermission(permission: String, resultLauncher: ActivityResultLauncher<String>? = null) {
        resultLauncher?.launch(permission)
    }

    fun requestMultiplePermission(
        permissionArray: Array<String>,
        resultLauncher: ActivityResultLauncher<Array<String>>? = null
    ) {
        resultLauncher?.launch(permissionArray)
    }
}

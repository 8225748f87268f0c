/*
 * Context extensions that reach the application's call theme repository and report whether an
 * active network is connected.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.net.ConnectivityManager
import com.torvaren.colorphone.application.MyApplication
import com.torvaren.colorphone.database.repositories.CallThemeRepository

/**
 * Throws ClassCastException if the application object is not MyApplication.
 */
fun Context.getCallThemeRepo(): CallThemeRepository =
    (applicationContext as MyApplication).callThemeRepo
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val networkInfo = connectivityManager?.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

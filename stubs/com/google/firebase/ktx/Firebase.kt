// Stand-in for com.google.firebase.ktx.Firebase (Firebase Kotlin extensions): the receiver object
// of accessors such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase

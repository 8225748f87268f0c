// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase), written
// from the app's callers. There is no storage server here: a local folder stands for the bucket.
// Its place is the system property "firebase.storage.dir", by default the folder
// "firebase-storage" under the app's files.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor(internal val bucket: File) {

    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        const val BUCKET_DIR_PROPERTY = "firebase.storage.dir"

        @JvmStatic
        fun getInstance(): FirebaseStorage =
            FirebaseApp.service(FirebaseStorage::class.java) { app ->
                FirebaseStorage(
                    System.getProperty(BUCKET_DIR_PROPERTY)?.let { File(it) }
                        ?: File(app.applicationContext.filesDir, "firebase-storage")
                )
            }
    }
}

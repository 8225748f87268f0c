// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase), written
// from the app's callers. A reference is a path in the local bucket folder (see FirebaseStorage);
// listAll and downloadUrl read the files really there, and report failures through the task.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    /** Path inside the bucket, without leading or trailing slashes. */
    private val path: String,
) {
    private val file: File get() = if (path.isEmpty()) storage.bucket else File(storage.bucket, path)

    fun child(pathString: String): StorageReference {
        val childPath = pathString.split('/').filter { it.isNotEmpty() }.joinToString("/")
        return StorageReference(storage, listOf(path, childPath).filter { it.isNotEmpty() }.joinToString("/"))
    }

    /** The files directly under this reference, sorted by name; a missing folder has none. */
    fun listAll(): Task<ListResult> {
        if (!storage.bucket.isDirectory) {
            return Tasks.forException(FileNotFoundException("Bucket folder ${storage.bucket} does not exist."))
        }
        val names = file.listFiles()?.filter { it.isFile }?.map { it.name }?.sorted().orEmpty()
        return Tasks.forResult(ListResult(names.map { child(it) }))
    }

    /** A file: URI of the object, or a failure when the object does not exist. */
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(FileNotFoundException("Object $path does not exist at location."))

    override fun toString(): String = "gs://${storage.bucket.name}/$path"
}

// Stand-in for com.google.firebase.storage.ListResult (Cloud Storage for Firebase): the files
// found directly under a listed reference.
package com.google.firebase.storage

class ListResult internal constructor(val items: List<StorageReference>)

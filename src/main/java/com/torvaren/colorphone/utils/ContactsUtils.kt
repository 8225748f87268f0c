/*
 * Reads every device contact into ContactModel entries, running one extra phone query per contact
 * that has a number and copying each contact photo to a file through ImageUtils. It runs
 * synchronously on the calling thread, so all provider queries and file writes happen wherever it
 * is called.
 */
package com.torvaren.colorphone.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.torvaren.colorphone.ui.model.ContactModel
import java.io.File

fun Context.getContacts(): List<ContactModel> {
    val listContact = ArrayList<ContactModel>()
    val contentResolver: ContentResolver = this.contentResolver
    val contactsUri = ContactsContract.Contacts.CONTENT_URI
    val projection = null // Get all columns
    val selection = null // All contacts
    val selectionArgs = null
    val sortOrder = null

    val cursor =
        contentResolver.query(contactsUri, projection, selection, selectionArgs, sortOrder)
    cursor?.use {
        while (it.moveToNext()) {
            val contactID =
                it.getString(it.getColumnIndex(ContactsContract.Contacts._ID))
            val displayName =
                it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            val hasPhoneNumber =
                it.getInt(it.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

            var phoneNumber: String? = null
            // Only the first phone row is kept, so a contact with several numbers appears once
            // with a single number.
            if (hasPhoneNumber > 0) {
                val phoneCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(contactID),
                    null
                )
                phoneCursor?.use { phone ->
                    if (phone.moveToFirst()) {
                        val numberIndex =
                            phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        phoneNumber = phone.getString(numberIndex)
                    }
                }
            }

            val photoUriString =
                it.getString(it.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))
            val fileImage: File? = photoUriString?.let { uriString ->
                ImageUtils.saveImageToFile(this, Uri.parse(uriString))
            }
            // A contact without a photo, or whose copy returns null, gets an empty path.
            val filePath = fileImage?.absolutePath ?: ""
            listContact.add(
                ContactModel(
                    filePath,
                    displayName ?: "Unknown",
                    phoneNumber ?: "No Phone",
                )
            )
        }
    }
    // distinct() uses ContactModel equality and keeps the first of any equal entries.
    return listContact.distinct()
}

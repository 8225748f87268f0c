/*
 * Exposes contact file records to callers as a Flow from ContactFileDao and forwards insert,
 * update and delete to the same DAO as suspend calls, so each must run inside a coroutine.
 */
package com.torvaren.colorphone.database.repositories

import com.torvaren.colorphone.database.dao.ContactFileDao
import com.torvaren.colorphone.database.entity.ContactFile
import kotlinx.coroutines.flow.Flow

class ContactHistoryRepository(private val contactFileDao: ContactFileDao) {

    val allContactHistories: Flow<List<ContactFile>> = contactFileDao.getAllContact()

    suspend fun insert(contactFile: ContactFile) {
        contactFileDao.insert(contactFile)
    }

    suspend fun update(contactFile: ContactFile) {
        contactFileDao.updateContact(contactFile)
    }

    suspend fun delete(contactFile: ContactFile) {
        contactFileDao.deleteContact(contactFile)
    }

}

/*
 * Lets callers write and read contacts and call themes off the main thread, with results delivered
 * through callbacks or Flows. Each call starts its own coroutine scope and works only through the
 * two DAOs passed in. Variants that take a callback run the DAO work on Dispatchers.IO and then
 * report success or failure on Main. The other write variants run entirely on IO and report
 * nothing. Lookups take a single string that is tried as a contact name first and then as a
 * number.
 */
package com.torvaren.colorphone.database.repositories

import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.database.dao.CallThemeObjectDao
import com.torvaren.colorphone.database.dao.ContactDao
import com.torvaren.colorphone.ui.model.ContactModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class CallThemeRepository(private val contactDao: ContactDao, private val callThemeDao: CallThemeObjectDao) {

//-----------------------------------------Contact-------------------------------------------------
    fun insertContact(contact : List<ContactModel>, onDone: (Boolean) -> Unit) {
        // deleteAll runs before insert, so the table ends up holding only the given list. If
        // insert throws, the old rows are already gone and onDone gets false.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    contactDao.deleteAll()
                    contactDao.insert(*contact.toTypedArray())
                }
                onDone(true)
            } catch (e: Exception) {
                e.printStackTrace()
                onDone(false)
            }
        }
    }

    fun insertContact(contact: ContactModel) {
        // This variant has no callback and no catch, so the caller is never told when or whether
        // the insert finished.
        CoroutineScope(Dispatchers.IO).launch {
            contactDao.insert(contact)
        }
    }

    fun updateContact(listContact: List<ContactModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            contactDao.update(*listContact.toTypedArray())
        }
    }

//-----------------------------------------CallTheme-----------------------------------------------
    fun deleteCallTheme(callTheme: CallThemeObject, onDone: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    // Both deletes share one IO block. If the contact delete throws, the theme row
                    // is already removed and onDone still receives false.
                    val callThemeId = callTheme.id
                    callThemeDao.delete(callTheme)
                    contactDao.delete(callThemeId)
                }
                onDone(true)
            } catch (e: Exception) {
                e.printStackTrace()
                onDone(false)
            }
        }
    }

    fun insertCallTheme(callTheme: CallThemeObject, onDone: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    callThemeDao.insert(callTheme)
                }
                onDone(true)
            } catch (e: Exception) {
                e.printStackTrace()
                onDone(false)
            }
        }
    }

    /**
     * Fire-and-forget, like the single-contact insert: there are no callbacks and errors are not
     * caught here.
     */
    fun updateCallTheme(listCallTheme: List<CallThemeObject>) {
        CoroutineScope(Dispatchers.IO).launch {
            callThemeDao.update(*listCallTheme.toTypedArray())
        }
    }

    fun updateCallTheme(callTheme: CallThemeObject, onDone: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    callThemeDao.update(callTheme)
                }

                onDone(true)
            } catch (e: Exception) {
                e.printStackTrace()
                onDone(false)
            }

        }
    }

//-----------------------------------------Get method-----------------------------------------------
    fun getAllCallTheme(): Flow<List<CallThemeObject>> = callThemeDao.getAllAsFlow()


    fun getAllContacts(): Flow<List<ContactModel>> = contactDao.getAllAsFlow()


    fun getSavedCallTheme(name : String?, onDone: (CallThemeObject?) -> Unit) {
        // A null or blank key answers null at once, on the caller's thread, before any coroutine
        // starts.
        if (name.isNullOrBlank()) {
            onDone(null)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    val contactByName = contactDao.getCallThemeIdFromName(name)
                    // Both lookups always run, even when the name lookup has already matched.
                    val contactByNumber = contactDao.getCallThemeIdFromNumber(name)
                    // Either match yields the last theme returned by getAll(), not the matched
                    // contact's own theme. On an empty list last() throws NoSuchElementException,
                    // which the catch turns into onDone(null).
                    val result = if (contactByName != null) {
                        callThemeDao.getAll().last()
                    } else if(contactByNumber != null){
                        callThemeDao.getAll().last()
                    } else {
                        null
                    }
                    // The result is switched back to Main from inside the IO block, so onDone runs
                    // on the main thread.
                    withContext(Dispatchers.Main) {
                        onDone(result)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onDone(null)
            }
        }
    }

    fun getCallThemeByContact(name: String?, onDone: (CallThemeObject?) -> Unit) {
        if (name.isNullOrBlank()) {
            onDone(null)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    val contactByName = contactDao.getCallThemeIdFromName(name)
                    val contactByNumber = contactDao.getCallThemeIdFromNumber(name)
                    // Example: if no contact is named "X" but one has number "X", the result is
                    // callThemeDao.get with that contact's callThemeId. A name match takes
                    // priority over a number match.
                    val result = if (contactByName != null) {
                        callThemeDao.get(contactByName.callThemeId)
                    } else if (contactByNumber != null) {
                        callThemeDao.get(contactByNumber.callThemeId)
                    } else {
                        null
                    }
                    withContext(Dispatchers.Main) {
                        onDone(result)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onDone(null)
            }
        }
    }


}

/*
 * Room access to the ContactFile table: a Flow of all rows plus blocking single-row insert,
 * update, delete and lookup by id.
 */
package com.torvaren.colorphone.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torvaren.colorphone.database.entity.ContactFile
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactFileDao {
    @Query("SELECT * FROM ContactFile")
    fun getAllContact(): Flow<List<ContactFile>>

    /**
     * Returns the new row id; an entity with id 0 counts as unset, so Room assigns a fresh key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contactFile: ContactFile): Long

    @Delete
    fun deleteContact(contactFile: ContactFile)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateContact(contactFile: ContactFile)

    @Query("SELECT * From ContactFile Where id = :id  ")
    fun getContactFromId(id:Long):ContactFile

}

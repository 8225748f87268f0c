/*
 * Room access to the contact table, which links contacts to a call theme. Lookups by lookupKey or
 * by number return null when no row matches, and the first row when several do. Blocking methods
 * must run off the main thread.
 */
package com.torvaren.colorphone.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torvaren.colorphone.ui.model.ContactModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg contact: ContactModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg contact: ContactModel)

    @Delete
    fun delete(vararg contact: ContactModel)

    /**
     * Removes every contact assigned to the given theme, for example all rows whose callThemeId is
     * "t1".
     */
    @Query("DELETE FROM contact WHERE callThemeId = :callThemeId")
    fun delete(callThemeId: String)

    @Query("SELECT * FROM contact")
    fun getAll(): List<ContactModel>

    @Query("SELECT * FROM contact")
    fun getAllAsFlow(): Flow<List<ContactModel>>

    /**
     * The parameter named name is compared with the lookupKey column, not with a display name.
     */
    @Query("SELECT * FROM contact WHERE lookupKey = :name")
    fun getCallThemeIdFromName(name: String): ContactModel?

    @Query("SELECT * FROM contact WHERE number = :number")
    fun getCallThemeIdFromNumber(number: String): ContactModel?

    @Query("DELETE FROM contact")
    fun deleteAll()
}

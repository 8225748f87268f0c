/*
 * Room access to the call_theme table: writes and reads are blocking calls, and getAllAsFlow
 * re-emits the whole table after each change. The builder does not allow main-thread queries, so
 * the blocking methods must run off the main thread.
 */
package com.torvaren.colorphone.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torvaren.colorphone.data.CallThemeObject
import kotlinx.coroutines.flow.Flow

@Dao
interface CallThemeObjectDao {
    /**
     * REPLACE deletes any row with the same primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg theme: CallThemeObject)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg theme: CallThemeObject)

    @Delete
    fun delete(vararg theme: CallThemeObject)

    @Query("SELECT * FROM call_theme WHERE id = :id")
    fun get(id: String): CallThemeObject

    @Query("SELECT * FROM call_theme")
    fun getAll(): List<CallThemeObject>

    @Query("DELETE FROM call_theme")
    fun deleteAll()

    @Query("SELECT * FROM call_theme")
    fun getAllAsFlow(): Flow<List<CallThemeObject>>
}

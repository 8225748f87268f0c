/*
 * Room access to TemplateHistory rows, grouped by their folder string. Every read is a Flow that
 * re-emits when the table changes, and every write is a suspend function. Most queries filter on
 * folder plus which template paths are non-null.
 */
package com.torvaren.colorphone.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torvaren.colorphone.database.entity.TemplateHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface TemplateHistoryDao {

    @Query("SELECT * FROM TemplateHistory WHERE templateId = :templateId  ")
    fun getTemplateWithId(templateId: Int): Flow<TemplateHistory>

    /**
     * A single bound string makes IN act as plain equality on folder.
     */
    @Query("SELECT * FROM templatehistory WHERE folder IN (:folderName)")
    fun getAllHistories(folderName: String): Flow<List<TemplateHistory>>

    /**
     * A null folderName binds as IN (NULL), which never matches, so the Flow emits an empty list.
     */
    @Query("SELECT * FROM templatehistory WHERE folder IN (:folderName) and templatePathVideo is not null ")
    fun getVideoWithFolderName(folderName: String?): Flow<List<TemplateHistory>>

    /**
     * LIMIT 3 has no ORDER BY, so which three rows come back is left to SQLite.
     */
    @Query("SELECT * FROM templatehistory WHERE folder IN (:folderName) and templatePathVideo is not null and (templatePathAvatar is not null) limit 3")
    fun getTrending(folderName:String): Flow<List<TemplateHistory>>

    @Query("SELECT * FROM templatehistory WHERE folder IN (:folderName) limit 1")
    fun getTemplateWithFolderName(folderName: String): Flow<TemplateHistory>

    /**
     * Substring match: "love" matches "cat/love/a" and "lovely"; % or _ inside the argument act as
     * wildcards.
     */
    @Query("SELECT * FROM templatehistory where folder Like '%' || :folderName || '%'")
    fun getAllCategory(folderName:String): Flow<List<TemplateHistory>>

    /**
     * Prefix match only: "love" matches "lovely" but not "cat/love".
     */
    @Query("SELECT * FROM templatehistory where folder Like :folderName || '%'")
    fun getAllCategoryWithTopic(folderName:String): Flow<List<TemplateHistory>>

    @Query("SELECT * FROM templatehistory")
    fun getAllTemplateHistories(): Flow<List<TemplateHistory>>

    /**
     * Filters on templatePathAvatar and puts no condition on templatePathVideo.
     */
    @Query("SELECT * FROM templatehistory WHERE folder IN (:folderName) and templatePathAvatar is not null ")
    fun getAllVideoWithFolderName(folderName: String): Flow<List<TemplateHistory>>

    @Query("SELECT * FROM templatehistory WHERE folder IN (:folderName) and templatePathAvatar is not null ")
    fun getAllTemplateWithFolderName(folderName: String): Flow<List<TemplateHistory>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(templateHistory: TemplateHistory)

    @Delete
    suspend fun delete(templateHistory: TemplateHistory): Int

    /**
     * On a clashing templateId, REPLACE removes the old row before inserting, and the new row id
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(template: TemplateHistory):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGetId(template: TemplateHistory):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(template: List<TemplateHistory>)


}

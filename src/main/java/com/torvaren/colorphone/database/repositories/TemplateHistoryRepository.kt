/*
 * Wraps TemplateHistoryDao so template history records can be read as Flows chosen by a folder
 * name and written through suspend calls. Most stream properties pass a fixed folder string to a
 * DAO query, and the avatar and background streams also reorder each emitted list before it
 * reaches collectors. Parameterised getters let callers supply the folder name or template id
 * themselves, while writes go straight to the DAO.
 */
package com.torvaren.colorphone.database.repositories

import com.torvaren.colorphone.database.dao.TemplateHistoryDao
import com.torvaren.colorphone.database.entity.TemplateHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TemplateHistoryRepository(private val templateHistoryDao: TemplateHistoryDao) {

    /**
     * Every template history from the DAO, with no folder filter and no reordering.
     */
    val allTemplateHistories: Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllTemplateHistories()

    // Moves the last entry to the front of the list
    val allTemplateAvatarHistories: Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllHistories("FOLDER_AVATAR")
            .map { list ->
                val mutableList = list.toMutableList()
                // Each emission is copied before reordering, so the DAO's list is left as it is;
                // for example [A, B, C] becomes [C, A, B], while an empty or single-item list is
                // returned unchanged.
                if (mutableList.size > 1) {
                    val lastItem = mutableList.removeAt(mutableList.size - 1)
                    mutableList.add(0, lastItem)
                }
                mutableList.toList()
            }

    // Moves the last entry to the front of the list
    val allTemplateBackgroundHistories: Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllHistories("FOLDER_BACKGROUND")
            .map { list ->
                val mutableList = list.toMutableList()
                // Same reorder as the avatar stream, applied only to the background folder's
                // results; with two items [A, B] it yields [B, A].
                if (mutableList.size > 1) {
                    val lastItem = mutableList.removeAt(mutableList.size - 1)
                    mutableList.add(0, lastItem)
                }
                mutableList.toList()
            }

    /**
     * Category folder reads go through getAllCategory rather than getAllHistories, and no
     * reordering is applied.
     */
    val allTemplateCategoryHistories: Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllCategory("FOLDER_CATEGORY")


    val allTemplateActionCallHistories: Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllHistories("FOLDER_ACTION_CALL")

    val allTemplateMyDesignHistories: Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllHistories("FOLDER_MY_DESIGN")

    /**
     * Shares the FOLDER_CATEGORY key with the category stream but uses the DAO's getTrending query
     * instead.
     */
    val allTemplateTrendingHistories: Flow<List<TemplateHistory>> =
        templateHistoryDao.getTrending("FOLDER_CATEGORY")


    fun getTemplateWithFolderName(folderName: String): Flow<TemplateHistory?> =
        templateHistoryDao.getTemplateWithFolderName(folderName)

    fun getAllTemplateWithFolderName(folderName: String): Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllTemplateWithFolderName(folderName)

    fun getVideoWithFolderName(folderName: String): Flow<List<TemplateHistory>> =
        templateHistoryDao.getVideoWithFolderName(folderName)

    fun getAllVideoWithFolderName(folderName: String): Flow<List<TemplateHistory>> =
        templateHistoryDao.getAllVideoWithFolderName(folderName)

    fun getTemplateWithId(templateId: Int): Flow<TemplateHistory?> =
        templateHistoryDao.getTemplateWithId(templateId)

    fun getAllCategoryWithTopicByFolderName(folderName: String): Flow<List<TemplateHistory?>> =
        templateHistoryDao.getAllCategoryWithTopic(folderName)


    suspend fun insert(templateHistory: TemplateHistory): Long =
        templateHistoryDao.insert(templateHistory)

    /**
     * Both insert methods return the Long produced by their DAO call, and this class adds no
     * handling of its own.
     */
    suspend fun insertGetId(templateHistory: TemplateHistory): Long =
        templateHistoryDao.insertGetId(templateHistory)

    suspend fun insertAll(templateHistory: List<TemplateHistory>) {
        templateHistoryDao.insertAll(templateHistory)
    }


    suspend fun update(templateHistory: TemplateHistory) {
        templateHistoryDao.update(
            templateHistory
        )
    }

    suspend fun delete(templateHistory: TemplateHistory) =
        templateHistoryDao.delete(templateHistory)
}

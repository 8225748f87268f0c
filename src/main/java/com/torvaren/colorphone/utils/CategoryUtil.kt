/*
 * Builds the category menu entries and the full list of category templates stored in the app's
 * assets. getLocalCategory and categoryNameIsCheck share one nine-entry name order, so an index
 * from the second matches a position in the first's list. getAllListCategory reads one JSON file
 * per asset folder, parses it with Gson into ListCategory, and passes that folder's list to
 * getListCategory, which rewrites each item's background into an asset URI and tags its folder. A
 * null Context yields an empty list or -1 rather than an exception.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.torvaren.colorphone.R
import com.torvaren.colorphone.database.entity.TemplateHistory
import com.torvaren.colorphone.ui.model.Category
import com.torvaren.colorphone.utils.Constants.FOLDER_CATEGORY
import java.io.IOException

class CategoryUtil {
    /**
     * Gson fills these fields by name, so each property must match a key in the category JSON;
     * from each folder's file only the list named after that folder is used.
     */
    data class ListCategory(
        val list_cute: List<TemplateHistory>,
        val list_robot: List<TemplateHistory>,
        val list_anime: List<TemplateHistory>,
        val list_video: List<TemplateHistory>,
        val list_sporty: List<TemplateHistory>,
        val list_love: List<TemplateHistory>,
        val list_halloween: List<TemplateHistory>,
        val list_funny: List<TemplateHistory>
    )

    fun getLocalCategory(context: Context) : MutableList<Category> {
        val listCategory : MutableList<Category> = mutableListOf()

        /**
         * Images and names are paired by position, so both lists must keep the same length and
         * order; index 0 is the all entry.
         */
        val listImageCategory: MutableList<Int> = mutableListOf(
            R.drawable.cat_all,
            R.drawable.cat_cute,
            R.drawable.cat_video,
            R.drawable.cat_anime,
            R.drawable.cat_halloween,
            R.drawable.cat_love,
            R.drawable.cat_fun,
            R.drawable.cat_robot,
            R.drawable.cat_sporty
        )
        val listNameCategory: MutableList<String> = mutableListOf(
            context.getString(R.string.all),
            context.getString(R.string._cute),
            context.getString(R.string.video),
            context.getString(R.string.anime),
            context.getString(R.string.halloween),
            context.getString(R.string.love),
            context.getString(R.string.funny),
            context.getString(R.string.robot),
            context.getString(R.string.sporty)
        )
        listImageCategory.forEachIndexed { index, _ ->
            listCategory.add(Category(listImageCategory[index],listNameCategory[index]))
        }
        return listCategory
    }

    /**
     * Returns the position of categoryName in getLocalCategory's order, for example the localized
     * video string gives 2; it must equal the localized string exactly, and an unknown name or a
     * null context gives -1.
     */
    fun categoryNameIsCheck(context: Context?, categoryName : String) : Int {
        val listNameCategory: MutableList<String>? = context?.let {
            mutableListOf(
                it.getString(R.string.all),
                it.getString(R.string._cute),
                it.getString(R.string.video),
                it.getString(R.string.anime),
                it.getString(R.string.halloween),
                it.getString(R.string.love),
                it.getString(R.string.funny),
                it.getString(R.string.robot),
                it.getString(R.string.sporty)
            )
        }
        return listNameCategory?.indexOf(categoryName) ?: -1
    }
    fun getAllListCategory(context: Context?): MutableList<TemplateHistory> {
        val mutableListAll : MutableList<TemplateHistory> = mutableListOf()
        // This folder order differs from the menu order above; a folder's position here becomes
        // its numberID, so cute is 0 and love is 7.
        val listFolderCategory = listOf(
            "cute",
            "robot",
            "anime",
            "sporty",
            "video",
            "funny",
            "halloween",
            "love"
        )
        listFolderCategory.forEachIndexed { index, folder ->
            val filePath = "categories/${folder}/$folder.json"
            // For cute the path is categories/cute/cute.json; a missing or unreadable file yields
            // null and that folder adds nothing.
            val jsonFileString = loadAndProcessJSON(context,filePath)
            jsonFileString?.let { jsonString ->
                Gson().fromJson(jsonString, ListCategory::class.java)
            }?.let { categoryList ->
                Log.d("ThoNH", "getAllListCategory => : $index --- $folder")
                // A folder with no branch here would be read and then ignored.
                when (folder) {
                    "cute" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_cute))
                    "robot" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_robot))
                    "anime" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_anime))
                    "sporty" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_sporty))
                    "video" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_video))
                    "funny" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_funny))
                    "halloween" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_halloween))
                    "love" -> mutableListAll.addAll(getListCategory(context, "categories", folder, index,categoryList.list_love))
                }
            }
        }
        return mutableListAll
    }
    /**
     * Mutates the given items in place and returns the same list, which relies on each call
     * receiving objects freshly parsed by Gson; running it twice on the same items would prefix
     * the path twice.
     */
    private fun getListCategory(
        context: Context?,
        modelName: String,
        modelNameSub: String,
        numberID : Int,
        listItem : List<TemplateHistory>,
    ): List<TemplateHistory> {
        return try {
            // If context is null, return an empty mutable list
            if (context == null) {
                return mutableListOf()
            }
            for (i in listItem.indices){
                val item = listItem[i]
                item.templatePathBackground =
                    "file:///android_asset/$modelName/$modelNameSub/${listItem[i].templatePathBackground}.webp"
                // For example anime, at index 2, gets FOLDER_CATEGORY/2.
                item.folder = "${FOLDER_CATEGORY}/$numberID"
            }
            listItem
        } catch (e: Exception) {
            e.printStackTrace()
            // In case of an exception, return an empty mutable list
            mutableListOf()
        }
    }
    /**
     * Sizes the buffer from available(), reads it in one call and decodes it as UTF-8; an
     * IOException, such as a missing asset, is printed and returns null.
     */
    private fun loadJSONFromAsset(context: Context, filename: String): String? {
        try {
            val inputStream = context.assets.open(filename)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
    }
    private fun loadAndProcessJSON(context: Context?, fileName: String): String? {
        return context?.let {
            loadJSONFromAsset(it, fileName)
        }
    }

}

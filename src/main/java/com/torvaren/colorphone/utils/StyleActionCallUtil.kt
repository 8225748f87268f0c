/*
 * Builds the list of call-action templates from a JSON asset bundled with the app. The private
 * asset reader supplies the raw text, Gson maps it onto the wrapper class, and each entry's end
 * and accept paths are rewritten into asset URLs. The result is returned in reverse file order,
 * and any failure yields an empty list.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.torvaren.colorphone.database.entity.TemplateHistory
import java.io.IOException
import kotlin.text.Charsets

class StyleActionCallUtil() {
    /**
     * Gson matches fields by name, so list_actioncall must equal the array key in the asset JSON.
     */
    data class ListActionCall(
        val list_actioncall: MutableList<TemplateHistory>
    )

    fun getListActionCall(context: Context?) : List<TemplateHistory>{
            try {
                if(context == null) return arrayListOf()

                val jsonData = loadJSONFromAsset(context, "actioncall/actioncall.json") ?: return arrayListOf()

                val gson = Gson()
                val rs = gson.fromJson(jsonData, ListActionCall::class.java)  ?: return arrayListOf()

                val listCallTheme = rs.list_actioncall.onEach {
                    val endCallFile = it.templatePathCallEnd
                    val acceptFile = it.templatePathCallAccept
                    val fileEnd = "file:///android_asset/actioncall/$endCallFile.webp"
                    val fileAc = "file:///android_asset/actioncall/$acceptFile.webp"
                    it.templatePathCallEnd = fileEnd
                    it.templatePathCallAccept = fileAc
                    it.folder = "FOLDER_ACTION_CALL"
                    Log.d("TAG", "getListAvatar: $it")
                }.reversed()


                return listCallTheme
            }catch (e: Exception){
                e.printStackTrace()
            }
        return arrayListOf()
    }

    /**
     * Returns null on an IOException, and the caller turns that null into an empty list.
     */
    private fun loadJSONFromAsset(context: Context, filename: String): String? {
        return try {
            val inputStream = context.assets.open(filename)
            val bufferSize = inputStream.available()
            val buffer = ByteArray(bufferSize)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
}

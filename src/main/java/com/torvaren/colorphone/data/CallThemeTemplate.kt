/*
 * Turns parsed theme categories into CallThemeObjects grouped by Category. A CallThemeTemplate
 * holds a category name and its items, keyed for Gson by the SerializedName names. It is parcelled
 * as the name, an item count, then each item. Image items become bundled asset paths. Video items
 * take their background from DataManager's download-link map and are dropped when no link is
 * found. toMapCategoryVsContents chooses the conversion and the Category from the name.
 */
package com.torvaren.colorphone.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import android.util.Log
import com.torvaren.colorphone.data.e.Category
import kotlinx.parcelize.parcelableCreator

data class CallThemeTemplate(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("items")
    val items: List<TemplateContent>
): Parcelable {
    /**
     * Reads the count that writeToParcel stores, then that many items through the TemplateContent
     * creator, so the read order must mirror writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<TemplateContent>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<TemplateContent>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        // The count goes before the items so the reader knows how many to read back.
        parcel.writeInt(items.size)
        items.forEach {item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallThemeTemplate> {
        override fun createFromParcel(parcel: Parcel): CallThemeTemplate {
            return CallThemeTemplate(parcel)
        }

        override fun newArray(size: Int): Array<CallThemeTemplate?> {
            return arrayOfNulls(size)
        }
    }
}


/**
 * Each image name is resolved under the app's bundled assets. The avatar is the same bundled file
 * for every template. The id is the background's name, so it stays the same from launch to launch.
 */
fun TemplateContent.toCallThemeObject(): CallThemeObject {
    return CallThemeObject(
        backgroundPath = "file:///android_asset/$backgroundImage",
        avatarImage = "file:///android_asset/avatar/hd_avatar_15.webp",
        callButton = CallButton(
            acceptImage = "file:///android_asset/$acceptImage",
            denyImage = "file:///android_asset/$denyImage"
        ),
        id = backgroundImage
    )
}

/**
 * Same as toCallThemeObject except for the background, which is looked up in DataManager's map by
 * the item's background name. A missing key yields an empty path, and toMapCategoryVsContents
 * filters those out. The id is still the background name, not the resolved link.
 */
fun TemplateContent.toCallThemeObjectForVideo(): CallThemeObject {
    return CallThemeObject(
        backgroundPath = DataManager.firebasePairPrefixLinkWithDownloadLink[backgroundImage] ?: "",
        avatarImage = "file:///android_asset/avatar/hd_avatar_15.webp",
        callButton = CallButton(
            acceptImage = "file:///android_asset/$acceptImage",
            denyImage = "file:///android_asset/$denyImage"
        ),
        id = backgroundImage
    )
}

fun CallThemeTemplate.toMapCategoryVsContents(): Pair<Category, List<CallThemeObject>> {
    val data = ArrayList<CallThemeObject>()
    var category = Category.All
    when (categoryName) {
        "halloween" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Halloween
        }

        "animal" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Animal
        }

        "nature" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Nature
        }

        "sporty" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Sporty
        }

        "cute" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Cute
        }

        "love" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Love
        }

        "anime" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Anime
        }

        "funny" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Funny
        }

        "robot" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Robot
        }

        "space" -> {
            data.clear()
            data.addAll(items.map {
                it.toCallThemeObject()
            })
            category = Category.Space
        }

        "video" -> {
            // Logs at error level each time a video category is parsed.
            Log.e("SampleDev", "parseVideo")
            // With an empty map no video link can resolve, so the Video category is returned with
            // no items instead of a list of empty paths.
            if (DataManager.firebasePairPrefixLinkWithDownloadLink.isEmpty()) {
                data.clear()
                data.addAll(emptyList())
            } else {
                data.clear()
                // Drop videos whose download link could not be resolved
                data.addAll(items.map {
                    it.toCallThemeObjectForVideo()
                }.filter { it.backgroundPath.isNotEmpty() })
            }
            // Video is set whether or not any item survived the filter.
            category = Category.Video
        }
    }
    // data is a new list on every call, so callers may keep or change it without affecting other
    // results.
    return Pair(category, data)
}

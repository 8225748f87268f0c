package com.torvaren.colorphone.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CallThemeTemplate(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("items")
    val items: List<TemplateContent>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<TemplateContent>().apply {
            // Count prefix written by writeToParcel. For example, 3 items are followed by exactly
            // 3 inline TemplateContent records.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<TemplateContent>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        // An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(items.size)
        items.forEach {newItems ->
            newItems.writeToParcel(parcel, flags)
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

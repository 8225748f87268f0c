/*
 * A Room row for a call theme that can also be passed as a Parcelable. The embedded CallButton's
 * two fields become columns of the same call_theme table. The Parcel order is background, avatar,
 * the button's two strings, then id, and writeToParcel and the constructor must keep that order.
 */
package com.torvaren.colorphone.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "call_theme")
data class CallThemeObject (
    val backgroundPath: String = "",
    val avatarImage: String = "file:///android_asset/avatar/hd_avatar_15.webp",
    @Embedded val callButton: CallButton = CallButton("", ""),
    @PrimaryKey val id: String = System.currentTimeMillis().toString()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        CallButton.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundPath)
        parcel.writeString(avatarImage)
        // Writes the button's fields inline, so the constructor reads them with
        // CallButton.createFromParcel at the same position.
        callButton.writeToParcel(parcel, flags)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallThemeObject> {
        override fun createFromParcel(parcel: Parcel): CallThemeObject {
            return CallThemeObject(parcel)
        }

        override fun newArray(size: Int): Array<CallThemeObject?> {
            return arrayOfNulls(size)
        }
    }
}

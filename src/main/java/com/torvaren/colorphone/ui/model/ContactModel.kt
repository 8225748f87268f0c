/*
 * Holds one contact row with its image, name, number and call theme id, and can be passed between
 * Android components as a Parcelable.
 */
package com.torvaren.colorphone.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Stored in table contact, one row per name and number; ContactDao queries name as lookupKey and
 * phoneNumber as number.
 */
@Entity(tableName = "contact", primaryKeys = ["lookupKey", "number"])
data class ContactModel(
    val urlImage: String,
    @ColumnInfo(name = "lookupKey") val name: String,
    @ColumnInfo(name = "number") val phoneNumber: String,
    val callThemeId: String = ""
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlImage)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(callThemeId)
    }

    companion object CREATOR : Parcelable.Creator<ContactModel> {
        /**
         * Each readString is asserted non-null with !!, so a null string in the parcel throws a
         * NullPointerException, and the "" default of callThemeId is not used here.
         */
        override fun createFromParcel(parcel: Parcel): ContactModel {
            return ContactModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}

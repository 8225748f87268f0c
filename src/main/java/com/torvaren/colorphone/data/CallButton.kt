/*
 * Holds the accept and deny image paths for a call screen. It writes them to a Parcel as two
 * strings, and the Parcel constructor reads them back in the same order.
 */
package com.torvaren.colorphone.data

import android.os.Parcel
import android.os.Parcelable

data class CallButton(
    val acceptImage: String,
    val denyImage: String,
): Parcelable {
    /**
     * Both reads assert non-null, so a parcel missing either string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acceptImage)
        parcel.writeString(denyImage)

    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallButton> {
        override fun createFromParcel(parcel: Parcel): CallButton {
            return CallButton(parcel)
        }

        override fun newArray(size: Int): Array<CallButton?> {
            return arrayOfNulls(size)
        }
    }
}

package com.torvaren.colorphone.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name defaults to the class name that ContactFileDao queries.
 */
@Entity
class ContactFile(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    phoneNumber: String,
    contactName: String?,
    idTemPlate: Long?
) {
    var phoneNumber: String = phoneNumber
    var contactName: String? = contactName
    var idTemPlate: Long? = idTemPlate
}

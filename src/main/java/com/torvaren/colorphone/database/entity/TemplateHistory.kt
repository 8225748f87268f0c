/*
 * Room entity for one template: its folder, optional media paths and phone numbers kept as a
 * single string.
 */
package com.torvaren.colorphone.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity()
data class TemplateHistory(
    @PrimaryKey(autoGenerate = true) var templateId: Long = 0,
    var folder: String,
    var templatePathBackground: String? = null,
    var templatePathVideo: String? = null,
    var templatePathAvatar: String? = null,
    var templatePathCallEnd: String? = null,
    var templatePathCallAccept: String? = null,
    var listPhoneNumber:String?=null
) {
    /**
     * Not persisted, so it is false on every row loaded from the database.
     */
    @Ignore
    var isChoose:Boolean = false
}

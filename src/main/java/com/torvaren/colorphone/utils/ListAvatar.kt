/*
 * Wraps a list of TemplateHistory entries in a single data class value.
 */
package com.torvaren.colorphone.utils

import com.torvaren.colorphone.database.entity.TemplateHistory

data class ListAvatar(
    val list_avatar : List<TemplateHistory>

)

/*
 * Describes a language the user can pick in the UI: a flag drawable resource id, a display name,
 * and a locale code. languageList builds the eleven entries anew on each call. It resolves each
 * title through the given context, so the names come from that context's current resources.
 */
package com.torvaren.colorphone.ui.model

import android.content.Context
import com.torvaren.colorphone.R

/**
 * flag is a drawable resource id, and locale is a two-letter code such as "en".
 */
data class Language(
    val flag: Int,
    val title: String,
    val locale: String,
) {
    companion object {
        /**
         * Returns the entries in the order written, English first and Hindi last, with each title
         * fetched through context.getString.
         */
        fun languageList(context: Context): List<Language> {
            return listOf(
                Language(R.drawable.img_english,context.getString(R.string.txt_english), "en"),
                Language(R.drawable.img_vietnam,context.getString(R.string.txt_vietnamese), "vi"),
                Language(R.drawable.img_korean,context.getString(R.string.txt_korean), "ko"),
                Language(R.drawable.img_portugal,context.getString(R.string.txt_portugal), "pt"),
                Language(R.drawable.img_spanish,context.getString(R.string.txt_spanish), "es"),
                Language(R.drawable.img_japan,context.getString(R.string.txt_japanese), "ja"),
                Language(R.drawable.img_german,context.getString(R.string.txt_german), "de"),
                Language(R.drawable.img_polish,context.getString(R.string.txt_polish), "pl"),
                Language(R.drawable.img_italian,context.getString(R.string.txt_italian), "it"),
                Language(R.drawable.img_french,context.getString(R.string.txt_french), "fr"),
                Language(R.drawable.img_hindi,context.getString(R.string.txt_hindi), "hi"),
            )
        }
    }
}

/*
 * Applies the saved locale preference, or the device language when none is saved, as the default
 * locale and to the configuration of the given context's resources. getLanguageName runs the same
 * lookup, which also replaces the default locale, and returns that locale's display name, or an
 * empty string for a null context or any exception.
 */
package com.torvaren.colorphone.utils

import android.content.Context
import android.util.Log
import java.util.Locale

object LanguageUtil {

    fun setLanguage(context: Context?) {
        if (context == null) return
        var language = SharedPreferencesUtil.getInstance(context).prefLocale
        Log.d("TAG", "setLanguage: $language")
        if (language.isNullOrEmpty())
            language = Locale.getDefault().language
        val locale = Locale(language.lowercase(Locale.getDefault()))
        Locale.setDefault(locale)

        val res = context.resources
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, res.displayMetrics)
    }

    fun getLanguageName(context: Context?): String {
        if (context == null) return ""
        try {
            var language = SharedPreferencesUtil.getInstance(context).prefLocale
            if (language.isNullOrEmpty()) language = Locale.getDefault().language
            val locale = Locale(language.lowercase(Locale.getDefault()))
            Locale.setDefault(locale)

            return locale.displayName
        } catch (e: Exception) {
        }

        return ""
    }
}

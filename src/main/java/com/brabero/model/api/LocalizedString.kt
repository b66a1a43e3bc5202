/*
 * Holds one text in English and in Turkish, and picks between them by the app language.
 */
package com.brabero.model.api

import com.brabero.data.PreferenceStorage
import com.brabero.util.LocaleUtils

import java.io.Serializable

data class LocalizedString(

    val en: String,
    val tr: String

) : Serializable {

    /**
     * Returns tr only when the app language is exactly "tr"; every other language falls back to
     * en.
     */
    fun localString(preferenceStorage: PreferenceStorage):String {
        when (LocaleUtils.getAppLang(preferenceStorage)) {
            "tr" -> return tr
            else -> return en
        }
    }
}

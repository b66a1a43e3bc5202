/*
 * Chooses and applies the app language: a stored preference wins, otherwise the device language if
 * it is en or tr, otherwise en. loadLanguage passes that choice to setAppLang, which sets the
 * default Locale, updates the context's resource configuration and stores the language back.
 */
package com.brabero.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.brabero.data.PreferenceStorage
import java.util.Locale

object LocaleUtils {

    // region Getters

    fun locale(context: Context): Locale {
        // API 24 and later expose a locale list; the first entry is the primary locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
    }

    fun getAppLang(preferenceStorage : PreferenceStorage): String {

        val lang = preferenceStorage.appLang

        if (lang != null) {
            return lang
        }

        // Read from system resources, so the app's own configuration change does not affect it.
        val deviceLang = deviceLang()

        if (deviceLang == "en" || deviceLang == "tr") {
            return deviceLang
        } else {
            return "en"
        }
    }

    // endregion

    // region Setters

    fun setAppLang(context: Context, lang: String, preferenceStorage : PreferenceStorage, needRefresh : Boolean = false) {
        val locale = Locale(lang)
        val conf = context.resources.configuration
        // The configuration is copied so the current one is not changed in place before
        // updateConfiguration.
        val newConf = Configuration(conf)
        Locale.setDefault(locale)
        @Suppress("DEPRECATION")
        newConf.locale = locale
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(newConf, context.resources.displayMetrics)
        preferenceStorage.appLang = lang
    }

    fun deviceLang(): String {
        @Suppress("DEPRECATION")
        return Resources.getSystem().configuration.locale.language
    }

    // endregion

    // region Load

    fun loadLanguage(context: Context, preferenceStorage : PreferenceStorage) {
        setAppLang(context, LocaleUtils.getAppLang(preferenceStorage),preferenceStorage)
    }

    // endregion

}

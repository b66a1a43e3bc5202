/*
 * Persists app settings (language, device id, season, push token, timezone, VIP and ad-watch
 * state, login flag) in one private SharedPreferences file. The delegated properties and the
 * explicit setters share the same lazily opened prefs and the same key constants. A value written
 * through a setter is therefore read back through the matching property.
 */
package com.brabero.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

/**
 * Implementation of [PreferenceStorage] using [SharedPreferences].
 * This implementation provides simple persistent storage used to cache simple data points.
 */
class SharedPreferenceStorage @Inject constructor(context: Context): PreferenceStorage {

    companion object {
        const val PREFS_NAME = "BRABERO_LOGIN_SETTINGS"
        const val PREF_APP_LANG = "appLangauge"
        const val PREF_DEVICE_ID = "deviceID"
        const val PREF_USER = "CurrentUser"
        const val PREF_SEASON = "season"
        const val PREF_DEVICE_TOKEN = "pnToken"
        const val PREF_TIMEZONE = "timezone"
        const val PREF_IS_VIP = "isVip"
        const val PREF_AD_WATCH = "adWatchTime"
        const val PREF_IS_AD_WATCH_VIP = "isAdWatchVip"
        const val PREF_END_AD_WATCH = "endadWatchTime"
    }

    /**
     * Opened on first property access, after construction, so changeListener is already set when
     * registered here.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).apply {
            registerOnSharedPreferenceChangeListener(changeListener)
        }
    }

    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
    }

    /**
     * Each delegate receives the Lazy itself, not its value, so building these delegates does not
     * open the preferences file here.
     */
    override var appLang by StringPreference(prefs, PREF_APP_LANG)
    override var deviceId by StringPreference(prefs, PREF_DEVICE_ID)
    override var season by StringPreference(prefs, PREF_SEASON)
    /**
     * Read-only here; its "isLogin" key is written only by userLoggedIn and has no constant, so
     * both literals must change together.
     */
    override val isUserLoggedIn by BooleanPreference(prefs, "isLogin", false)
    override var pnToken by StringPreference(prefs, PREF_DEVICE_TOKEN)
    override var timezone by StringPreference(prefs, PREF_TIMEZONE)
    override var isVip by BooleanPreference(prefs, PREF_IS_VIP, false)
    override var adWatchTime by LongPreference(prefs, PREF_AD_WATCH)
    override var isAdWatchVip by BooleanPreference(prefs, PREF_IS_AD_WATCH_VIP, false)
    override var endAdWatchTime by LongPreference(prefs, PREF_END_AD_WATCH)

    /**
     * Writes the same key the pnToken property uses; core-ktx edit applies the change
     * asynchronously by default.
     */
    override fun setPNToken(token:String?) {
        prefs.value.edit {
            putString(PREF_DEVICE_TOKEN, token)
        }
    }

    override fun userLoggedIn() {
        prefs.value.edit {
            putBoolean("isLogin", true)
        }
    }


    /**
     * Writes PREF_SEASON, the key the season property reads, so this matches assigning season.
     */
    override fun seasonAdd(season: String) {
        prefs.value.edit {
            putString(PREF_SEASON, season)
        }
    }

    /**
     * Removes PREF_USER, a key that no property in this class reads.
     */
    fun removeUser() {
        prefs.value.edit {
            remove(PREF_USER)
        }
    }
}

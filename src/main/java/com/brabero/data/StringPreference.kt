/*
 * Delegates a nullable String property to one SharedPreferences key, opened lazily on first use.
 * Writing null through putString removes the key, so the next read returns null again.
 */
package com.brabero.data

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A missing key reads as null.
 */
class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return preferences.value.getString(name, null)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences.value.edit { putString(name, value) }
    }
}

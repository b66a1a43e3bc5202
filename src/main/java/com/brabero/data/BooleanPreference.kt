/*
 * Exposes one SharedPreferences boolean key as a Kotlin delegated property.
 */
package com.brabero.data

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // The stored key is read again on each get, with no caching, and defaultValue is returned
        // while the key is absent.
        return preferences.value.getBoolean(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // The edit extension applies the change without committing synchronously.
        preferences.value.edit { putBoolean(name, value) }
    }
}

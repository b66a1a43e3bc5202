/*
 * Delegates a Long property to one SharedPreferences key. The preferences open only on the first
 * read or write, and edit applies each write asynchronously.
 */
package com.brabero.data

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A missing key reads as 0.
 */
class LongPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.value.getLong(name, 0L)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferences.value.edit { putLong(name, value) }
    }
}

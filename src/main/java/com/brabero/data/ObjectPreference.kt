/*
 * Stores one object as a Gson JSON string under a single SharedPreferences key, exposed as a
 * delegated property.
 */
package com.brabero.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class ObjectPreference<T>(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val modelClass: Class<T>
) : ReadWriteProperty<Any, T?> {

    private val gson = GsonBuilder().create()

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // A missing key gives null here, so getValue returns null.
        val jsonString = preferences.value.getString(name, null)
        var returnValue: T? = null

        if (jsonString != null) {
            try {
                returnValue = gson.fromJson(jsonString, modelClass)
            } catch (t: Throwable) {
                Timber.tag("PreferenceStorage").e(t, "Error reading ${modelClass.simpleName}")
            }
        }

        return returnValue
    }

    /**
     * Assigning null stores the text null, which Gson reads back as null.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) =
        preferences.value.edit { putString(name, gson.toJson(value)) }
}

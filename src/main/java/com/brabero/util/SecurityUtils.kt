package com.brabero.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.brabero.data.PreferenceStorage
import java.util.UUID

object SecurityUtils {

    /**
     * Returns the stored device id; the first call stores ANDROID_ID, or a random UUID when the
     * device has none.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(context: Context, preferenceStorage: PreferenceStorage): String {
        val storedId = preferenceStorage.deviceId
        if (!storedId.isNullOrEmpty()) return storedId
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: UUID.randomUUID().toString()
        preferenceStorage.deviceId = deviceId
        return deviceId
    }
}

/*
 * Sets up app-wide state when the process starts: it saves the device timezone, resolves a device
 * id, turns on Firebase analytics and messaging, and builds a SubAppManager. The application
 * object is kept in a static instance so other code can reach these shared fields. Hilt supplies
 * preferenceStorage, and every later step depends on it.
 */
package com.brabero

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.brabero.data.PreferenceStorage
import com.brabero.manager.SubAppManager
import com.brabero.util.SecurityUtils
import dagger.hilt.android.HiltAndroidApp
import java.util.TimeZone
import javax.inject.Inject

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    companion object {
        /**
         * Set only in onCreate, so reading it any earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApplication
    }

    override fun onCreate() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Hilt injects preferenceStorage inside super.onCreate(), so this call must come before
        // any use of that field below.
        super.onCreate()

        instance = this

        val tz = TimeZone.getDefault() // device timezone

        // Overwritten on every launch, so the stored value follows the device's current timezone.
        preferenceStorage.timezone = tz.id

        SecurityUtils.getUniqueDeviceId(this, preferenceStorage)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // A Firebase failure is only printed, so startup goes on and subAppManager is still
        // created.
        try {
            FirebaseApp.initializeApp(this)

            val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.isAutoInitEnabled = true

            //FIREBASE ANALITIKS
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        subAppManager = SubAppManager(applicationContext, preferenceStorage)
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    // Firebase Analytics Instance
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Null until onCreate reaches its last line.
     */
    var subAppManager: SubAppManager? = null
}

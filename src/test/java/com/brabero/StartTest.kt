/*
 * Checks under Robolectric that the application created from the manifest has stored the default
 * time zone id and a non-empty device id and has built its sub-app manager. It also checks that
 * the splash screen starts MainActivity and finishes once two seconds of main-looper time have
 * passed, and not before.
 */
package com.brabero

import android.os.Looper
import com.brabero.ui.SplashActivity
import com.brabero.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.TimeZone

/** Job 1: the application as the manifest creates it, then the splash screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStoresDeviceDataAndSplashOpensMainAfterTwoSeconds() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertEquals(TimeZone.getDefault().id, app.preferenceStorage.timezone)
        assertFalse(app.preferenceStorage.deviceId.isNullOrEmpty())
        assertTrue(app.subAppManager != null)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling 1900 ms of looper time, 100 ms short of the delay, must leave the splash open.
        // The next 100 ms reaches 2000 ms and must fire the start of MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // nextStartedActivity takes the intent the splash queued, and its component must name
        // MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}

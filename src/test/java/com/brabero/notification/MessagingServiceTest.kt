/*
 * Feeds RemoteMessages to a MessagingService built by Robolectric. It then inspects the
 * notifications recorded by the NotificationManager shadow and a counter of local broadcasts.
 * receive starts the app, runs onMessageReceived on a worker thread and rethrows any error from
 * that thread, so failures there still fail the test. freshProcess resets ProcessLifecycleOwner's
 * counters, so foreground or background depends only on the activities a test launches. The tests
 * cover a foreground data message with an icon, an icon that cannot load, a background
 * notification body, and which text wins when a message carries both.
 */
package com.brabero.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brabero.AppHarness
import com.brabero.R
import com.brabero.ui.SplashActivity
import com.brabero.ui.main.MainActivity
import com.brabero.util.notification.MessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import kotlin.concurrent.thread

/** Job 8: push messages through MessagingService as Android creates it. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the shadow is fetched from the current system service on each use.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private var broadcasts = 0

    /**
     * Registered before each test, so every BROADCAST_NOTIFICATION sent through
     * LocalBroadcastManager during the test is counted.
     */
    @Before
    fun countBroadcasts() = LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { broadcasts++ }
    }, IntentFilter(MessagingService.BROADCAST_NOTIFICATION))

    /** Android hands a message to onMessageReceived on a worker thread, where Glide may wait for the icon. */
    private fun receive(message: RemoteMessage) {
        // The app is started before the service is created, so the service runs against a started
        // application.
        AppHarness.startApp()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        var failure: Throwable? = null
        // An exception on another thread would not fail the test by itself, so it is captured here
        // and rethrown after the thread ends.
        val worker = thread { try { service.onMessageReceived(message) } catch (e: Throwable) { failure = e } }
        // Waits until the worker has finished, including any icon download it waits for.
        AppHarness.waitUntil { !worker.isAlive }
        failure?.let { throw it }
    }

    /**
     * Builds a message with data entries only. Keys such as "gcm.n.body" in the data turn it into
     * a notification message.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("app").setData(mapOf(*data)).build()

    /**
     * Null when the extra is absent, which lets tests compare against null.
     */
    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    /**
     * The intent the notification's PendingIntent would start, as recorded by the shadow.
     */
    private fun Notification.opens() = shadowOf(contentIntent).savedIntent

    /** ProcessLifecycleOwner counts started activities for the whole JVM; a new process starts from none. */
    private fun freshProcess() = ProcessLifecycleOwner.get().let { owner ->
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) ->
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
    }

    @Test
    fun dataMessageInTheForegroundIsNotifiedWithItsIconBroadcastAndOpensMain() {
        freshProcess()
        // Launching an activity after the reset makes the process count as being in the
        // foreground.
        AppHarness.launch(SplashActivity::class.java)
        val icon = AppHarness.backend.url().substringBefore("/api/") + "/img/goal.png"
        receive(message("title" to "Goal", "message" to "Home 2-1", "icon_url" to icon))

        // single also asserts that exactly one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.channel_id), notification.channelId)
        // The channel must exist, not just be named on the notification.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))
        assertEquals("Goal", notification.text(Notification.EXTRA_TITLE))
        assertEquals("Home 2-1", notification.text(Notification.EXTRA_TEXT))
        // The icon was fetched from the backend and attached.
        assertNotNull(notification.getLargeIcon())
        assertEquals(MainActivity::class.java.name, notification.opens().component!!.className)
        // The foreground data path also sends exactly one local broadcast.
        assertEquals(1, broadcasts)
    }

    @Test
    fun aDataMessageWhoseIconCannotLoadIsNotifiedWithoutIt() {
        // Port 0 binds any free port, and use closes the socket at once, so the URL points at a
        // port where nothing listens and the icon load fails.
        val icon = "http://localhost:${ServerSocket(0).use { it.localPort }}/img/goal.png"
        receive(message("title" to "Goal", "message" to "Home 2-1", "icon_url" to icon))

        val notification = notifications.allNotifications.single()
        assertEquals("Home 2-1", notification.text(Notification.EXTRA_TEXT))
        // The notification is still posted, only without the large icon.
        assertNull(notification.getLargeIcon())
    }

    @Test
    fun notificationBodyInTheBackgroundIsNotifiedUnderTheAppNameAndOpensSplash() {
        // "gcm.n.e" set to "1" makes this a notification message, with "gcm.n.body" as its body.
        // No activity is started, so the process is in the background.
        receive(message("gcm.n.e" to "1", "gcm.n.body" to "Kick-off in 10 minutes"))

        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.channel_id), notification.channelId)
        assertEquals(app.getString(R.string.app_name), notification.text(Notification.EXTRA_TITLE))
        assertEquals("Kick-off in 10 minutes", notification.text(Notification.EXTRA_TEXT))
        assertEquals(SplashActivity::class.java.name, notification.opens().component!!.className)
        // Masks the flags so only CLEAR_TOP is checked, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, notification.opens().flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // This path sends no broadcast.
        assertEquals(0, broadcasts)
    }

    @Test
    fun aNonEmptyDataMessageTakesPrecedenceOverTheNotificationBody() {
        receive(message("title" to "Goal", "message" to "Home 2-1", "gcm.n.e" to "1", "gcm.n.body" to "Body"))
        // With both present, the data text wins and is posted under id 101.
        assertEquals("Home 2-1", notifications.getNotification(101).text(Notification.EXTRA_TEXT))

        // An empty data message counts as absent, so the notification body is used.
        receive(message("message" to "", "gcm.n.e" to "1", "gcm.n.body" to "Body"))
        // The body path posts under id 0, with the app name as its title.
        assertEquals("Body", notifications.getNotification(0).text(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.app_name), notifications.getNotification(0).text(Notification.EXTRA_TITLE))

        receive(message("message" to "No title"))
        // A data message without a title falls back to the app name.
        assertEquals(app.getString(R.string.app_name), notifications.getNotification(101).text(Notification.EXTRA_TITLE))
        // Id 101 was reused and replaced the first notification, leaving two: ids 101 and 0.
        assertEquals(2, notifications.size())
    }
}

package com.brabero.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brabero.R
import com.brabero.ui.SplashActivity
import com.brabero.ui.main.MainActivity

import timber.log.Timber

/**
 * Receives FCM messages and posts them as notifications on the channel named by
 * R.string.channel_id.
 */
class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Message data payload: ${remoteMessage.data}")

        val data = remoteMessage.data
        val title = data["title"] // parameters of the key/value payload of the notification
        val message = data["message"]
        val iconUrl = data["icon_url"]

        val notificationData = remoteMessage.notification
        val messageAsNotification = notificationData?.body

        // A non-empty data "message" takes precedence and uses the data title and icon. Otherwise
        // the notification body is shown, which may be null.
        if (message != null && message.isNotEmpty()) {
            showNotification(title, message, iconUrl)
        } else {
            sendNotification(messageAsNotification)
        }
    }

    private fun showNotification(
        title: String?,
        message: String,
        iconUrl: String? = null
    ) {
        // Throws if the system returns no NotificationManager.
        val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)
        if (notificationManager == null) {
            throw Exception("Notification Manager not found.")
        }

        // Also used as the PendingIntent request code.
        val notificationId = 101
        // Channels exist only from API 26. Creating a channel that already exists again does not
        // change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeNotificationChannel(notificationManager)
        }

        // STARTED or later means an activity is visible. In that case a local broadcast lets the
        // open activity react, and a tap opens MainActivity.
        val mainIntent = if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast
            (Lifecycle.State.STARTED)) {
            // If App is in Foreground --> Show Notification + Generate Broadcast event to be handled by Activity
            val broadcastIntent = Intent(BROADCAST_NOTIFICATION)
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
            Intent(applicationContext, MainActivity::class.java)
        } else {
            // If App is in Background, Clear History (previous back clicks) for user not to return to previous app (splash)
            Intent(this, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId,
            mainIntent, PendingIntent.FLAG_ONE_SHOT
        )

        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(message)

        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.channel_id))
            .setDefaults(Notification.DEFAULT_ALL) // enables maximum importance - red light, vibration, sound...
            .setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_launcher)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setStyle(bigTextStyle)
            .setPriority(Notification.PRIORITY_HIGH) // to enable heads-up notification, <24, also need vibrate and sound to pop up
            .setContentIntent(pendingIntent)

        // Glide get() blocks this thread until the bitmap loads, so the notification is posted
        // only after the large icon is set. An icon that fails to load leaves the notification
        // without one.
        iconUrl?.let {
            Glide.with(applicationContext)
                .asBitmap()
                .load(iconUrl)
                .circleCrop()
                .submit()
                .let {
                    try { notificationBuilder.setLargeIcon(it.get()) } catch (e: Exception) { Timber.w(e) }
                }
        }
        // Reusing id 101 replaces the previous notification from this path instead of stacking a
        // new one.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun sendNotification(messageBody: String?) {
        // Request code for this path's PendingIntent, distinct from the 101 used by
        // showNotification.
        val notificationId = -101

        val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)
        if (notificationManager == null) {
            throw Exception("Notification Manager not found.")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.makeNotificationChannel(notificationManager)
        }

        val mainIntent = if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast
            (Lifecycle.State.STARTED)) {
            // If App is in Foreground --> Show Notification + Generate Broadcast event to be handled by Activity
            val broadcastIntent = Intent(BROADCAST_NOTIFICATION)
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
            Intent(applicationContext, MainActivity::class.java)
        } else {
            // If App is in Background, Clear History (previous back clicks) for user not to return to previous app (splash)
            Intent(this, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        val pendingIntent = PendingIntent.getActivity(
            this, notificationId,
            mainIntent, PendingIntent.FLAG_ONE_SHOT
        )

        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(messageBody)

        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.channel_id))
            .setDefaults(Notification.DEFAULT_ALL) // enables maximum importance - red light, vibration, sound...
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setSmallIcon(R.drawable.ic_launcher)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setStyle(bigTextStyle)
            .setPriority(Notification.PRIORITY_HIGH) // to enable heads-up notification, <24, also need vibrate and sound to pop up
            .setContentIntent(pendingIntent)

        // Id 0 makes each new notification from this path replace the previous one.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * On API 26+ the builder priority is ignored, so this channel's IMPORTANCE_HIGH is what allows
     * heads-up display.
     */
    private fun makeNotificationChannel(notificationManager: NotificationManager) {
        val mChannel = NotificationChannel(
            getString(R.string.channel_id),
            getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH // vibration will occur - also need priority (see notification builder) for heads-up
        )
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC // yes to lockscreen
        notificationManager.createNotificationChannel(mChannel)
    }

    companion object {
        const val BROADCAST_NOTIFICATION = "BROADCAST_NOTIFICATION"
    }

}

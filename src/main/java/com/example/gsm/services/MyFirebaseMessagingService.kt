/*
 * Turns Firebase messages that carry a notification payload into a high-priority local
 * notification on the "FIREBASE" channel; tapping it opens MainActivity. Data-only messages have a
 * null notification and are ignored.
 */
package com.example.gsm.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.example.gsm.ui.MainActivity
import com.example.gsm3.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import utils.CallWindowHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        message.notification?.let { buildNotification(this, it, this) }
    }

    override fun onNewToken(token: String) {
        // The token is not used
    }

    private fun buildNotification(
        context: Context,
        it: RemoteMessage.Notification,
        service: Service
    ) {
        // The channel is ensured before building, and its id must equal the "FIREBASE" id the
        // builder uses below.
        CallWindowHelper.createNotificationChannel(context, "FIREBASE", getString(R.string.notifications))
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12. FLAG_ONE_SHOT lets the
        // tap intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        val notificationBuilder = NotificationCompat.Builder(applicationContext, "FIREBASE")
        notificationBuilder.setContentTitle(it.title)
        notificationBuilder.setContentText(it.body)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setAutoCancel(true)

        val notification =
            notificationBuilder.build()

        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 means each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notification)
    }
}

/*
 * Feeds MyFirebaseMessagingService a push message as an intent and checks the notification it
 * posts: its channel, title and body, and a content intent that opens MainActivity.
 */
package com.example.gsm.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.example.gsm.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun pushMessagePostsNotificationThatOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        // A message as the push service delivers it: a MESSAGING_EVENT intent whose extras are the message.
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.n.title", "Balance").putExtra("gcm.n.body", "5 requests left")
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is looked up under id 0.
        val notification = shadowOf(manager).getNotification(0)
        // FIREBASE is the channel id the service posts on.
        assertEquals("FIREBASE", notification.channelId)
        assertEquals("Balance", shadowOf(notification).contentTitle.toString())
        assertEquals("5 requests left", shadowOf(notification).contentText.toString())
        // savedIntent is the intent held inside the notification's PendingIntent, which is what a
        // tap launches.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }
}

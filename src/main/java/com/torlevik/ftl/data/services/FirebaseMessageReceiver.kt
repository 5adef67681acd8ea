/*
 * Receives Firebase Cloud Messaging events: a refreshed registration token is handed to
 * sendRegistrationToServer, and an incoming message that carries a notification payload is shown
 * as a local notification. showNotification combines the custom layout from getCustomDesign, a tap
 * intent that opens DashboardActivity and a high-importance channel, then posts the result under a
 * fixed ID.
 */
package com.torlevik.ftl.data.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torlevik.ftl.R
import com.torlevik.ftl.ui.auth.DashboardActivity

class FirebaseMessageReceiver : FirebaseMessagingService() {
    val TAG = "FirebaseMessageReceiver"

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    /**
     * Called when a FCM message is received
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Messages without a notification payload, such as data-only messages, are dropped here;
        // title and body may still be null and are passed on as they are.
        if (remoteMessage.notification != null) {
            showNotification(remoteMessage.notification!!.title , remoteMessage.notification!!.body)
        }
    }

    private fun getCustomDesign(title : String? , message : String?): RemoteViews {
        val remoteViews = RemoteViews(
                applicationContext.packageName,
                R.layout.notification
        )
        remoteViews.setTextViewText(R.id.title, title)
        remoteViews.setTextViewText(R.id.message, message)
        remoteViews.setImageViewResource(R.id.icon, R.drawable.ic_launcher)
        return remoteViews
    }

    fun showNotification(title: String?, message: String?) {
        val notificationIntent = Intent(this, DashboardActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, if DashboardActivity is already in the task, the
        // activities above it are finished instead of a second copy being stacked on top.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(applicationContext, "notification_channel")
                .setSmallIcon(R.drawable.ic_launcher) //a resource for your custom small icon
                .setAutoCancel(true) //dismisses the notification on click
                .setVibrate(longArrayOf(1000 , 1000 , 1000 , 1000 , 1000))
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setContent(getCustomDesign(title, message))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not add a second one, so this runs on
        // every message.
        val notificationChannel = NotificationChannel("notification_channel", "web_app" , NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(notificationChannel)
        // The fixed ID 0 makes each new notification replace the previous one; with
        // setOnlyAlertOnce, a replacement posted while the old one is still shown does not vibrate
        // or sound again.
        notificationManager.notify(0, builder.build())
    }

    private fun sendRegistrationToServer(token: String) {
    }
}

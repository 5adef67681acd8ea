/*
 * Two independent Robolectric tests. One builds a RemoteMessage from a Bundle, hands it straight
 * to the messaging service's onMessageReceived and inspects what the NotificationManager shadow
 * recorded. The other sets Remote Config keys after sign-in and checks Robolectric's latest
 * AlertDialog before and after a tap on the league tab.
 */
package com.torlevik.ftl.dashboard

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.R
import com.torlevik.ftl.data.services.FirebaseMessageReceiver
import com.torlevik.ftl.ui.auth.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A push message posts the app's notification; Remote Config's force-update keys gate the update dialog. */
@RunWith(RobolectricTestRunner::class)
class NotificationAndUpdateTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun pushWithANotificationPayloadPostsItAndOpensTheDashboard() {
        // With gcm.n.e set to 1, Firebase's RemoteMessage exposes a notification payload whose
        // title and body it reads from the gcm.notification keys.
        val payload = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "League starts soon")
            putString("gcm.notification.body", "NSE hourly opens in 5 minutes")
        }
        // setupService creates the service, and the direct call skips FCM delivery entirely.
        Robolectric.setupService(FirebaseMessageReceiver::class.java).onMessageReceived(RemoteMessage(payload))

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannel gives null when no channel with this id was created, which fails
        // here before the name check.
        assertEquals("web_app", manager.getNotificationChannel("notification_channel").name)
        // The shadow looks the notification up by id 0 with no tag, so it must have been posted
        // under that id.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("notification_channel", notification.channelId)
        @Suppress("DEPRECATION")
        val view = notification.contentView.apply(context, FrameLayout(context))
        assertEquals("League starts soon", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("NSE hourly opens in 5 minutes", view.findViewById<TextView>(R.id.message).text.toString())
        // The shadow of the content PendingIntent keeps the intent it wraps, which must target
        // DashboardActivity.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun leagueTabShowsTheUpdateDialogOnlyWhenAnUpdateIsRequired() {
        // use closes this AppRun when the block ends, even when an assertion fails.
        AppRun().use { app ->
            app.signInToDashboard()
            // The check is false both when no dialog exists and when one exists but is hidden.
            assertFalse(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)

            // These are set as defaults, which Remote Config returns when no fetched value is
            // active; they are set only after sign-in, so the dialog is expected on the next visit
            // to the league tab.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                mapOf(
                    "force_update_required" to true,
                    "force_update_current_version" to "2.0.0",
                    "force_update_store_url" to "https://example.com/ftl"
                )
            )
            app.steps("tap navigation_league")
            val dialog: AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
            assertNotNull(dialog)
            assertTrue(dialog!!.isShowing)
            assertEquals("New version available", shadowOf(dialog).title.toString())
            // A dialog that is not cancelable cannot be dismissed with back or by tapping outside
            // it.
            assertFalse(shadowOf(dialog).isCancelable)
        }
    }
}

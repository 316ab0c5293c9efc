/*
 * Two unrelated checks. One hands a push straight to a MessagingService built by Robolectric and
 * reads what the notification manager's shadow holds, with no sign-in. The other signs in through
 * openSettings, adds a vehicle with a direct backend call under the saved token, then follows the
 * app to its notifications list.
 */
package com.zennovex.zennovex

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.user.NotificationsActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.notifications.MessagingService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notifications: a push becomes one notification that opens the app; Settings -> Notifications lists the backend's. */
@RunWith(AppTestRunner::class)
class NotificationsTest : BackendTest() {
    @Test
    fun pushPostsOneNotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Wash done")
            putString("gcm.n.body", "Your car is clean.")
        }
        // The service is only created, not started, and the message goes straight to
        // onMessageReceived.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        // single throws unless exactly one notification was posted, so a second post fails the
        // test.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.notification_channel_id), posted.channelId)
        assertEquals("Wash done", posted.extras.getString(Notification.EXTRA_TITLE))
        // Sending the content PendingIntent acts as the tap; the activity it starts is then read
        // from the application's shadow.
        posted.contentIntent.send()
        assertEquals(EntryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsNotificationsListsAVehicleWithoutSubscription() {
        val settings = openSettings(backend)
        // a vehicle added without a subscription, as the add-vehicle screen does
        val token = settings.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("authenticationToken", null)!!
        val request = Request.Builder().url(backend.baseUrl + "vehicles").header("X-Auth-Token", token)
            .post("""{"licensePlate":"XYZ-789","details":{"originalLicensePlate":"XYZ-789"}}""".toRequestBody("application/json".toMediaType())).build()
        // The answer is closed unread, so a failed add shows only later, when no row shows the
        // plate.
        OkHttpClient().newCall(request).execute().close()

        clickRow(settings, settings.getString(R.string.activity_settings_notifications), R.id.recycler_view)
        val notifications: NotificationsActivity = next(settings)
        clickRow(notifications, "XYZ-789")
        // its tap offers a subscription for that vehicle
        val flow = nextIntent(notifications)
        assertEquals(AddVehicleFlowActivity::class.java.name, flow.component!!.className)
        // The vehicle travels as a string extra, checked here only for its plate.
        assertTrue(flow.getStringExtra("vehicle")!!.contains("XYZ-789"))
    }
}

/*
 * Receives push messages and, when a message carries a notification payload, posts a local
 * notification whose tap opens EntryActivity with the message's extras attached. The title and
 * body come from string resources named by the message's localization keys, formatted with its
 * arguments, and fall back to the message's plain text when no key resolves. Each posted
 * notification takes a fresh id from the clock, which is also the PendingIntent request code.
 */
package com.zennovex.zennovex.notifications

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.common.util.PlatformVersion
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.context.getStringByName

import timber.log.Timber

class MessagingService : FirebaseMessagingService() {

    /**
     * The notification is posted before the body is logged; messages without a notification
     * payload post nothing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        showNotification(remoteMessage)

        remoteMessage.notification?.also {
            Timber.d("Message Notification Body: %s", it.body)
        }
    }

    private fun parseNotificationData(data: Map<String, String>): PushNotificationData? = try {
        PushNotificationData(data)
    } catch (e: Exception) {
        log("Failed to parse push notification data", e)
        null
    }

    private fun showNotification(remoteMessage: RemoteMessage, data: PushNotificationData) {
        val context = this
        val intent = Intent(context, EntryActivity::class.java)
        remoteMessage.toIntent().extras?.let { intent.putExtras(it) }
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = Notifications.getNotificationBuilder(context)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.body))
            .build()
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notification)
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        // Data-only messages stop here, so they never produce a local notification.
        val incomingNotification = remoteMessage.notification ?: return
        val titleKey = incomingNotification.titleLocalizationKey
        // A null from formatNotificationText (no key, or the resource lookup yields null) falls
        // back to the raw title, which may itself be null.
        val title = formatNotificationText(titleKey, incomingNotification.titleLocalizationArgs) ?: incomingNotification.title
        val bodyKey = incomingNotification.bodyLocalizationKey
        val body = formatNotificationText(bodyKey, incomingNotification.bodyLocalizationArgs) ?: incomingNotification.body
        val context = this
        val intent = Intent(context, EntryActivity::class.java)
        // Extras from toIntent carry the message's payload, so EntryActivity can read it when the
        // notification is tapped.
        remoteMessage.toIntent().extras?.let { intent.putExtras(it) }
        // The notification id doubles as the request code, so each notification keeps its own
        // PendingIntent and the extras of the message it was posted for.
        val notificationId = System.currentTimeMillis().toInt()
        // toInt keeps only the low 32 bits of the millisecond clock, so 1,700,000,000,000 ms
        // becomes -807,049,216. Two messages in the same millisecond share an id: the later one
        // replaces the earlier notification, and FLAG_UPDATE_CURRENT swaps in the later extras.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = Notifications.getNotificationBuilder(context)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(incomingNotification.body))
            .build()
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Resolves a string resource by name and fills it with the arguments in order; for example, a
     * resource "%s of %s" with arguments ["2", "5"] gives "2 of 5".
     */
    private fun formatNotificationText(localizationKey: String?, localizationArgs: Array<String>?): String? {
        if (localizationKey == null)
            return null
        // With no arguments the resource text is returned unformatted, so a resource with
        // specifiers such as %s is not passed to String.format, which would throw for the missing
        // argument.
        if (localizationArgs.isNullOrEmpty())
            return getStringByName(localizationKey)
        val formattable = getStringByName(localizationKey) ?: return null
        return String.format(formattable, *localizationArgs)
    }

    private fun isAppRunning(): Boolean {

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (keyguardManager.isKeyguardLocked) {
            return false
        }

        if (!PlatformVersion.isAtLeastLollipop()) {
            SystemClock.sleep(10)
        }
        val myPid = Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = activityManager.runningAppProcesses ?: return false
        val appProcess = processInfos.find { it.pid == myPid } ?: return false
        return  appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

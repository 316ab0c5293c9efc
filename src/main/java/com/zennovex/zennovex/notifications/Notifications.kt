package com.zennovex.zennovex.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.zennovex.zennovex.R

object Notifications {

    /**
     * Must run before posting on API 26+, since builders target this channel id. Calling it again
     * with the same id keeps the existing channel's importance.
     */
    fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(context.getString(R.string.notification_channel_id), name, importance)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            // This system service exists on API 26+, which the version check guarantees here.
            notificationManager!!.createNotificationChannel(channel)
        }
    }

    /**
     * The channel id must match the one in createNotificationChannel. The priority applies only
     * below API 26, where channels do not exist.
     */
    fun getNotificationBuilder(context: Context) = NotificationCompat.Builder(
        context,
        context.getString(R.string.notification_channel_id)
    )
        .setSmallIcon(R.drawable.ic_stat_name)
        .setColor(ContextCompat.getColor(context, R.color.colorNotificationAccent))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
}

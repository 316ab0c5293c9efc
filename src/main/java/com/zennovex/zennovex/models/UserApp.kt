/*
 * Describes one app installation of a user, including its push notification token; osName defaults
 * to Android.
 */
package com.zennovex.zennovex.models

data class UserApp(
    val installationId: String,
    val userId: Int,
    val appName: String? = null,
    val appVersion: String? = null,
    val osName: String = "Android",
    val osVersion: String? = null,
    val pushNotificationToken: String? = null
)

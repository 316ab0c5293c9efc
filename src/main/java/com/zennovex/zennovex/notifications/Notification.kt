/*
 * One in-app notification entry; data holds a type-specific payload, such as a Payment.
 */
package com.zennovex.zennovex.notifications

data class Notification(
    val type: NotificationType,
    val message: String,
    val timestamp: Long,
    val data: Any?
)

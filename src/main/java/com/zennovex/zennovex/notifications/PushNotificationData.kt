/*
 * Reads userId, type, title and body from a push data map; absent keys give null.
 */
package com.zennovex.zennovex.notifications

class PushNotificationData(val data: Map<String, String>) {
    val userId = data["userId"]
    val type = data["type"]
    val title = data["title"]
    val body = data["body"]
}

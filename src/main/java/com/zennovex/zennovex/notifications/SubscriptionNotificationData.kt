/*
 * Payload for subscription notifications, holding the affected vehicle.
 */
package com.zennovex.zennovex.notifications

import com.zennovex.zennovex.models.Vehicle

data class SubscriptionNotificationData(
    val vehicle: Vehicle
)

/*
 * Notification kinds; the payment and subscription sources produce the last three.
 */
package com.zennovex.zennovex.notifications

enum class NotificationType {
    Booking,
    SubscriptionHalted,
    SubscriptionInvalid,
    PaymentPending
}

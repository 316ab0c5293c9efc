/*
 * Maps a notification to the view model for its type. createVm wraps the mapping, so any
 * exception, such as a failed cast of the notification data inside a view model constructor, is
 * logged and becomes null instead of propagating. The class and doCreateVm are open, so a subclass
 * can change the mapping.
 */
package com.zennovex.zennovex.view_models.notifications

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.notifications.Notification
import com.zennovex.zennovex.notifications.NotificationType
import javax.inject.Inject

open class NotificationViewModelFactory @Inject constructor(){
    fun createVm(
        activity: BaseActivity,
        notification: Notification,
    ): NotificationViewModel? {
        return try {
            doCreateVm(activity, notification)
        } catch (e: Exception) {
            log("Failed to create notification", e)
            null
        }
    }

    protected open fun doCreateVm(activity: BaseActivity, notification: Notification): NotificationViewModel =
        when(notification.type) {
            NotificationType.Booking -> BookingNotificationViewModel(activity, notification)
            NotificationType.SubscriptionHalted -> SubscriptionNotificationViewModel(activity, notification)
            NotificationType.SubscriptionInvalid -> SubscriptionNotificationViewModel(activity, notification)
            NotificationType.PaymentPending -> PaymentNotificationViewModel(activity, notification)
        }
}

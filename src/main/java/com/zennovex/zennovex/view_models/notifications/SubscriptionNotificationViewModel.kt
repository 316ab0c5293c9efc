/*
 * Shows halted or invalid subscription notifications for one vehicle. The vehicle's license is the
 * title, and the message picks the halted or cancelled string by notification type. A tap sends
 * halted notifications to billing management and every other type to the add-vehicle flow with the
 * vehicle attached. The class is marked urgent at construction and is open, with the vehicle
 * exposed to subclasses.
 */
package com.zennovex.zennovex.view_models.notifications

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.user.ManageBillingActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.notifications.Notification
import com.zennovex.zennovex.notifications.NotificationType
import com.zennovex.zennovex.notifications.SubscriptionNotificationData

open class SubscriptionNotificationViewModel(
    activity: BaseActivity,
    notification: Notification,
): NotificationViewModel(activity, notification) {

    /**
     * Throws ClassCastException when the data is not SubscriptionNotificationData. The factory
     * turns that into a null view model.
     */
    private val data = notification.data as SubscriptionNotificationData
    protected val vehicle: Vehicle = data.vehicle

    init {
        isUrgent = true
    }

    override fun initTitle(): String {
        return vehicle.license
    }

    override fun initMessage(): String {
        // Other types get an empty message. In the factory, this class is created only for the two
        // subscription types.
        return when (notification.type) {
            NotificationType.SubscriptionHalted -> activity.getString(R.string.notification_subscription_halted_message)
            NotificationType.SubscriptionInvalid -> activity.getString(R.string.notification_subscription_cancelled_message)
            else -> ""
        }
    }

    override fun onClick() {
        // Every type other than SubscriptionHalted, including SubscriptionInvalid, takes the
        // cancelled path.
        when (notification.type) {
            NotificationType.SubscriptionHalted -> {
                launchHaltedActivity()
            }

            else -> {
                launchCancelledActivity()
            }
        }
    }

    private fun launchHaltedActivity() {
        activity.startActivity(
            ManageBillingActivity::class
        )
    }

    private fun launchCancelledActivity() {
        activity.startActivity(AddVehicleFlowActivity::class){
            putObjectExtra("vehicle", vehicle)
        }
    }
}

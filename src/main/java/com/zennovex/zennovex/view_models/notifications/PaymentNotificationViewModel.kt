/*
 * Shows a pending payment as an urgent notification. Its message summarizes the payment's items,
 * and a tap opens the payment history screen. The summary formatter sits in the companion, so it
 * can be called without an instance.
 */
package com.zennovex.zennovex.view_models.notifications

import android.content.Context
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.user.PaymentHistoryActivity
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.notifications.Notification

class PaymentNotificationViewModel(
    activity: BaseActivity,
    notification: Notification,
): NotificationViewModel(activity, notification) {

    companion object {
        fun formatPaymentDescription(context: Context, payment: Payment): String {
            // Uses the first item's description. With one item, that description is returned as
            // is. With more, it goes into a format string with the count of the other items, so 3
            // items give the description and 2. Null or empty items, or a null first description,
            // give an empty string.
            return payment.items?.firstOrNull()?.description?.let { firstItem ->
                val numItems = payment.items.size
                if (numItems != 1) {
                    context.getString(R.string.notification_payment_multiple, firstItem, numItems - 1)
                } else {
                    firstItem
                }
            } ?: ""
        }
    }

    private val data = notification.data as Payment

    init {
        // Runs after the base constructor has set isUrgent to false. The setter is protected, so
        // only subclasses can change it.
        isUrgent = true
    }

    override fun initTitle(): String {
        return activity.getString(R.string.notification_payment_title)
    }

    override fun initMessage(): String {
        return formatPaymentDescription(activity, data)

    }

    override fun onClick() {
        activity.startActivity(PaymentHistoryActivity::class)
    }
}

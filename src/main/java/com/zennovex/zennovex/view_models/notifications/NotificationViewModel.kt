/*
 * Base class for notification view models. Each instance takes the next id from a counter shared
 * by every subclass. Title, message and timestamp text are built lazily on first read, so a
 * subclass's init overrides run only after that subclass's own fields, such as its cast data, have
 * been set.
 */
package com.zennovex.zennovex.view_models.notifications

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.notifications.Notification
import java.text.SimpleDateFormat
import java.util.Date

abstract class NotificationViewModel(
    protected val activity: BaseActivity,
    protected val notification: Notification,
) {

    companion object {
        // Counter shared by all notification view models to hand out unique ids
        private var notification_id = 1
    }

    /**
     * Ids start at 1 and rise by one with each construction.
     */
    val id = notification_id++
    var isUrgent = false
        protected set

    val title: String by lazy { initTitle() }
    val message: String by lazy { initMessage() }
    val formattedTimestamp: String by lazy {
        val formatter = SimpleDateFormat.getDateTimeInstance(
            SimpleDateFormat.SHORT,
            SimpleDateFormat.SHORT
        )
        // The timestamp is read as epoch milliseconds and formatted in the short date and time
        // style of the default locale.
        formatter.format(Date(notification.timestamp)) ?: ""
    }

    protected abstract fun initTitle(): String
    protected abstract fun initMessage(): String

    abstract fun onClick()
}

/*
 * Turns a booking notification into display text and a tap action. The title is a fixed string
 * resource. The message shows the booking's start as a short local date and time next to the
 * product name. A tap opens the booking details screen with a copy of the booking.
 */
package com.zennovex.zennovex.view_models.notifications

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.booking.BookingDetailsActivity
import com.zennovex.zennovex.models.Booking
import com.zennovex.zennovex.notifications.Notification
import com.zennovex.zennovex.utils.DateTimeConverter
import java.util.TimeZone

class BookingNotificationViewModel(
    activity: BaseActivity,
    notification: Notification,
) : NotificationViewModel(activity, notification) {

    /**
     * Throws ClassCastException when the notification data is not a Booking. The factory catches
     * that and returns no view model.
     */
    val booking = notification.data as Booking

    override fun initTitle(): String = activity.getString(R.string.activity_booking_details_title)
    override fun initMessage(): String {
        val dateTimeConverter = DateTimeConverter()
        val time_zone = TimeZone.getDefault()
        val product_name = booking.bookingProduct.product.name
        // The start string is parsed once, and the date and time text are both rendered from it in
        // the same default time zone.
        val date = dateTimeConverter.fromZeroDateTimeStringToDate(booking.start)
        val dateStr = dateTimeConverter.fromDateToShortDateString(date, time_zone)
        val timeStr = dateTimeConverter.fromDateToTime(date, time_zone)
        return activity.getString(
            R.string.activity_site_list_booking_reminder_format,
            dateStr,
            timeStr,
            product_name
        )
    }

    override fun onClick() {
        activity.startActivity(BookingDetailsActivity::class){
            putObjectExtra("booking", booking.copy())
        }
    }
}

/*
 * Groups the booking times available on one date.
 */
package com.zennovex.zennovex.models

import com.zennovex.zennovex.utils.DateTimeConverter

data class BookingTimeslot (
        val date: String = "",
        val timeslots: List<BookingTime> = arrayListOf()
) {
    /**
     * A blank date returns an empty string rather than calling DateTimeConverter's formatter.
     */
    fun getDateToShow(): String = if (date.isBlank()) "" else DateTimeConverter().fromDateStringToLocalizedPrettyDateWithDayOfWeek(date)
}

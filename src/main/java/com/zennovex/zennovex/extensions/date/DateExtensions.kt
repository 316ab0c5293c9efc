/*
 * Formats dates with the default locale's styles and shifts them by calendar days or months,
 * returning a new Date and leaving the receiver unchanged.
 */
package com.zennovex.zennovex.extensions.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Date.formatSimple(): String {
    val df = SimpleDateFormat.getDateInstance()

    return df.format(this)
}

fun Date.formatSimpleWithTime(): String {
    val df = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT)

    return df.format(this)
}

fun Date.addDays(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DATE, days);

    return calendar.time
}

fun Date.addMonths(months: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Calendar.add clamps overflowing days: January 31 plus one month gives the last day of
    // February.
    calendar.add(Calendar.MONTH, months);

    return calendar.time
}

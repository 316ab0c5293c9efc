/*
 * Converts between Date, Calendar and text using fixed patterns and locale styles. Every method
 * builds a new formatter or Calendar, sets the passed time zone (UTC by default), then formats or
 * parses once, so no formatter state is shared between calls. The companion object holds the
 * patterns and DateFormat styles that all methods read. The weekday-and-date method parses and
 * then formats in the same zone, so the weekday and date it prints belong to the day written in
 * the input.
 */
package com.zennovex.zennovex.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateTimeConverter {
    companion object Format {
        val shortWeekdayFormatPattern = "EEE"
        val fullWeekdayFormatPattern = "EEEE"
        val dayOfMonthFormatPattern = "d"
        val monthFormatPattern = "MMM"
        val dateFormatPattern = "yyyy-MM-dd"
        val shortDateFormatPattern = "d.M"
        /**
         * The offset is quoted literal text, so formatting always writes +00:00 even for a non-UTC
         * zone, and parsing needs that exact text while reading the fields in the given zone.
         */
        val isoZeroDateTimeFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'"
        val isoUTCDateTimeFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * These are DateFormat style constants rather than patterns, and the date and time
         * instances built from them follow the default locale.
         */
        val dayFormatPattern = DateFormat.MEDIUM
        val timeFormatPattern = DateFormat.SHORT
    }

    fun fromDateToZeroDateTimeString(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        val sdf = SimpleDateFormat(isoZeroDateTimeFormatPattern)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    @Throws(ParseException::class)
    fun fromUTCDateTimeStringToDate(dateTimeString: String, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val sdf = SimpleDateFormat(isoUTCDateTimeFormatPattern)
        sdf.timeZone = timeZone
        // parse throws ParseException on text that does not match the pattern.
        return sdf.parse(dateTimeString)!!
    }

    fun fromZeroDateTimeStringToDate(dateTimeString: String, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val sdf = SimpleDateFormat(isoZeroDateTimeFormatPattern)
        sdf.timeZone = timeZone
        return sdf.parse(dateTimeString)!!
    }

    /**
     * Only hour and minute are set, from the parts around the colon, so "07:30" gives 7 and 30.
     * The date, seconds and milliseconds keep the current time's values, and text without a colon
     * makes time[1] throw.
     */
    fun from24HourTimeStringToCalendar(timeString: String, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Calendar {
        val calendar = Calendar.getInstance(timeZone)
        val time = timeString.split(":")
        calendar[Calendar.HOUR_OF_DAY] = time[0].toInt()
        calendar[Calendar.MINUTE] = time[1].toInt()
        return calendar
    }

    fun fromDateToTime(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        val timeFormat = DateFormat.getTimeInstance(timeFormatPattern)
        timeFormat.timeZone = timeZone
        return timeFormat.format(date)
    }

    fun fromDateStringToDate(dateString: String, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val sdf = SimpleDateFormat(dateFormatPattern)
        sdf.timeZone = timeZone
        return sdf.parse(dateString)!!
    }

    fun fromDateStringToLocalizedPrettyDateWithDayOfWeek(dateString: String, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        // Parses in the same timeZone that is used for formatting.
        val date = fromDateStringToDate(dateString, timeZone)
        return fromDateToPrettyDayOfWeek(date, timeZone) + ' ' + fromDateToLocalizedPrettyDate(date, timeZone)
    }

    fun fromDateToDayOfMonth(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        val sdf = SimpleDateFormat(dayOfMonthFormatPattern)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    fun fromDateToMonth(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        val sdf = SimpleDateFormat(monthFormatPattern)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    fun fromDateToShortDateString(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        // The pattern d.M has no padding, so day 5 of month 3 prints 5.3.
        val sdf = SimpleDateFormat(shortDateFormatPattern)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    fun fromDateToPrettyShortDayOfWeek(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        val sdf = SimpleDateFormat(shortWeekdayFormatPattern)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    fun fromDateToPrettyDayOfWeek(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        val sdf = SimpleDateFormat(fullWeekdayFormatPattern)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    fun fromDateToLocalizedPrettyDate(date: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        val dateFormat = DateFormat.getDateInstance(dayFormatPattern)
        dateFormat.timeZone = timeZone
        return dateFormat.format(date)
    }
}

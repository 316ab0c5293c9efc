package com.zennovex.zennovex.models

import java.util.Calendar

/**
 * A day of an opening-hours range; calendarDay is the java.util.Calendar constant that indexes
 * DateFormatSymbols.shortWeekdays.
 */
enum class DayOfWeek(val calendarDay: Int) {
    /**
     * Use calendarDay, not ordinal. Monday has ordinal 0 but calendarDay 2, and Sunday has
     * calendarDay 1.
     */
    Monday(Calendar.MONDAY),
    Tuesday(Calendar.TUESDAY),
    Wednesday(Calendar.WEDNESDAY),
    Thursday(Calendar.THURSDAY),
    Friday(Calendar.FRIDAY),
    Saturday(Calendar.SATURDAY),
    Sunday(Calendar.SUNDAY)
}

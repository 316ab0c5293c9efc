/*
 * Opening span from one day and hour to another, with hours kept as unparsed strings.
 */
package com.zennovex.zennovex.models

data class OpenHours (
    val fromDay: DayOfWeek,
    val fromHour: String,
    val toDay: DayOfWeek,
    val toHour: String
)

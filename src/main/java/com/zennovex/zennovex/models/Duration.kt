/*
 * Splits a millisecond count into day, hour, minute and second parts and formats them as a
 * localized string.
 */
package com.zennovex.zennovex.models

import android.content.Context
import com.zennovex.zennovex.R

data class Duration(val totalMillis: Int) {
    val seconds: Int
        get() = totalMillis / 1000 % 60

    val minutes: Int
        get() = totalMillis / (60 * 1000) % 60

    val hours: Int
        get() = totalMillis / (60 * 60 * 1000) % 24

    val days: Int
        get() = totalMillis / (24 * 60 * 60 * 1000)

    /**
     * Uses the format of the largest non-zero part. For example, 3,725,000 ms gives 1 hour, 2
     * minutes and 5 seconds, so the hours string is used.
     */
    fun localizedDuration(context: Context) = when {
        days > 0 -> context.getString(R.string.common_duration_days, days, hours, minutes, seconds)
        hours > 0 -> context.getString(R.string.common_duration_hours, hours, minutes, seconds)
        minutes > 0 -> context.getString(R.string.common_duration_minutes, minutes, seconds)
        else -> context.getString(R.string.common_duration_seconds, seconds)
    }
}

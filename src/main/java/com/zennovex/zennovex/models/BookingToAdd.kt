/*
 * Holds the fields for a booking to create; only notes may be left out, and it defaults to null.
 */
package com.zennovex.zennovex.models

data class BookingToAdd (
    val vehicleId: Int,
    val start: String,
    val pickup: String,
    val resourceNumber: String,
    val notes: String? = null,
)

/*
 * Start and end strings plus a resource number; all default to empty strings, so a no-argument
 * construction is possible.
 */
package com.zennovex.zennovex.models

data class BookingTime(
    val start: String = "",
    val end: String = "",
    val resourceNumber: String = "",
)

/*
 * Describes a booking of a vehicle and bookable product, defaulting id to -1 and strings to empty.
 */
package com.zennovex.zennovex.models

data class Booking(val id: Int = -1,
                   val vehicle: Vehicle = Vehicle(),
                   val start: String = "",
                   val pickup: String = "",
                   val notes: String? = null,
                   val resourceNumber: String = "",
                   val bookingProduct: BookableProduct = BookableProduct())

/*
 * Ordered booking steps whose num is one more than the ordinal, with count giving the number of
 * steps.
 */
package com.zennovex.zennovex.view_models.booking

enum class BookingStage(val num: Int) {
    VEHICLE(1),
    PRODUCT(2),
    RESERVATION_TIME(3),
    ADDITIONAL_DETAILS(4),
    CONFIRMATION(5);

    companion object {
        fun count() = values().size
    }
}

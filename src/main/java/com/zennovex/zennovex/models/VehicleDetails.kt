/*
 * Holds descriptive vehicle attributes. The defaults are empty strings, year zero and a
 * non-temporary plate, so a default instance holds no nulls.
 */
package com.zennovex.zennovex.models

data class VehicleDetails (
        val originalLicensePlate: String? = "",
        val licensePlateVerticalLetters: String? = "",	// Plate letters in vertical format
        val licensePlateIsTemporary: Boolean = false,
        val model: String? = "",
        val make: String? = "",
        val year: Int? = 0,
        val color: String? = "",
        val state: String? = ""
)

/*
 * Holds a latitude and longitude pair and builds a new Android Location from them on every access.
 */
package com.zennovex.zennovex.activities.login

import android.location.Location

data class EstimatedLocation(val lat: Double, val lng: Double) {
    val asLocation: Location get() = Location("").apply {
        latitude = this@EstimatedLocation.lat
        longitude = this@EstimatedLocation.lng
    }
}

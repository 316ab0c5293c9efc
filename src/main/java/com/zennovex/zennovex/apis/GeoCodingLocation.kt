/*
 * Latitude and longitude of a geocoded point; either may be null.
 */
package com.zennovex.zennovex.apis

data class GeoCodingLocation(
    val lat: Double?,
    val lng: Double?
)

/*
 * Geometry part of a geocoding match, holding an optional point.
 */
package com.zennovex.zennovex.apis

data class GeoCodingGeometry(
    val location: GeoCodingLocation?
)

/*
 * One geocoding match; only its geometry is mapped here.
 */
package com.zennovex.zennovex.apis

data class GeoCodingResultItem(
    val geometry: GeoCodingGeometry?
)

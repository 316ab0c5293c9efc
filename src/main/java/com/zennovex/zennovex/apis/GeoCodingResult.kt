/*
 * Top-level geocoding reply; results may be null as well as empty.
 */
package com.zennovex.zennovex.apis

data class GeoCodingResult (
    val results: List<GeoCodingResultItem>?
)

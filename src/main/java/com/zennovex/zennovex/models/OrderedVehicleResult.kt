/*
 * Wraps a nullable vehicle list that defaults to empty when omitted.
 */
package com.zennovex.zennovex.models

data class OrderedVehicleResult(
        val results: List<Vehicle>? = mutableListOf()
)

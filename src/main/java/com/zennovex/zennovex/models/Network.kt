/*
 * Immutable network record with a numeric id, a name and an optional logo URL.
 */
package com.zennovex.zennovex.models

data class Network(
    val id: Int,
    val name: String,
    val logoUrl: String?
)

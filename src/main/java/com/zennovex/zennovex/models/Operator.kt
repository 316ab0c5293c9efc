/*
 * Describes an operator by a required id, with optional text, links and nested contact details.
 */
package com.zennovex.zennovex.models

data class Operator(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val logoUrl: String? = null,
    val eulaUrl: String? = null,
    val details: OperatorDetails? = null
)

/*
 * Holds the optional phone number and email used in Operator.details, both defaulting to null.
 */
package com.zennovex.zennovex.models

data class OperatorDetails(
    val phoneNumber: String? = null,
    val email: String? = null
)

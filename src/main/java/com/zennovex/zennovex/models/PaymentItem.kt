/*
 * Describes one line item of a payment by id and an optional description.
 */
package com.zennovex.zennovex.models

data class PaymentItem(
    val id: String,
    val description: String? = null
)

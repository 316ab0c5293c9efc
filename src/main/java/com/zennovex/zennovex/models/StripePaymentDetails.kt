/*
 * Carries a Stripe payment id plus optional client secret and payment method.
 */
package com.zennovex.zennovex.models

data class StripePaymentDetails (
    val id : String,
    val client_secret : String? = null,
    val payment_method: String? = null
)

/*
 * Pairs a Braintree client token with an optional nonce, and the first-payment flag defaults to
 * true.
 */
package com.zennovex.zennovex.models

data class BraintreePaymentDetails(
    val clientToken: String,
    val paymentMethodNonce: String? = null,
    val isFirstPaymentForPaymentMethod: Boolean = true,
)

/*
 * Holds one flag saying whether a Braintree payment attempt was authenticated.
 */
package com.zennovex.zennovex.models

data class BraintreePaymentAttempt(
    val authenticated: Boolean,
)

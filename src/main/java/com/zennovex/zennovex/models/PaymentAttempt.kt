/*
 * Carries a payment attempt whose only field, the Braintree attempt, may be null.
 */
package com.zennovex.zennovex.models

data class PaymentAttempt(
    val braintree: BraintreePaymentAttempt?,
)

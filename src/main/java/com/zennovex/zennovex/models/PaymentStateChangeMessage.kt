/*
 * Pairs a numeric id with a payment state for state change messages.
 */
package com.zennovex.zennovex.models

data class PaymentStateChangeMessage(val id: Int, val state: PaymentState)

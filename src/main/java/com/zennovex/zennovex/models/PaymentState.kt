/*
 * Lists the states a payment can be in; declaration order fixes each constant's ordinal.
 */
package com.zennovex.zennovex.models

enum class PaymentState {
    Pending,
    Authorizing,
    Authorized,
    Attempting,
    Authenticating,
    InvoiceSent,
    Captured,
    Closed,
    Refunded
}

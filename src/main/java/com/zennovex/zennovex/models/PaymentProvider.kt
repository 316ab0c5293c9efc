/*
 * Lists the payment providers that verification records and requests can name.
 */
package com.zennovex.zennovex.models

enum class PaymentProvider {
    Stripe, TrustPoint, ManualInvoice, Braintree, Swedbank
}

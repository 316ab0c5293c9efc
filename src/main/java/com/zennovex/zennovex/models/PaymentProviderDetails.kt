/*
 * Holds optional details for each provider; Swedbank is the only entry and defaults to null.
 */
package com.zennovex.zennovex.models

data class PaymentProviderDetails(
    val Swedbank: SwedbankPaymentProviderDetails? = null)

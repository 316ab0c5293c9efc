/*
 * Nullable card fields that each default to null; BraintreePaymentMethodDetails reads them.
 */
package com.zennovex.zennovex.models

internal data class BraintreePaymentMethodDetailsCard(
    val cardType: String? = null,
    val last4: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
)

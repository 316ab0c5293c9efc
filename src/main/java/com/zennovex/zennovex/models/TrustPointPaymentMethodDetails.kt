/*
 * Card details of a payment method as read by Gson, with the JSON key last4 filling last4digits.
 */
package com.zennovex.zennovex.models

import com.google.gson.annotations.SerializedName

internal data class TrustPointPaymentMethodDetails(
    override val cardType: String? = null,
    @SerializedName("last4")
    override val last4digits: String? = null,
    override val expirationMonth: String? = null,
    override val expirationYear: String? = null) : PaymentMethodDetails() {
    /**
     * Not a constructor parameter, so instances built in code get null.
     */
    override val id: String? = null
}

/*
 * Holds one payment's amounts as strings, its state and an untyped JSON details object, and
 * derives typed views from them each time they are read. The three flags each compare the state
 * against one PaymentState value. The three provider getters all parse the same details object,
 * each into a different class.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject
import com.zennovex.zennovex.utils.Json
import java.math.BigDecimal
import java.util.Date

data class Payment(
    val id: Int,
    val paymentMethodId: String? = null,
    val authorizedAt: Date? = null,
    val state: PaymentState? = null,
    val currency: String? = null,
    val subtotal: String? = null,
    val surcharge: String? = null,
    val discount: String? = null,
    val applicationFee: String? = null,
    val total: String? = null,
    val tax: String? = null,
    val description: String? = null,
    val items: List<PaymentItem>? = null,
    val paymentMethod: PaymentMethod? = null,
    val details: JsonObject? = null
) {
    val requiresAuthentication: Boolean get() = state == PaymentState.Authenticating
    val requiresAuthorization: Boolean get() = state == PaymentState.Authorizing
    val isRefund: Boolean get() = state == PaymentState.Refunded

    val stripePaymentDetails: StripePaymentDetails?
        get() = Json.parse(details, StripePaymentDetails::class.java)
    val braintreePaymentDetails: BraintreePaymentDetails?
        get() = Json.parse(details, BraintreePaymentDetails::class.java)
    val swedbankPaymentDetails: SwedbankPaymentDetails?
        get() = Json.parse(details, SwedbankPaymentDetails::class.java)

    /**
     * A null or unparsable total yields zero, so "12.50" gives 12.50 while "abc" gives 0.
     */
    val totalAsBigDecimal: BigDecimal
        get() = total?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

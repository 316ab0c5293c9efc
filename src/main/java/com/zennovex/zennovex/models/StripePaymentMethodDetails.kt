/*
 * Adapts Stripe card data to PaymentMethodDetails, reading each card field from its top-level
 * value first and falling back to the nested card object when that value is null.
 */
package com.zennovex.zennovex.models

import com.google.gson.annotations.SerializedName

internal data class StripePaymentMethodDetails(
    private val stripeToken: String?,
    private val brand: String? = null,
    @SerializedName("exp_month") private val expMonth: Int? = null,
    @SerializedName("exp_year") private val expYear: Int? = null,
    private val last4: String? = null,
    private val card: StripeCard? = null,
    override val id: String? = null
) : PaymentMethodDetails() {

    override val cardType: String?
        get() = brand ?: card?.brand

    /**
     * The top-level month wins, so expMonth 3 gives "3" whatever the card holds; if both are null
     * the result is null.
     */
    override val expirationMonth: String?
        get() = expMonth?.toString() ?: card?.exp_month?.toString()

    override val expirationYear: String?
        get() = expYear?.toString() ?: card?.exp_year?.toString()

    override val last4digits: String?
        get() = last4 ?: card?.last4

    override fun toString(): String = toStringImpl()
}

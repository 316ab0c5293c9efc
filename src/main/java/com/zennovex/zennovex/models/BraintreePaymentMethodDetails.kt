/*
 * Adapts a Braintree nonce and an optional card to PaymentMethodDetails, reading each card field
 * through the nullable card, so a missing card gives null for all four.
 */
package com.zennovex.zennovex.models

internal data class BraintreePaymentMethodDetails(
    private val paymentMethodNonce: String?,
    private val card: BraintreePaymentMethodDetailsCard? = null,
): PaymentMethodDetails() {
    /**
     * Never assigned, so id is always null.
     */
    override val id: String? = null

    override val cardType: String? get() {
        return card?.cardType
    }

    override val last4digits: String? get() {
        return card?.last4
    }

    override val expirationMonth: String? get() {
        return card?.expirationMonth
    }

    override val expirationYear: String? get() {
        return card?.expirationYear
    }

    /**
     * Replaces the generated data-class toString, which would list the nonce and card, with the
     * base class's toStringImpl.
     */
    override fun toString(): String {
        return toStringImpl()
    }
}

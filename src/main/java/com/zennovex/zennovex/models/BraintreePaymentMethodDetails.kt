package com.zennovex.zennovex.models

/**
 * All card getters return null when no card is attached.
 */
internal data class BraintreePaymentMethodDetails(
    private val paymentMethodNonce: String?,
    private val card: BraintreePaymentMethodDetailsCard? = null,
): PaymentMethodDetails() {
    /**
     * Never assigned here, so getId returns null unless set elsewhere in this class.
     */
    private var id: String? = null

    override fun getCardType(): String? {
        return card?.cardType
    }

    override fun getLast4digits(): String? {
        return card?.last4
    }

    override fun getExpirationMonth(): String? {
        return card?.expirationMonth
    }

    override fun getExpirationYear(): String? {
        return card?.expirationYear
    }

    override fun getId(): String? {
        return id
    }

    /**
     * Delegates to the shared base formatter instead of the generated data-class string.
     */
    override fun toString(): String {
        return toStringImpl()
    }
}

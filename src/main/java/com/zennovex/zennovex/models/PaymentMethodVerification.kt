/*
 * A verification record whose verified flag follows verifiedAt and whose external id comes from
 * nested payment order JSON.
 */
package com.zennovex.zennovex.models

import java.util.Date

data class PaymentMethodVerification(
    val id: Int,
    val provider: PaymentProvider,
    val details: SwedbankPaymentDetails,
    val verifiedAt: Date? = null
) {
    val isVerified: Boolean
        get() = verifiedAt != null

    /**
     * Throws when details.paymentOrder is null.
     */
    val externalId: String
        get() = details.paymentOrder!!.get("paymentOrder").asJsonObject.get("id").asString
}

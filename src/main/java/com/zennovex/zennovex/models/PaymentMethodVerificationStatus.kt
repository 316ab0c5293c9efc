/*
 * Holds only the external id that identifies a verification.
 */
package com.zennovex.zennovex.models

data class PaymentMethodVerificationStatus(
    val externalId: String
) {
}

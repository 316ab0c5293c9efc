/*
 * Holds receipt preferences, with delivery falling back to the platform default when not given.
 */
package com.zennovex.zennovex.models

data class PaymentCustomerDetails(
    val receiptDeliveryMethod: ReceiptDeliveryMethod? = ReceiptDeliveryMethod.PlatformDefault,
)

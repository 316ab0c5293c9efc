/*
 * Requires a product identifier; the site, coupon, payment details and downgrade flag are optional
 * and default to null.
 */
package com.zennovex.zennovex.models

data class OperationPermissionUpgrade(
    val productId: Int,
    val primarySiteId: Int? = null,
    val coupon: String? = null,
    val paymentProviderDetails: PaymentProviderDetails? = null,
    val downgradeImmediately: Boolean? = null
)

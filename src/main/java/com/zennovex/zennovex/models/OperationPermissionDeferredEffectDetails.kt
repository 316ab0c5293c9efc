/*
 * Holds a product and primary site identifier, plus an optional coupon identifier.
 */
package com.zennovex.zennovex.models

data class OperationPermissionDeferredEffectDetails(
    val productId: Int,
    val primarySiteId: Int,
    val couponId: Int? = null
)

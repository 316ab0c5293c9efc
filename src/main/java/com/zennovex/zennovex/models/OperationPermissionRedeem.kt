/*
 * Carries a single coupon name as a non-nullable string.
 */
package com.zennovex.zennovex.models

data class OperationPermissionRedeem(
    val couponName: String
)

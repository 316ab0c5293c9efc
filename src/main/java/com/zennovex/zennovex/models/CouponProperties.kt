package com.zennovex.zennovex.models

/**
 * Coupon properties containing discount details and configuration.
 *
 * @property id Coupon ID
 * @property name Human-readable coupon name
 * @property currency Currency code (e.g., "USD")
 * @property amountOff String representation of the amount-off discount
 * @property percentOff String representation of the percentage discount
 * @property fixedAmount String representation of the fixed discount amount
 * @property canUseWithoutPaymentMethod Whether coupon can be used without entering payment method
 * @property canOptOutOfAutoRenew Whether customer can opt out of auto-renewal with this coupon
 * @property products List of products eligible for this coupon
 * @property siteIds Site IDs this coupon applies to
 */
data class CouponProperties(
    val id: Int = 0,
    val name: String = "",
    val currency: String = "",
    val amountOff: String? = null,
    val percentOff: String? = null,
    val fixedAmount: String? = null,
    val canUseWithoutPaymentMethod: Boolean = false,
    val canOptOutOfAutoRenew: Boolean = false,
    val products: List<Product>? = null,
    val siteIds: List<Int>? = null,
) {
    /** Extracted IDs for quick membership checks. Derived from [products]. */
    val productIds: List<Int> by lazy { products?.map { it.id } ?: emptyList() }
}

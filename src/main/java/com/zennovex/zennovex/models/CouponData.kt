package com.zennovex.zennovex.models

/**
 * Coupon data: an optional coupon code with its properties.
 */
data class CouponData(
    val couponCode: String? = null,
    val properties: CouponProperties? = null
) {
    /**
     * Returns the coupon name, preferring properties.name over couponCode.
     */
    val name: String?
        get() = properties?.name ?: couponCode

    /**
     * Checks if the coupon is valid for a specific site ID.
     * Returns false if siteIds field is null or doesn't contain the site.
     */
    fun canUseOnSite(siteId: Int): Boolean {
        // Comparing with true folds null properties, null siteIds and a missing site into false,
        // so a coupon with no site list is never usable anywhere.
        return properties?.siteIds?.contains(siteId) == true
    }

}

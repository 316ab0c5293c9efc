/*
 * Names error keys that callers can pass to showErrorToast.
 */
package com.zennovex.zennovex.utils

enum class ErrorKey(val value: String) {
    PostalCode ("postalCode"),
    CouponInvalidSite("couponSelectedSiteIsInvalid"),
    CouponInvalidProduct("couponSelectedProductIsInvalid")
}

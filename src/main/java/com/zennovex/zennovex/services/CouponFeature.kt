/*
 * Holds mutable coupon properties, a read-only gift card, and a clear call.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.CouponProperties

interface CouponFeature {

    var couponProperties: CouponProperties?
    val giftCard: String?
    fun clear()

}

/*
 * Pairs a coupon name with an operator id as one value.
 */
package com.zennovex.zennovex.models

data class CustomerCoupon(val couponName: String, val operatorId: Int)

@file:JvmName("CouponPropertiesKt")

package com.zennovex.zennovex.models

/** Wraps properties in a CouponData without a coupon code. */
fun CouponProperties?.toCouponData(): CouponData? =
    this?.let { CouponData(properties = it) }

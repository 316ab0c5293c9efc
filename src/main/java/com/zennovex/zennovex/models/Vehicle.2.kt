package com.zennovex.zennovex.models

val Vehicle.makeAndModel: String
    get() {
        // A missing make or model leaves an empty part, so the result can be a lone space or have
        // a leading or trailing space.
        return "${details?.make ?: ""} ${details?.model ?: ""}"
    }

val Vehicle.yearAndColor: String
    get() {
        return "${details?.year ?: ""} ${details?.color ?: ""}"
    }

fun Vehicle.canCouponProductBeApplied(couponProduct: Product): Boolean {
    // A vehicle with no subscription or a cancelled one takes any pay-as-you-go or plan coupon.
    val vehicleCanBeAppliedTo = subscription == null || hasCancelledSubscription
    return when {
        couponProduct.isPayAsYouGo -> vehicleCanBeAppliedTo
        couponProduct.isPlan -> vehicleCanBeAppliedTo || subscription?.couponCanBeApplied(couponProduct.id) == true
        else -> true
    }
}

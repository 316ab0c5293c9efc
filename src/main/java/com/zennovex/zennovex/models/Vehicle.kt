/*
 * Models a customer's vehicle and works out which product currently applies to it. Valid
 * subscription permissions are filtered once, one subscription is picked from them, and `product`
 * falls back to the auto-purchase product, tagged as pay-as-you-go, when there is no subscription.
 * Coupon checks rely on the same subscription state.
 */
package com.zennovex.zennovex.models

import com.zennovex.zennovex.gson.SerializeNull

data class Vehicle(
        val id: Int? = null,
        val customerId: Int? = null,

        val licensePlate: String = "",

        val plateCountryCode: String? = "",

        val productConfiguration: ProductConfiguration? = null,
        val canEditPlate: Boolean? = null,

        val details: VehicleDetails? = VehicleDetails(),

        val permissions: List<OperationPermission>? = ArrayList(),

        // PAYG Autopurchase setting
        @SerializeNull
        val automaticPurchaseProductId: Int? = null,
        @SerializeNull
        val automaticPurchaseOperationId: Int? = null,
        @SerializeNull
        val automaticPurchasePrimarySiteId: Int? = null,
        val automaticPurchaseProduct: Product? = null,

        val nickname: String? = null
) {

    /**
     * Gson skips the transient delegate field. The list is computed once per instance and is empty
     * when permissions is null.
     */
    @delegate:Transient
    val validSubscriptions: List<OperationPermission> by lazy {
        permissions?.filter { it.isSubscription && it.isValid } ?: emptyList()
    }

    @delegate:Transient
    val subscription: OperationPermission? by lazy {
        // Prefers a non-cancelled valid subscription, for example [cancelled A, active B] gives B.
        // A cancelled one is still returned so hasCancelledSubscription can report it.
        validSubscriptions.firstOrNull { !it.isCancelled } ?: validSubscriptions.firstOrNull()
    }

    @delegate:Transient
    val paygProduct: Product? by lazy {
        // Returns a copy with the PayAsYouGo category name added, leaving automaticPurchaseProduct
        // itself unchanged.
        if (automaticPurchaseProduct != null && !automaticPurchaseProduct.isPayAsYouGo) {

            // Mark the auto-purchase product as pay-as-you-go
            val specialcategories = automaticPurchaseProduct.specialCategories ?: emptyList()
            automaticPurchaseProduct.copy(specialCategories = specialcategories + SpecialCategory.PayAsYouGo.name)

        } else {
            automaticPurchaseProduct
        }
    }

    val license: String
        get() = details?.originalLicensePlate ?: licensePlate

    val hasSubscription: Boolean
        get() = subscription != null

    val hasCancelledSubscription: Boolean
        get() = subscription?.isCancelled ?: false

    val isPayAsYouGo: Boolean
        get() = (subscription == null || hasCancelledSubscription) && automaticPurchaseProduct != null

    val product: Product?
        get() = subscription?.product ?: paygProduct

}

val Vehicle.makeAndModel: String
    get() {
        // Missing parts become empty strings, so null details give a single space.
        return "${details?.make ?: ""} ${details?.model ?: ""}"
    }

val Vehicle.yearAndColor: String
    get() {
        return "${details?.year ?: ""} ${details?.color ?: ""}"
    }

fun Vehicle.canCouponProductBeApplied(couponProduct: Product): Boolean {
    // Pay-as-you-go coupons need no active subscription, plan coupons also pass when the
    // subscription accepts their id, and any other product always passes.
    val vehicleCanBeAppliedTo = subscription == null || hasCancelledSubscription
    return when {
        couponProduct.isPayAsYouGo -> vehicleCanBeAppliedTo
        couponProduct.isPlan -> vehicleCanBeAppliedTo || subscription?.couponCanBeApplied(couponProduct.id) == true
        else -> true
    }
}

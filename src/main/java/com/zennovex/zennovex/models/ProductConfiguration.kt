/*
 * Immutable value holder in which every field has a default of null or false, so callers set only
 * what applies; data-class equality compares all eight fields.
 */
package com.zennovex.zennovex.models

data class ProductConfiguration(val productId: Int? = null,
                                val startOnVehicleRecognition: Boolean = false,
                                val defaultOperationId: Int? = null,
                                val vehicleId: Int? = null,
                                val coupon: String? = null,
                                val primarySiteId: Int? = null,
                                val doNotAutoRenewSubscription: Boolean? = null,
                                val paymentProviderDetails: PaymentProviderDetails? = null
)

/*
 * Groups the six bridge modules into one value so they can be passed around and registered
 * together.
 */
package com.zennovex.zennovex.react_native.bridges

data class ReactNativeBridges(
        val signupBridge: SignupBridge,
        val paymentHistory: PaymentHistoryBridge,
        val vehiclesBridge: VehiclesBridge,
        val zendeskChatBridge: ZendeskChatBridge,
        val sitesBridge: SitesBridge,
        val paymentMethodBridge: PaymentMethodBridge
)

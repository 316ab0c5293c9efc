/*
 * Flattens a ReactNativeBridges holder into a NativeModule list holding all six bridges in field
 * order.
 */
@file:JvmName("ReactNativeBridgesKt")

package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.NativeModule

fun ReactNativeBridges.toList(): List<NativeModule> {
    return listOf(signupBridge, paymentHistory, vehiclesBridge, zendeskChatBridge, sitesBridge, paymentMethodBridge)
}

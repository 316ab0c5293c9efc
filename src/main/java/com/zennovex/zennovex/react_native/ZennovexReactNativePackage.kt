package com.zennovex.zennovex.react_native

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.zennovex.zennovex.react_native.bridges.PaymentHistoryBridge
import com.zennovex.zennovex.react_native.bridges.PaymentMethodBridge
import com.zennovex.zennovex.react_native.bridges.ReactNativeBridges
import com.zennovex.zennovex.react_native.bridges.SignupBridge
import com.zennovex.zennovex.react_native.bridges.SitesBridge
import com.zennovex.zennovex.react_native.bridges.VehiclesBridge
import com.zennovex.zennovex.react_native.bridges.ZendeskChatBridge
import com.zennovex.zennovex.react_native.bridges.toList

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's React Native package: creates one instance of each bridge for the React context and
 * keeps them, so native screens subscribe to the same bridges the JS side calls.
 */
@Singleton
class ZennovexReactNativePackage @Inject constructor() : ReactPackage {

    private lateinit var bridges: ReactNativeBridges

    /**
     * The bridges of the current React context; only set once the instance manager has asked this
     * package for its modules.
     */
    fun getBridges(): ReactNativeBridges = bridges

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        bridges = ReactNativeBridges(
                signupBridge = SignupBridge(reactContext),
                paymentHistory = PaymentHistoryBridge(reactContext),
                vehiclesBridge = VehiclesBridge(reactContext),
                zendeskChatBridge = ZendeskChatBridge(reactContext),
                sitesBridge = SitesBridge(reactContext),
                paymentMethodBridge = PaymentMethodBridge(reactContext)
        )
        return bridges.toList()
    }

    /**
     * The app's React Native screens use no native views of its own.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}

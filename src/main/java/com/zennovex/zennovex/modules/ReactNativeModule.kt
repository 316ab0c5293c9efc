/*
 * Exposes React Native objects to Dagger as singletons: the bridges taken from the injected
 * package, and the ReactInstanceManager held by the application's React Native host.
 */
package com.zennovex.zennovex.modules

import com.facebook.react.ReactInstanceManager
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.react_native.ZennovexReactNativePackage
import com.zennovex.zennovex.react_native.bridges.ReactNativeBridges

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ReactNativeModule(private val application: ReactNativeApplicationBase) {

    @Provides
    @Singleton
    fun providesBridges(soPackage: ZennovexReactNativePackage): ReactNativeBridges {
        return soPackage.getBridges()
    }

    @Provides
    @Singleton
    fun providesReactInstanceManager(): ReactInstanceManager {
        // Read from the host on first injection, after which the singleton scope reuses that same
        // manager.
        return application.reactNativeHost.reactInstanceManager
    }

}

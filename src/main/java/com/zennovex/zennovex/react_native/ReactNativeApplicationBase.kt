/*
 * Gives the application one React Native host whose only package is the injected soPackage and
 * whose developer support follows the app's debuggable flag.
 */
package com.zennovex.zennovex.react_native

import android.content.pm.ApplicationInfo
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.zennovex.zennovex.application.ZennovexApplicationBase

import javax.inject.Inject

/**
 * Application base that hosts React Native: its host's instance manager has the app's package,
 * which the subclass's injection must set before the manager is first asked for.
 */
abstract class ReactNativeApplicationBase : ZennovexApplicationBase() {

    @Inject protected lateinit var soPackage: ZennovexReactNativePackage

    val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(soPackage)

        // A bare this here would be the host, so the qualified this reads the application's info;
        // any set FLAG_DEBUGGABLE bit turns developer support on.
        override fun getUseDeveloperSupport(): Boolean =
            (this@ReactNativeApplicationBase.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}

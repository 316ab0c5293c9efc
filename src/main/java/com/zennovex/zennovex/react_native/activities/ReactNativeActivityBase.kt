/*
 * Screens built on this class share the application's ReactInstanceManager and soPackage through
 * injection: createView mounts a ReactRootView on that manager, and the resume, pause and destroy
 * callbacks keep the manager told which activity hosts it and where unhandled back presses go.
 */
package com.zennovex.zennovex.react_native.activities

import android.os.Bundle

import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.react_native.ZennovexReactNativePackage
import com.zennovex.zennovex.react_native.bridges.ReactNativeBridges

import javax.inject.Inject

/**
 * Base of the screens drawn by React Native: shows the JS app at the subclass's initial route, with
 * the deep link it was started with, and hands the subclass the bridges once they exist, to
 * subscribe to their events.
 */
abstract class ReactNativeActivityBase : BaseActivity(), DefaultHardwareBackBtnHandler {
    companion object {
        const val MAIN_COMPONENT_NAME = "Zennovex"
        const val PROP_INITIAL_ROUTE_NAME = "initialRouteName"
    }

    @Inject protected lateinit var reactInstanceManager: ReactInstanceManager
    @Inject protected lateinit var soPackage: ZennovexReactNativePackage

    /**
     * Null until createView runs and again after onDestroy, hence the safe call there.
     */
    private var reactRootView: ReactRootView? = null

    protected val bridges: ReactNativeBridges get() = soPackage.getBridges()

    /**
     * The JS screen to open first; null leaves the choice to the JS app.
     */
    protected open fun getInitialRouteName(): String? = null

    /**
     * Runs on every onCreate, so an activity recreated after a configuration change subscribes
     * again for its new instance.
     */
    protected abstract fun initBridges(bridges: ReactNativeBridges)

    override fun onCreate(savedInstanceState: Bundle?) {
        // createView, run by super.onCreate, starts the React application, which makes the
        // bridges.
        super.onCreate(savedInstanceState)
        initBridges(bridges)
    }

    override fun createView() {
        val rootView = ReactRootView(this)
        rootView.startReactApplication(reactInstanceManager, MAIN_COMPONENT_NAME, Bundle().apply {
            putString(PROP_INITIAL_ROUTE_NAME, getInitialRouteName())
            putString(EXTRA_IN_DEEP_LINK, intent.getStringExtra(EXTRA_IN_DEEP_LINK))
        })
        setContentView(rootView)
        reactRootView = rootView
    }

    override fun onResume() {
        super.onResume()
        // Passing this activity as the default back handler is what lets the manager hand unused
        // back presses to invokeDefaultOnBackPressed.
        reactInstanceManager.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager.onHostPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        reactRootView?.unmountReactApplication()
        reactRootView = null
        // onHostDestroy clears the manager's activity only when this one is still current, so a
        // newer screen that has already resumed keeps its place.
        reactInstanceManager.onHostDestroy(this)
    }

    /**
     * The back press goes to the JS side first, which hands it back through
     * invokeDefaultOnBackPressed when it does not take it.
     */
    override fun onBackPressed() {
        reactInstanceManager.onBackPressed()
    }

    override fun invokeDefaultOnBackPressed() {
        // Goes straight to the platform's back handling; calling this class's onBackPressed here
        // would send the press back to the manager in a loop.
        super.onBackPressed()
    }
}

/*
 * Lets JavaScript ask native code to reload vehicles or go back, emitting Unit events that
 * subscribers receive on the Android main thread.
 */
package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class VehiclesBridge(reactContext: ReactApplicationContext) : BridgeBase(reactContext) {
    // Observables
    private val onShouldLoadVehiclesSubject = PublishSubject.create<Unit>()
    /**
     * asObservable hides the subject so outside code cannot emit.
     */
    val onShouldLoadVehicles: Observable<Unit> = onShouldLoadVehiclesSubject
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())

    @ReactMethod
    fun goBack() {
        Timber.d("goBack() ")
        onGoBackSubject.onNext(Unit)
    }

    @ReactMethod
    fun shouldReloadVehicles() {
        // Feeds onShouldLoadVehicles; unlike goBack, this call is not logged.
        onShouldLoadVehiclesSubject.onNext(Unit)
    }

    override fun getName(): String {
        return "VehiclesBridge"
    }
}

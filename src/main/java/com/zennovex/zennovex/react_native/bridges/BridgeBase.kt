/*
 * Shared base for the bridge modules: subclasses push go-back events into a protected subject that
 * screens observe.
 */
package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

abstract class BridgeBase(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    protected val onGoBackSubject = PublishSubject.create<Unit>()
    /**
     * Delivery is moved to the Android main thread.
     */
    val onGoBack: Observable<Unit> = onGoBackSubject.observeOn(AndroidSchedulers.mainThread())
}

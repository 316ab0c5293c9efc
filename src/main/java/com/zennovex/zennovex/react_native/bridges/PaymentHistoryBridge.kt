/*
 * Exposes two React Native methods, go back and edit billing, that become Unit events which native
 * subscribers receive on the Android main thread.
 */
package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class PaymentHistoryBridge(reactContext: ReactApplicationContext) : BridgeBase(reactContext) {
    // Observables
    private val onEditBillingSubject = PublishSubject.create<Unit>()
    val onEditBilling: Observable<Unit> = onEditBillingSubject.observeOn(AndroidSchedulers.mainThread())

    @ReactMethod
    fun goBack() {
        Timber.d("goBack() ")
        // Goes through the inherited subject, so subscribers of onGoBack from BridgeBase see it.
        onGoBackSubject.onNext(Unit)
    }

    @ReactMethod
    fun editBilling() {
        Timber.d("editBilling()")
        onEditBillingSubject.onNext(Unit)
    }

    override fun getName(): String {
        return "PaymentHistoryBridge"
    }
}

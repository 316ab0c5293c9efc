/*
 * Relays card details from JavaScript to native code as a CreditCard plus the caller's Promise, so
 * a native subscriber can settle the JavaScript call. Both React methods feed one subject and
 * differ only in whether a zip code is set.
 */
package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class PaymentMethodBridge(reactContext: ReactApplicationContext) : BridgeBase(reactContext) {
    /**
     * Nothing in this file resolves or rejects the Promise; that is left to whoever handles the
     * event.
     */
    data class PaymentMethodData(val creditCard: CreditCardViewModel.CreditCard, val result: Promise)

    // Observables
    private val onCreatePaymentMethodTokenSubject = PublishSubject.create<PaymentMethodData>()
    val onCreatePaymentMethodToken: Observable<PaymentMethodData> = onCreatePaymentMethodTokenSubject
            .observeOn(AndroidSchedulers.mainThread())

    @ReactMethod
    fun createPaymentMethodToken(expMonth: Int, expYear: Int, cvc: String, number: String, result: Promise) {
        // PublishSubject replays nothing, so a subscriber must be attached before JavaScript calls
        // this, or the card and its Promise are dropped.
        onCreatePaymentMethodTokenSubject.onNext(PaymentMethodData(
                CreditCardViewModel.CreditCard(cardNumber = number, expMonth = expMonth, expYear = expYear, securityCode = cvc), result
        ))
    }

    @ReactMethod
    fun createPaymentMethodTokenZip(expMonth: Int, expYear: Int, cvc: String, number: String, zip: String, result: Promise) {
        // Same stream as the method without zip, so one subscriber handles both.
        onCreatePaymentMethodTokenSubject.onNext(PaymentMethodData(
                CreditCardViewModel.CreditCard(cardNumber = number, expMonth = expMonth, expYear = expYear, securityCode = cvc, zipCode = zip), result
        ))
    }

    override fun getName(): String {
        return "PaymentMethodBridge"
    }
}

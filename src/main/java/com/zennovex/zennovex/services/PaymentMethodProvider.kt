/*
 * Declares the contract each payment backend implements: creating a payment method or a signup
 * payment method from PaymentMethodData within an activity. Provider details and the two
 * verification calls have defaults, so a backend only overrides them when it supports them.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.PaymentProviderDetails
import com.zennovex.zennovex.models.SignupPaymentMethod
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType

import rx.Observable

interface PaymentMethodProvider {
    fun createPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<PaymentMethod>

    fun createSignupPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<SignupPaymentMethod>

    /**
     * Defaults to null, so a provider that doesn't override it adds no details to a purchase.
     */
    val paymentProviderDetails: PaymentProviderDetails? get() = null

    /**
     * By default this throws UnsupportedOperationException; only providers that override it and
     * checkVerificationStatus support verification.
     */
    fun createPaymentMethodVerification(instrumentType: SwedbankPaymentInstrumentType): Observable<PaymentMethodVerification> {
        throw UnsupportedOperationException()
    }

    fun checkVerificationStatus(verification: PaymentMethodVerification): Observable<PaymentMethodVerification> {
        throw UnsupportedOperationException()
    }
}

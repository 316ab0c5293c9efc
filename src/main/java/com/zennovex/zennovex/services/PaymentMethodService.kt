/*
 * Defines the app-facing payment operations: creating payment methods and Stripe tokens, listing,
 * attempting and capturing payments, streaming state changes for one payment, and verifying
 * payment methods. The implementation sends the method and verification calls to one configured
 * provider, and the payment calls to the payment API and a socket.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.PaymentProviderDetails
import com.zennovex.zennovex.models.PaymentState
import com.zennovex.zennovex.models.PaymentStateChangeMessage
import com.zennovex.zennovex.models.SignupPaymentMethod
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.view_models.user.CreditCardViewModel

import rx.Observable

interface PaymentMethodService {
    /**
     * These are the details attached to a product purchase, and they may be null when the provider
     * supplies none.
     */
    val paymentProviderDetailsForPurchase: PaymentProviderDetails?

    fun createPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<PaymentMethod>

    fun createStripePaymentMethodToken(card: CreditCardViewModel.CreditCard, activity: BaseActivity): Observable<String>

    fun createSignupPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<SignupPaymentMethod>

    fun listPayments(vararg includedStates: PaymentState): Observable<List<Payment>>

    fun capturePayment(payment: Payment): Observable<Payment>

    fun attemptPayment(payment: Payment, authenticated: Boolean): Observable<Payment>

    /**
     * Emits only messages whose id equals paymentId, and keeps emitting until unsubscribed.
     */
    fun listenPaymentChanges(paymentId: Int): Observable<PaymentStateChangeMessage>

    fun createPaymentMethodVerification(instrumentType: SwedbankPaymentInstrumentType): Observable<PaymentMethodVerification>

    fun checkVerificationStatus(verification: PaymentMethodVerification): Observable<PaymentMethodVerification>
}

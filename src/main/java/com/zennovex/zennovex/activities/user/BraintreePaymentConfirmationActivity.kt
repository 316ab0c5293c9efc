/*
 * Runs Braintree 3D Secure verification for a payment received through the intent, then reports
 * the outcome as the activity result. Its overrides build the clients from the payment's client
 * token, make an unauthenticated payment attempt that refreshes the stored payment, and start
 * verification. The listener callbacks then either retry the payment as authenticated and finish
 * with RESULT_OK, or finish with an error or cancellation.
 */
package com.zennovex.zennovex.activities.user

import android.content.Intent

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecureListener
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult
import com.braintreepayments.api.UserCanceledException
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.models.BraintreePaymentDetails
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent

import rx.Observable

class BraintreePaymentConfirmationActivity : PaymentConfirmationActivityBase(), ThreeDSecureListener {
    @IntentExtra("authenticatingPayment")
    @Persistent
    private var authenticatingPayment: Payment? = null
        set(value) {
            field = value
            // Cached details belong to the previous payment
            braintreeDetailsField = null
        }

    /**
     * Throws if no payment was supplied through the intent or restored.
     */
    override val payment: Payment get() = authenticatingPayment!!

    private lateinit var braintreeClient: BraintreeClient
    private lateinit var threeDSecureClient: ThreeDSecureClient

    private var braintreeDetailsField: BraintreePaymentDetails? = null

    /**
     * Computed on first read and then cached; reassigning the payment clears the cache, so after
     * attemptPayment the nonce and token come from the latest payment. Throws if the payment or
     * its Braintree details are null.
     */
    private val braintreeDetails: BraintreePaymentDetails get() = braintreeDetailsField ?:
        authenticatingPayment?.braintreePaymentDetails!!.also { braintreeDetailsField = it }

    private val clientToken get() = braintreeDetails.clientToken

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes later reads of the intent return the newest one rather than the launching one.
        setIntent(intent)
    }

    override fun initPaymentLibrary(): Observable<Unit> = Observable.fromCallable {
        // fromCallable defers creation until subscription; the lateinit clients must exist before
        // startConfirmation runs.
        braintreeClient = BraintreeClient(this, clientToken)
        threeDSecureClient = ThreeDSecureClient(this, braintreeClient)
        threeDSecureClient.setListener(this)
    }

    /**
     * The emitted Payment is dropped, but doOnNext in attemptPayment has already stored it.
     */
    override fun prepareForConfirmation(): Observable<Unit> = attemptPayment(false).map {}

    override fun startConfirmation() {
        log("startConfirmation")
        val threeDSecureRequest = ThreeDSecureRequest().apply {
            nonce = braintreeDetails.paymentMethodNonce
            amount = authenticatingPayment?.total ?: "0.00"
            versionRequested = ThreeDSecureRequest.VERSION_2
        }
        // A challenge is forced only for the first payment with this method.
        if (braintreeDetails.isFirstPaymentForPaymentMethod) {
            log("First payment, request challenge")
            threeDSecureRequest.isChallengeRequested = true
        }
        // A non-null lookup result continues verification, whose final outcome arrives through
        // onThreeDSecureSuccess or onThreeDSecureFailure.
        threeDSecureClient.performVerification(this, threeDSecureRequest) { result, error ->
            if (result != null) {
                threeDSecureClient.continuePerformVerification(
                    this,
                    threeDSecureRequest,
                    result)
            } else {
                finishError(error?.localizedMessage ?: "3D secure verification failed")
            }
        }
    }

    private fun finishSuccess() {
        log("finishSuccess")
        attemptPayment(true).lifeCycleCreateDestroy(this).subscribe(
            { finish(RESULT_OK) },
            { error ->
                log("finishSuccess failed", error)
                finishError(error.localizedMessage ?: "")
            })
    }

    /**
     * Each emitted payment replaces the stored one.
     */
    private fun attemptPayment(authenticated: Boolean): Observable<Payment> = paymentMethodService.attemptPayment(
        authenticatingPayment!!, authenticated
    ).doOnNext { authenticatingPayment = it }

    override fun onThreeDSecureSuccess(threeDSecureResult: ThreeDSecureResult) {
        val cardNonce = threeDSecureResult.tokenizedCard
        if (cardNonce == null) {
            finishError("No CardNonce")
            return
        }
        val threeDSecureInfo = cardNonce.threeDSecureInfo
        // Fails only when a liability shift was possible but did not happen; when no shift is
        // possible, the payment still proceeds.
        if (threeDSecureInfo.isLiabilityShiftPossible && !threeDSecureInfo.isLiabilityShifted) {
            finishError("3D secure failed")
        } else {
            finishSuccess()
        }
    }

    override fun onThreeDSecureFailure(error: Exception) {
        // A user cancellation finishes with RESULT_CANCELED instead of an error.
        if (error is UserCanceledException) {
            revertPendingPayment()
        } else {
            finishError(error.localizedMessage ?: "")
        }
    }

    private fun revertPendingPayment() {
        finish(RESULT_CANCELED)
    }
}

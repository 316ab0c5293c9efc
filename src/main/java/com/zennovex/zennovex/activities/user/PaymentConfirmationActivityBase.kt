/*
 * Base for screens that run a payment confirmation through a payment library and report the
 * outcome as an activity result. onCreate first subscribes to the payment's state changes and
 * feeds them into a BehaviorSubject. It then initializes the library, runs the optional
 * preparation step and calls startConfirmation, guarded by the confirmationStarted flag.
 * Subclasses supply payment, initPaymentLibrary and startConfirmation, and must call
 * waitForPaymentStateChangeAndFinish to end the screen. A loading dialog is shown while the
 * activity is resumed.
 */
package com.zennovex.zennovex.activities.user

import android.app.Activity
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.loading
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PaymentState
import com.zennovex.zennovex.models.PaymentStateChangeMessage
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.PaymentMethodService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Must call [waitForPaymentStateChangeAndFinish]
 */
@Suppress("DEPRECATION")
abstract class PaymentConfirmationActivityBase: BaseActivity() {


    companion object {
        const val EXTRA_IN_AUTHENTICATING_PAYMENT = "authenticatingPayment"
        /**
         * Result code passed to finish when library initialization or preparation emits an error.
         */
        const val RESULT_CODE_GENERIC_ERROR = -20000
        const val RESULT_CODE_PAYMENT_FAILED = -20001
    }

    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var operatorGroupService: OperatorGroupService
    @Inject protected lateinit var paymentMethodService: PaymentMethodService

    /**
     * When this flag is already true, the filter in onCreate skips preparation and
     * startConfirmation, so a second onCreate does not start another confirmation.
     */
    @Persistent private var confirmationStarted = false
    @Persistent private val paymentStateSubject = BehaviorSubject.create<PaymentStateChangeMessage>()

    protected abstract val payment: Payment

    /**
     * Nulls are filtered out, and the BehaviorSubject replays the latest message to a late
     * subscriber such as waitForPaymentStateChangeAndFinish.
     */
    protected val paymentState: Observable<PaymentStateChangeMessage> = paymentStateSubject.filter { it != null }


    override fun createView() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listening starts before the library is initialized, so state changes that arrive during
        // confirmation are already in the subject.
        paymentMethodService.listenPaymentChanges(payment.id)
                .lifeCycleCreateDestroy(this)
                .subscribe({ paymentStateSubject.onNext(it) }, { log("Failed to listen for payment changes", it) })
        initPaymentLibrary()
        .lifeCycleCreateDestroy(this)
        .filter { !confirmationStarted }
        .flatMap { prepareForConfirmation() }
        .subscribe({
            // The flag is set before startConfirmation runs, so a confirmation that throws still
            // counts as started.
            confirmationStarted = true
            try {
                startConfirmation()
            }catch (e: Exception) {
                log("Starting payment confirmation failed", e)
                finishError("Starting payment confirmation failed")
            }
        }, {
            // Any error from initialization or preparation shows a generic error message and
            // finishes with RESULT_CODE_GENERIC_ERROR.
            showError(R.string.error_generic)
            finish(RESULT_CODE_GENERIC_ERROR)
        })
    }

    protected open fun prepareForConfirmation(): Observable<Unit> {
        return Observable.just(Unit)
    }

    protected abstract fun startConfirmation()
    protected abstract fun initPaymentLibrary(): Observable<Unit>


    protected fun finishError(msg: String, errorResult: Int = Activity.RESULT_CANCELED) {
        log(msg)
        finish(errorResult)
    }

    override fun onResume() {
        super.onResume()
        // Dismissing first keeps a second loading dialog from stacking on top of an earlier one.
        dialog?.dismiss()
        dialog = DialogBuilder(this).loading(R.string.common_please_wait).show()
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        dialog = null
    }

    private var dialog: MaterialDialog? = null


    /**
     * Listens to [paymentState] changes and finishes the activity on state change
     */
    protected fun waitForPaymentStateChangeAndFinish() {
        Timber.d("waitForPaymentStateChangeAndFinish")
        // The timeout sits before the filter, so every message resets the 20-second window,
        // Authenticating included. For example, Authenticating at 5 s and Succeeded at 22 s
        // finishes with RESULT_OK. With no message for 20 s, it finishes with "Payment timed out".
        // take(1) makes finish run only once.
        paymentState.lifeCycleResumePause(this)
                .doOnNext { Timber.d("waited paymentStateChange: %d, %s", it.id, it.state)}
                .timeout(20, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .filter { it.state != PaymentState.Authenticating }
            .take(1)
            .subscribe({ finish(RESULT_OK)}, {
                Timber.e(it)
                finishError("Payment timed out")
            })
    }

}

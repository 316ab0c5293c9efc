/*
 * Shows the Swedbank Pay SDK payment fragment for the payment passed in the intent. Once the SDK
 * reports a final state, it captures the payment on completion or finishes with an error. The
 * configuration object is registered as the SDK default before super.onCreate and is given the
 * payment details before the fragment is added. The SDK view model's rich state drives capture,
 * and an intent extra can block back navigation.
 */
package com.zennovex.zennovex.activities.payment.swedbank

import android.app.Activity
import android.os.Bundle
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.payment.PaymentAuthorizationActivityBase
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.loadingDialog
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankPaymentFragmentStyle
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.services.payment_methods.SwedbankError
import com.zennovex.zennovex.services.payment_methods.SwedbankErrorType
import com.zennovex.zennovex.services.payment_methods.swedbank.SwedbankConfiguration
import com.zennovex.zennovex.services.payment_methods.swedbank.getSwedbankPaymentOrder
import com.swedbankpay.mobilesdk.PaymentFragment
import com.swedbankpay.mobilesdk.PaymentViewModel
import com.swedbankpay.mobilesdk.paymentViewModel
import timber.log.Timber

class SwedbankPaymentAuthorizationActivity
    : PaymentAuthorizationActivityBase() {
    companion object {
        private const val PAYMENT_FRAGMENT_TAG = "PaymentFragment"
    }

    @IntentExtra(required = true, value = EXTRA_IN_AUTHORIZING_PAYMENT) private lateinit var authorizingPayment: Payment
    // This stays true when the extra is absent, because the extra is not required.
    @IntentExtra(required = false, value = EXTRA_IN_ALLOW_BACK) private var allowBack = true

    override fun createView() {
        setContentView(R.layout.activity_basic_fragment)
    }

    private val swedbankConfiguration = SwedbankConfiguration()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is registered before super.onCreate, which may recreate a saved PaymentFragment
        // from state.
        PaymentFragment.setDefaultConfiguration(swedbankConfiguration)
        super.onCreate(savedInstanceState)
        showPaymentFragment(authorizingPayment)
    }

    private fun showPaymentFragment(payment: Payment)  {
        Timber.d("showPaymentFragment")
        // A payment without Swedbank details throws SwedbankError here, during onCreate, and this
        // class does not catch it.
        val paymentDetails = payment.swedbankPaymentDetails ?:
            throw SwedbankError(SwedbankErrorType.AuthorizationError)
        val args = PaymentFragment.ArgumentsBuilder()
                .paymentOrder(paymentDetails.getSwedbankPaymentOrder())
                .style(SwedbankPaymentFragmentStyle.getStyle())
                .build()

        swedbankConfiguration.details = paymentDetails
        // A new fragment is added only if none exists under the tag, so after recreation the
        // restored fragment is kept and no second payment order starts.
        if (supportFragmentManager.findFragmentByTag(PAYMENT_FRAGMENT_TAG) == null) {
            val fragment = PaymentFragment().apply { arguments = args }
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, fragment, PAYMENT_FRAGMENT_TAG)
                    .commit()
        }

        // The observer is bound to this activity's lifecycle, and states that are not final are
        // only logged.
        paymentViewModel.richState.observe(this,  { richState ->
            Timber.d("PaymentFragment state: ${richState.state.name}")
            if (richState.state.isFinal) {
                val exception = richState.exception
                if (exception != null) {
                    Timber.e(exception,"Payment failed")
                    logException(exception)
                } else {
                    richState.terminalFailure?.let { failure ->
                        Timber.e("Terminal failure: %s", failure.details)
                    }
                }

                // Only COMPLETE leads to capture. For any other final state, the message is taken
                // from the exception's localized message, then the terminal failure details, then
                // the fixed text. For example, with no exception but a terminal failure, the
                // failure details become the message.
                if (richState.state == PaymentViewModel.State.COMPLETE) {
                    capturePayment()
                } else {
                    val failureMsg = richState.exception?.localizedMessage ?:
                        richState.terminalFailure?.details ?:
                        "Payment authorization failed"
                    finishError(failureMsg)
                }
            }
        })
    }

    // The capture runs under a loading dialog and is tied to create/destroy. On success the
    // activity finishes with RESULT_OK; on failure it calls finishError with the default
    // RESULT_CANCELED.
    private fun capturePayment() {
        paymentMethodService.capturePayment(authorizingPayment)
                .lifeCycleCreateDestroy(this).loadingDialog(this)
                .subscribe(
                        { this@SwedbankPaymentAuthorizationActivity.finish(Activity.RESULT_OK) },
                        { e -> finishError(e.localizedMessage ?: "Payment capture failed") })
    }

    override fun onBackPressed() {
        // When the extra turned back navigation off, the press is only logged and the activity
        // stays open.
        if (allowBack) {
            Timber.d("Back allowed")
            super.onBackPressed()
        } else {
            Timber.d("No backsies")
        }
    }
}

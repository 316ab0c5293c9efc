/*
 * Drives payment confirmation screens and reports their outcome along with caller data of type T.
 * Based on the configured provider, handlePendingPayment picks authentication, which opens the
 * Braintree or Stripe confirmation activity, or authorization, which opens the Swedbank activity.
 * The chosen call stores the caller's data and starts the activity for a result. The host must
 * pass onActivityResult on to handleActivityResult, which maps the result code to a listener
 * callback that carries the stored data. listener must be assigned before any of these paths reach
 * it.
 */
package com.zennovex.zennovex.utils

import android.app.Activity
import android.content.Intent
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.activities.ActivityStarter
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankPaymentAuthorizationActivity
import com.zennovex.zennovex.activities.user.BraintreePaymentConfirmationActivity
import com.zennovex.zennovex.activities.user.PaymentConfirmationActivityBase
import com.zennovex.zennovex.activities.user.StripePaymentConfirmationActivity
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.PendingPayment
import com.zennovex.zennovex.reflection.Persistent
import kotlin.reflect.KClass
import timber.log.Timber

abstract class PaymentUtil<T : Any>(configuration: Configuration) {


    /**
     * Read once from the configuration at construction, so later configuration changes do not
     * affect this instance.
     */
    @Persistent
    private val paymentProvider =
        configuration.paymentProvider

    /**
     * Caller data kept between starting an activity and receiving its result. The result handlers
     * read it with !!, so a result that arrives with no prior start throws.
     */
    @Persistent
    private var customData: T? = null

    /**
     * Chosen on each access. Any provider other than Braintree or Stripe throws
     * IllegalStateException, so authentication works only with those two.
     */
    private val paymentConfirmationActivity: KClass<out PaymentConfirmationActivityBase>
        get() = when (paymentProvider) {
            PaymentProvider.Braintree ->
                BraintreePaymentConfirmationActivity::class
            PaymentProvider.Stripe ->
                StripePaymentConfirmationActivity::class
            else -> throw IllegalStateException("Payment provider $paymentProvider does not support payment authentication")
        }
    /**
     * Only Swedbank supports authorization, and any other provider throws IllegalStateException
     * when the class is resolved.
     */
    private val paymentAuthorizationActivity: KClass<SwedbankPaymentAuthorizationActivity>
        get() = when (paymentProvider) {
            PaymentProvider.Swedbank -> {
                SwedbankPaymentAuthorizationActivity::class
            }
            else -> throw IllegalStateException("Payment provider " + paymentProvider + " does not support payment authorization")
        }

    fun handlePendingPayment(
        activityStarter: ActivityStarter,
        pendingPayment: PendingPayment,
        data: T,
        allowBack: Boolean = true
    ) {
        // Authentication wins when both payments are present. With neither, the listener hears of
        // success at once and no activity starts.
        when {
            pendingPayment.authenticatingPayment != null -> authenticatePayment(
                activityStarter,
                pendingPayment.authenticatingPayment!!,
                data
            )
            pendingPayment.authorizingPayment != null -> authorizePayment(
                activityStarter,
                pendingPayment.authorizingPayment!!,
                data,
                allowBack
            )
            else -> listener.onPaymentConfirmationSuccessful(data)
        }
    }

    fun authenticatePayment(
        activityStarter: ActivityStarter,
        authenticatingPayment: Payment,
        data: T
    ) {
        // Stored before the activity starts so that the result handler can return it. A second
        // call before the result arrives overwrites it.
        customData = data
        activityStarter.startActivity(paymentConfirmationActivity) {
            forResult(REQUEST_CODE_CONFIRM_PAYMENT)
            putObjectExtra(
                "authenticatingPayment",
                authenticatingPayment
            )
        }
    }

    fun authorizePayment(
        activityStarter: ActivityStarter,
        authorizingPayment: Payment,
        data: T,
        allowBack: Boolean
    ) {
        customData = data
        activityStarter.startActivity(paymentAuthorizationActivity) {
            forResult(REQUEST_CODE_AUTHORIZE_PAYMENT)
            putObjectExtra(
                "authorizingPayment",
                authorizingPayment
            )
            putExtra("allowBack", allowBack)
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        Timber.d("handleActivityResult, requestCode: %d, resultCode: %d", requestCode, resultCode)

        // Only the two request codes from the companion are consumed. For any other code it
        // returns false so that the caller can handle the result itself.
        when (requestCode) {
            REQUEST_CODE_CONFIRM_PAYMENT -> handleAuthenticationResult(resultCode)
            REQUEST_CODE_AUTHORIZE_PAYMENT -> handleAuthorizationResult(resultCode)
            else -> return false
        }
        return true
    }

    /**
     * Anything other than OK or CANCELED, including the generic error, the payment failure and
     * unknown codes, counts as failure.
     */
    private fun handleAuthenticationResult(resultCode: Int) = when (resultCode) {
        Activity.RESULT_OK -> {
            listener.onPaymentConfirmationSuccessful(customData!!)
        }
        Activity.RESULT_CANCELED -> {
            listener.onPaymentConfirmationCancelled(customData!!)
        }
        PaymentConfirmationActivityBase.RESULT_CODE_GENERIC_ERROR -> {
            listener.onPaymentConfirmationFailed(customData!!)
        }
        PaymentConfirmationActivityBase.RESULT_CODE_PAYMENT_FAILED -> {
            listener.onPaymentConfirmationFailed(customData!!)
        }
        else -> {
            listener.onPaymentConfirmationFailed(customData!!)
        }
    }

    /**
     * Uses the same mapping as authentication: RESULT_OK succeeds, RESULT_CANCELED cancels, and
     * every other code, known or unknown, fails.
     */
    private fun handleAuthorizationResult(resultCode: Int) = when (resultCode) {
        Activity.RESULT_OK -> {
            listener.onPaymentConfirmationSuccessful(customData!!)
        }
        Activity.RESULT_CANCELED -> {
            listener.onPaymentConfirmationCancelled(customData!!)
        }
        PaymentConfirmationActivityBase.RESULT_CODE_GENERIC_ERROR -> {
            listener.onPaymentConfirmationFailed(customData!!)
        }
        PaymentConfirmationActivityBase.RESULT_CODE_PAYMENT_FAILED -> {
            listener.onPaymentConfirmationFailed(customData!!)
        }
        else -> {
            listener.onPaymentConfirmationFailed(customData!!)
        }
    }

    interface PaymentConfirmationListener<T : Any> {
        fun onPaymentConfirmationSuccessful(data: T)
        /**
         * By default a cancellation is reported as a failure, and implementers override this to
         * tell the two apart.
         */
        fun onPaymentConfirmationCancelled(data: T) {
            onPaymentConfirmationFailed(data)
        }

        fun onPaymentConfirmationFailed(data: T)
    }

    /**
     * Marked transient, so Java serialization skips it. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var listener: PaymentConfirmationListener<T>

    companion object {
        // These request codes are passed to forResult and matched in handleActivityResult, so they
        // must not clash with other request codes the host activity uses.
        const val REQUEST_CODE_CONFIRM_PAYMENT = 10_000
        const val REQUEST_CODE_AUTHORIZE_PAYMENT = 10_001
    }

}

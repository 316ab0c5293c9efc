/*
 * Shared base for payment-authorization screens. It holds the intent extra keys that subclasses
 * read, an injected payment method service, and a helper that logs a message and then ends the
 * screen with an error result.
 */
package com.zennovex.zennovex.activities.payment

import android.app.Activity
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.services.PaymentMethodService
import javax.inject.Inject

abstract class PaymentAuthorizationActivityBase : BaseActivity() {

    companion object {
        const val EXTRA_IN_AUTHORIZING_PAYMENT = "authorizingPayment"
        const val EXTRA_IN_ALLOW_BACK = "allowBack"
    }

    @Inject
    protected lateinit var paymentMethodService: PaymentMethodService
    /**
     * The result code defaults to RESULT_CANCELED, and the message is logged before finish
     * receives the code.
     */
    protected fun finishError(msg: String, errorResult: Int = Activity.RESULT_CANCELED) {
        log(msg)
        finish(errorResult)
    }
}

/*
 * Wraps the `PaymentMethodService` calls for the verification flow. It exposes `isBusy` for data
 * binding and holds the current verification in `verification`. `verifyInstrument` stores each
 * verification it receives, and the fragment waits on that stored value. `checkVerificationStatus`
 * reuses the stored value, so it may only be called after a verification has been stored.
 */
package com.zennovex.zennovex.fragments.payment.swedbank

import androidx.databinding.ObservableBoolean

import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.services.payment_methods.SwedbankError
import com.zennovex.zennovex.services.payment_methods.SwedbankErrorType
import com.zennovex.zennovex.utils.ObsField

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class SwedbankVerificationViewModel @Inject constructor(private val paymentMethodService: PaymentMethodService) {

    val isBusy = ObservableBoolean(false)
    val verification = ObsField<PaymentMethodVerification?>()

    fun verifyInstrument(instrumentType: SwedbankPaymentInstrumentType): Observable<PaymentMethodVerification> {
        return paymentMethodService.createPaymentMethodVerification(instrumentType)
            .whileSubscribedSetTrue(isBusy)
            .doOnNext {
                Timber.d("Verification id: %s", it.id)
                // Storing the value here is what the fragment's `onCreate` subscription waits for
                // before it shows the payment fragment.
                verification.value = it
            }
    }

    fun checkVerificationStatus(): Observable<PaymentMethodVerification> {
        // The `!!` throws `NullPointerException` if `verifyInstrument` has not yet stored a
        // verification.
        return paymentMethodService.checkVerificationStatus(verification.value!!)
            .whileSubscribedSetTrue(isBusy)
            .doOnNext {
                // A throw inside `doOnNext` becomes an `onError`, so an unverified result reaches
                // the subscriber's error callback as a `SwedbankError`.
                if (!it.isVerified) {
                    throw SwedbankError(SwedbankErrorType.VerificationError)
                }
            }
    }
}

/*
 * Loads payments in five listed states through PaymentMethodService and flags loading while
 * subscribed.
 */
package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PaymentState
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.view_models.ViewModel
import javax.inject.Inject
import rx.Observable

class PaymentHistoryViewModel: ViewModel() {
    @field:Inject
    protected lateinit var paymentService: PaymentMethodService

    /**
     * The states passed restrict which payments are listed. whileSubscribedSetTrue drives the
     * inherited loadingSubject for this request.
     */
    fun fetchPayments(): Observable<List<Payment>> = paymentService
            .listPayments(
                    PaymentState.Authenticating,
                    PaymentState.Authorizing,
                    PaymentState.Captured,
                    PaymentState.InvoiceSent,
                    PaymentState.Refunded)
            .whileSubscribedSetTrue(loadingSubject)
}

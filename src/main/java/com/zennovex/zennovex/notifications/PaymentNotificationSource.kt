/*
 * Turns every payment that the payment service lists in the Authenticating state into a
 * PaymentPending notification carrying that payment as its data. Each list the service emits maps
 * to one notification list of the same length, so an empty payment list gives an empty
 * notification list.
 */
package com.zennovex.zennovex.notifications

import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PaymentState
import com.zennovex.zennovex.services.PaymentMethodService

import javax.inject.Inject

import rx.Observable

class PaymentNotificationSource @Inject constructor(
    private val paymentMethodService: PaymentMethodService
) : NotificationSource {

    private fun getPendingPayments(): Observable<List<Payment>> =
        paymentMethodService.listPayments(PaymentState.Authenticating)

    override fun listNotifications(): Observable<List<Notification>> = getPendingPayments()
        .map { pendingPayments ->
            pendingPayments.map { pendingPayment -> createNotification(pendingPayment) }
        }

    /**
     * The timestamp is the mapping time rather than a payment time, so each new emission stamps
     * its notifications afresh; the message stays empty and the payment travels in data.
     */
    private fun createNotification(payment: Payment) = Notification(
        type = NotificationType.PaymentPending,
        message = "",
        timestamp = System.currentTimeMillis(),
        data = payment
    )
}

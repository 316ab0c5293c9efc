/*
 * Routes payment operations either to one provider object chosen from configuration or to the
 * payment API, and streams state changes for a single payment over a Socket.IO connection. The
 * provider is built lazily on first use and then reused. Attempt and capture need a current user
 * with a customer id. For each socket, the change stream registers a listener and emits a
 * subscribe request; on unsubscribe it removes that listener and emits an unsubscribe request.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.apis.PaymentApi
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.jsonObject.toClass
import com.zennovex.zennovex.models.BraintreePaymentAttempt
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PaymentAttempt
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.PaymentProviderDetails
import com.zennovex.zennovex.models.PaymentState
import com.zennovex.zennovex.models.PaymentStateChangeMessage
import com.zennovex.zennovex.models.SignupPaymentMethod
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService
import com.zennovex.zennovex.services.payment_methods.BraintreePaymentMethodProvider
import com.zennovex.zennovex.services.payment_methods.StripePaymentMethodProvider
import com.zennovex.zennovex.services.payment_methods.SwedbankPaymentMethodProvider
import com.zennovex.zennovex.view_models.user.CreditCardViewModel

import io.socket.client.Ack

import javax.inject.Inject

import org.json.JSONObject

import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class PaymentMethodServiceImpl @Inject constructor(
    private val config: Configuration,
    private val ogService: OperatorGroupService,
    private val userService: UserService,
    private val paymentApi: PaymentApi,
    private val socketIOService: SocketIOService
) : PaymentMethodService {
    companion object {
        private const val PAYMENT_STATE_CHANGED = "payment-state-changed"
        private const val PAYMENT_STATE_CHANGES_SUBSCRIBE = "subscribe-payment-state-changes"
        private const val PAYMENT_STATE_CHANGES_UNSUBSCRIBE = "unsubscribe-payment-state-changes"
    }

    /**
     * The provider is chosen on first access, not at construction, so an unsupported
     * config.paymentProvider throws IllegalArgumentException only when a provider-backed method or
     * paymentProviderDetailsForPurchase is first used.
     */
    private val paymentMethodProvider: PaymentMethodProvider by lazy {
        when (config.paymentProvider) {
            PaymentProvider.Stripe -> StripePaymentMethodProvider(ogService)
            PaymentProvider.Braintree -> BraintreePaymentMethodProvider(ogService)
            PaymentProvider.Swedbank -> SwedbankPaymentMethodProvider(paymentApi, config)
            else -> throw IllegalArgumentException("Unsupported payment provider: ${config.paymentProvider}")
        }
    }

    /**
     * This is read fresh on every call, and it throws NullPointerException if there is no current
     * user or the user has no customer id.
     */
    private val customerId: Int get() = userService.user!!.customerId!!

    override val paymentProviderDetailsForPurchase: PaymentProviderDetails?
        get() = paymentMethodProvider.paymentProviderDetails

    override fun createPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<PaymentMethod> =
        paymentMethodProvider.createPaymentMethod(paymentMethodData, activity)

    override fun createStripePaymentMethodToken(card: CreditCardViewModel.CreditCard, activity: BaseActivity): Observable<String> {
        // This only works when the configured provider is Stripe; any other provider makes the
        // cast throw ClassCastException. take(1) completes after the first token, and only its id
        // is returned.
        return (paymentMethodProvider as StripePaymentMethodProvider)
            .createStripeToken(card.toStripeCard(), activity)
            .take(1)
            .map { it.id }
    }

    override fun createSignupPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<SignupPaymentMethod> =
        paymentMethodProvider.createSignupPaymentMethod(paymentMethodData, activity)

    override fun listPayments(vararg includedStates: PaymentState): Observable<List<Payment>> {
        // Always passes the fixed values 0 and 50 ahead of the states, and returns only the
        // results list of the response.
        return paymentApi.listPayments(0, 50, includedStates.toList()).map { it.results }
    }

    override fun attemptPayment(payment: Payment, authenticated: Boolean): Observable<Payment> {
        // The authenticated flag is always wrapped in a BraintreePaymentAttempt, whatever provider
        // is configured.
        return paymentApi.attempt(
            customerId = customerId,
            paymentId = payment.id,
            body = PaymentAttempt(BraintreePaymentAttempt(authenticated))
        )
    }

    override fun capturePayment(payment: Payment): Observable<Payment> {
        return paymentApi.capture(customerId = customerId, paymentId = payment.id)
    }

    override fun listenPaymentChanges(paymentId: Int): Observable<PaymentStateChangeMessage> {
        Timber.d("listenPaymentChanges, id: %d", paymentId)
        // Because of switchMap, each new socket tears down the previous inner stream, whose
        // doOnUnsubscribe removes its listener and unsubscribes, before listening on the new
        // socket begins.
        return socketIOService.getSocket().switchMap {
            // The listener is held outside create so that doOnUnsubscribe can remove the exact
            // handler registered for this subscription.
            var listener: io.socket.emitter.Emitter.Listener? = null
            Observable.create<PaymentStateChangeMessage>({ emitter ->
                listener = io.socket.emitter.Emitter.Listener handler@{ args ->
                    logSocketMessage(PAYMENT_STATE_CHANGED, args)
                    val obj = args[0] as? JSONObject
                    // A message is dropped silently when its first argument isn't a JSONObject or
                    // when toClass maps it to null.
                    val returnedStateUpdate = obj?.toClass(PaymentStateChangeMessage::class) ?: return@handler
                    // The handler sees every payment-state-changed event on the socket, so only
                    // matching ids pass; for example, a message with id 7 is ignored when
                    // listening for 12.
                    if (returnedStateUpdate.id == paymentId) {
                        emitter.onNext(returnedStateUpdate)
                    }
                }
                // The listener is attached before the subscribe request is emitted, so a change
                // sent right after the server handles the subscription isn't missed.
                it.on(PAYMENT_STATE_CHANGED, listener)
                it.emit(PAYMENT_STATE_CHANGES_SUBSCRIBE, Ack { args ->
                    logSocketMessage(PAYMENT_STATE_CHANGES_SUBSCRIBE, args)
                })
            }, Emitter.BackpressureMode.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe {
                    log("(SocketIO) listenState.unsubscribe")
                    // Removes only this subscription's handler on this event for the socket.
                    listener?.let { l -> it.off(PAYMENT_STATE_CHANGED, l) }

                    // The unsubscribe request is only emitted while the socket is connected, but
                    // the local listener above is removed either way.
                    if (it.connected()) {
                        it.emit(PAYMENT_STATE_CHANGES_UNSUBSCRIBE, Ack { args ->
                            logSocketMessage(PAYMENT_STATE_CHANGES_UNSUBSCRIBE, args)
                        })
                    }
                }
        }
    }

    /**
     * Logs a header line, then one line per argument; with no arguments, only the header is
     * logged.
     */
    private fun logSocketMessage(channel: String, args: Array<Any?>) {
        log("SocketIO emit $channel")
        args.indices.forEach {
            log("SocketIO $channel Arg -- ${args[it]}")
        }
    }

    override fun createPaymentMethodVerification(instrumentType: SwedbankPaymentInstrumentType): Observable<PaymentMethodVerification> =
        paymentMethodProvider.createPaymentMethodVerification(instrumentType)

    override fun checkVerificationStatus(verification: PaymentMethodVerification): Observable<PaymentMethodVerification> =
        paymentMethodProvider.checkVerificationStatus(verification)
}

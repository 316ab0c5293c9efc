/*
 * Turns card data entered in the app into a Braintree payment method nonce and wraps it in a
 * payment method model marked as default. Both public methods share createToken, which first
 * fetches the operator group's public properties to get the tokenization key and only then
 * tokenizes the card. The result is an Observable that emits one nonce string and completes, or
 * fails.
 */
package com.zennovex.zennovex.services.payment_methods

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.CardClient
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.SignupPaymentMethod
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.PaymentMethodData
import com.zennovex.zennovex.services.PaymentMethodProvider
import com.zennovex.zennovex.view_models.user.CreditCardViewModel

import javax.inject.Inject

import rx.Emitter
import rx.Observable

class BraintreePaymentMethodProvider @Inject constructor(
  private val ogService: OperatorGroupService
) : PaymentMethodProvider {

  override fun createPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity) =
    createToken(paymentMethodData, activity).map { PaymentMethod(PaymentProvider.Braintree, paymentMethodNonce = it, default = true) }

  override fun createSignupPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity) =
    createToken(paymentMethodData, activity).map { SignupPaymentMethod(PaymentProvider.Braintree, default = true, paymentMethodNonce = it) }

  /**
   * The card and the tokenization key are force-unwrapped inside the flatMap, so a missing card or
   * key fails with a NullPointerException only once the properties arrive.
   */
  private fun createToken(paymentMethodData: PaymentMethodData, activity: BaseActivity) =
    ogService.publicProperties().flatMap { createBraintreeToken(paymentMethodData.card!!, activity, it.braintreeTokenizationKey!!) }

  private fun createBraintreeToken(card: CreditCardViewModel.CreditCard, activity: BaseActivity, tokenizationKey: String): Observable<String> {
    // A new client is built on each call from the key just fetched, so nothing is cached between
    // payments.
    val braintreeClient = BraintreeClient(activity, tokenizationKey)
    val cardClient = CardClient(braintreeClient)
    // The tokenize callback settles the Observable exactly once, with an error, a nonce, or an
    // error when the callback returns neither.
    return Observable.create({ subscriber ->
      cardClient.tokenize(card.toBraintreeCard()) { cardNonce, error ->
        if (error != null) {
          subscriber.onError(error)
        } else if (cardNonce != null) {
          subscriber.onNext(cardNonce.getString())
          subscriber.onCompleted()
        } else {
          // Covers the case where the callback returns neither a nonce nor an error.
          subscriber.onError(IllegalStateException("Nonce missing!"))
        }
      }
    }, Emitter.BackpressureMode.NONE)
  }
}

/*
 * Turns card data into a Stripe card token and wraps the token id in a payment method model marked
 * as default. A Stripe instance is built from the publishable key in the operator group's public
 * properties and cached in a BehaviorSubject. Later calls reuse it, and calls made while the key
 * is still loading wait on the same subject. Each token request takes the first cached instance
 * and asks Stripe for one card token.
 */
package com.zennovex.zennovex.services.payment_methods

import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.SignupPaymentMethod
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.PaymentMethodData
import com.zennovex.zennovex.services.PaymentMethodProvider

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class StripePaymentMethodProvider @Inject constructor(
  private val ogService: OperatorGroupService
) : PaymentMethodProvider {
  // Lazily initialized Stripe instance; reset to null if loading the publishable key fails
  private var stripe: BehaviorSubject<Stripe>? = null

  /**
   * take(1) limits the result to one token even if the cached subject could emit again.
   */
  override fun createPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity) =
    createStripeToken(paymentMethodData.card!!.toStripeCard(), activity).take(1).map { PaymentMethod(PaymentProvider.Stripe, stripeToken = it.id, default = true) }

  override fun createSignupPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity) =
    createStripeToken(paymentMethodData.card!!.toStripeCard(), activity).take(1).map { SignupPaymentMethod(PaymentProvider.Stripe, default = true, stripeToken = it.id) }

  fun createStripeToken(card: CardParams, activity: BaseActivity): Observable<Token> {
    // Only the first call, or the first call after a failed load, starts loading the key.
    if (stripe == null) {
      stripe = BehaviorSubject.create<Stripe>()
      // Results arrive on the main thread. On failure the error goes to every caller already
      // waiting, and the cache is cleared so the next call retries the load.
      ogService.publicProperties().observeOn(AndroidSchedulers.mainThread()).subscribe(
        { stripe?.onNext(Stripe(activity.applicationContext, it.stripePublishableKey!!)) },
        { stripe?.onError(it); stripe = null }
      )
    }
    // If the load fails synchronously during subscribe, the error handler has already set stripe
    // to null by this point, so this call returns the initialization error instead.
    return stripe?.take(1)?.flatMap { createToken(it, card) } ?: Observable.error(RuntimeException("could not initialize stripe"))
  }

  private fun createToken(stripe: Stripe, card: CardParams): Observable<Token> {
    // The callback settles the Observable once, emitting the token and completing, or failing.
    return Observable.create({ completedCallback ->
      stripe.createCardToken(card, callback = object : ApiResultCallback<Token> {
        override fun onSuccess(result: Token) {
          completedCallback.onNext(result)
          completedCallback.onCompleted()
        }

        override fun onError(e: Exception) {
          // The stack trace is printed before the error is forwarded to the subscriber.
          e.printStackTrace()
          completedCallback.onError(e)
        }
      })
    }, Emitter.BackpressureMode.NONE)
  }
}

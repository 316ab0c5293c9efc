/*
 * Confirms an existing payment intent through the Stripe SDK and turns the outcome into an
 * activity result. initPaymentLibrary loads the publishable key, caching it in a subject, and
 * builds the Stripe client; startConfirmation then uses that client, so it must run after the key
 * stream has emitted. Stripe returns results through onActivityResult, which branches first on the
 * outcome and then on the intent status, and hands RequiresAction intents to 3D Secure. Two flags
 * carry state across the times the user leaves the app: one is set when confirmation starts, the
 * other when a deep link arrives in onNewIntent. onResume consumes and clears each flag.
 */
package com.zennovex.zennovex.activities.user

import android.content.Intent
import android.net.Uri
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.context.getColorCompat
import com.zennovex.zennovex.extensions.context.uiInDarkMode
import com.zennovex.zennovex.extensions.number.toHexColor
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import rx.Observable
import rx.subjects.BehaviorSubject
import timber.log.Timber

/*
# 3D secure:

StripeIntent.Status.RequiresAction
  -> need to authenticate, handled by Stripe
  -> after authentication the app can be reopened through a deep link (onNewIntent is called)
  -> onResume then checks the payment state
  -> once the payment no longer requires authentication, finish with RESULT_OK
 */
class StripePaymentConfirmationActivity : PaymentConfirmationActivityBase() {
    /**
     * The payment the base class works with is the one passed in the authenticatingPayment intent
     * extra.
     */
    override val payment get() = authenticatingPayment

    @IntentExtra("authenticatingPayment")
    private lateinit var authenticatingPayment: Payment

    private lateinit var stripe: Stripe

    /**
     * A BehaviorSubject replays its last value to every new subscriber, so once it has been filled
     * it serves as the key cache for loadPublishableKey.
     */
    @Persistent
    private val publishableKey = BehaviorSubject.create<String>()
    /**
     * Set just before the Stripe confirmation screen is launched, so that the next onResume knows
     * to wait for the payment state.
     */
    @Persistent
    private var waitForPaymentStateChangeOnResume = false
    /**
     * Set only by onNewIntent when the intent carries a data URI.
     */
    private var checkPaymentStateOnResume = false

    /**
     * Evaluated on first access; it throws if the payment has no Stripe details, and clientSecret
     * throws in the same way if the secret is missing.
     */
    private val stripeDetails by lazy { authenticatingPayment.stripePaymentDetails!! }
    private val clientSecret get() = stripeDetails.client_secret!!
    /**
     * Uses the attached payment method's id first, then the payment_method from the Stripe
     * details, and falls back to an empty string.
     */
    private val paymentMethodId: String get() =
        payment.paymentMethod?.getPaymentMethodDetails()?.id
            ?: stripeDetails.payment_method
            ?: ""
    private val returnUrl get() = Uri.Builder()
        .scheme(getString(R.string.stripe_scheme))
        .authority("stripe-payment-return")
        .build().toString()

    /**
     * The stripe field is assigned as a side effect before each emission reaches downstream, so
     * subscribers can rely on it. The map turns the key into Unit.
     */
    override fun initPaymentLibrary(): Observable<Unit> {
        return loadPublishableKey()
            .doOnNext { stripe = setupStripe(it) }
            .map {}
    }

    /**
     * If a key is cached, the subject itself is returned: it emits the key at once and never
     * completes. Otherwise the key is fetched, and a missing key makes the !! throw, which reaches
     * subscribers as an error.
     */
    private fun loadPublishableKey(): Observable<String> {
        val cache = publishableKey
        if (cache.hasValue()) return cache

        return operatorGroupService.publicProperties()
            .map { it.stripePublishableKey!! }
            .doOnNext { cache.onNext(it) }
    }


    override fun startConfirmation() {
        val params = createConfirmPaymentIntentParams()
        confirmPayment(params)
    }


    //
    // Confirmations
    //

    private fun createConfirmPaymentIntentParams() =
        ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret)

    /**
     * The flag is set before launching, so when the activity comes back to the foreground,
     * onResume calls waitForPaymentStateChangeAndFinish.
     */
    private fun confirmPayment(params: ConfirmPaymentIntentParams) {
        waitForPaymentStateChangeOnResume = true
        stripe.confirmPayment(this, params)
    }


    //
    // Stripe
    //

    private fun setupStripe(publishableKey: String): Stripe {
        // PaymentConfiguration is set up globally here, and the Stripe instance then reads the key
        // back from it.
        PaymentConfiguration.init(this, publishableKey)
        PaymentAuthConfig.init(PaymentAuthConfig.Builder()
            .set3ds2Config(PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(5)
                .setUiCustomization(buildStripe3ds2UiCustomization())
                .build())
            .build())

        return Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)
    }

    /**
     * In dark mode the default customization is used. Otherwise the toolbar and labels take app
     * colors, and one button style is shared by CONTINUE, SUBMIT and NEXT.
     */
    private fun buildStripe3ds2UiCustomization(): PaymentAuthConfig.Stripe3ds2UiCustomization {
        if (uiInDarkMode()) {
            return PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()
        }

        val toolbarCustomization = PaymentAuthConfig.Stripe3ds2ToolbarCustomization.Builder()
            .setBackgroundColor(getColorCompat(
                R.color.colorAccent
            ).toHexColor())
            .build()
        val labelCustomization = PaymentAuthConfig.Stripe3ds2LabelCustomization.Builder()
            .setTextColor(getColorCompat(
                R.color.named_input_name_color
            ).toHexColor())
            .build()
        val buttonCustomization = PaymentAuthConfig.Stripe3ds2ButtonCustomization.Builder()
            .setBackgroundColor(getColorCompat(
                R.color.colorButtonPrimaryBackground
            ).toHexColor())
            .setTextColor(getColorCompat(
                R.color.colorButtonPrimaryText
            ).toHexColor())
            .build()
        return PaymentAuthConfig.Stripe3ds2UiCustomization.Builder.createWithAppTheme(this)
            .setToolbarCustomization(toolbarCustomization)
            .setLabelCustomization(labelCustomization)
            .setButtonCustomization(buttonCustomization, PaymentAuthConfig.Stripe3ds2UiCustomization.ButtonType.CONTINUE)
            .setButtonCustomization(buttonCustomization, PaymentAuthConfig.Stripe3ds2UiCustomization.ButtonType.SUBMIT)
            .setButtonCustomization(buttonCustomization, PaymentAuthConfig.Stripe3ds2UiCustomization.ButtonType.NEXT)
            .build()
    }


    /**
     * Every result is passed to Stripe, which calls the callback only for results that belong to
     * it. This relies on stripe having been set up by initPaymentLibrary.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                log("onSuccess, outcome: ${result.outcome}")
                Timber.d("onSuccess, outcome: %s", result.outcome)

                // Only FAILED finishes with RESULT_CODE_PAYMENT_FAILED. The other errors use
                // finishError's default code, and CANCELED returns RESULT_CANCELED.
                when (result.outcome) {
                    StripeIntentResult.Outcome.SUCCEEDED -> onSuccess(result.intent)
                    StripeIntentResult.Outcome.CANCELED -> finish(RESULT_CANCELED)
                    StripeIntentResult.Outcome.UNKNOWN -> finishError("StripeIntentResult.status Unknown")
                    StripeIntentResult.Outcome.FAILED -> finishError("StripeIntentResult.status Failed", RESULT_CODE_PAYMENT_FAILED)
                    StripeIntentResult.Outcome.TIMEDOUT -> finishError("StripeIntentResult.status TimedOut")
                    else -> finishError("StripeIntentResult.status not listed, status: ${result.outcome}")
                }
            }

            override fun onError(e: Exception) {
                log("error", e)
                Timber.e(e, "Payment confirmation failed")
                finishError(e.localizedMessage ?: "")
            }
        })
    }

    /**
     * Succeeded and RequiresCapture both count as completed. RequiresAction starts the next action
     * with the same client secret, and its result comes back through onActivityResult into this
     * method again.
     */
    private fun onSuccess(paymentIntent: PaymentIntent) {
        // result status: Canceled Processing RequiresAction RequiresConfirmation RequiresPaymentMethod RequiresCapture Succeeded
        Timber.d("onSuccess, status: %s", paymentIntent.status)

        when (paymentIntent.status) {
            null -> finishError("paymentIntent.status null")
            StripeIntent.Status.Succeeded -> waitForPaymentStateChangeAndFinish()
            StripeIntent.Status.Processing -> finishError("paymentIntent.status Processing")
            StripeIntent.Status.Canceled -> finish(RESULT_CANCELED)
            StripeIntent.Status.RequiresAction -> {
                // 3d secure
                stripe.handleNextActionForPayment(this, clientSecret)
            }
            StripeIntent.Status.RequiresCapture -> waitForPaymentStateChangeAndFinish()
            StripeIntent.Status.RequiresConfirmation -> finishError("paymentIntent.status RequiresConfirmation")
            StripeIntent.Status.RequiresPaymentMethod -> finishError("paymentIntent.status RequiresPaymentMethod")
        }
    }


    /**
     * Intents without a data URI are ignored, so only a deep link return, such as one after 3D
     * Secure, triggers a state check.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        if (uri != null) {
            log("onNewIntent: $uri, checkPaymentStateOnResume=true")
            checkPaymentStateOnResume = true
        }
    }

    /**
     * Each flag is cleared before its action runs, so a later resume does not repeat the action.
     * If both flags are set, the payment list check runs first and the wait starts right after it.
     */
    override fun onResume() {
        super.onResume()

        if (checkPaymentStateOnResume) {
            checkPaymentStateOnResume = false
            checkPaymentState()
        }
        if (waitForPaymentStateChangeOnResume) {
            waitForPaymentStateChangeOnResume = false
            waitForPaymentStateChangeAndFinish()
        }
    }

    /**
     * Looks up this payment by id in the fetched list. A payment that is missing or still requires
     * authentication fails, and only a found payment that no longer requires authentication
     * finishes with RESULT_OK.
     */
    private fun checkPaymentState() {
        Timber.d("checkPaymentState")
        paymentMethodService.listPayments()
            .lifeCycleCreateDestroy(this)
            .map { payments -> payments.firstOrNull { it.id == authenticatingPayment.id } }
            .subscribe({
                if (it != null && !it.requiresAuthentication) {
                    finish(RESULT_OK)
                } else finishError("Payment authentication was not successful")
            }, {
                finishError(it.localizedMessage ?: "")
            })
    }
}

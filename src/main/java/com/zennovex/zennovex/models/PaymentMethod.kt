/*
 * Builds a payment method from raw provider inputs and serializes the ones that provider uses into
 * a private JSON details object during construction. getPaymentMethodDetails later parses that
 * JSON back into the provider's typed class. The class written in init and the class read back
 * must therefore match for each provider.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject
import com.zennovex.zennovex.utils.Json

class PaymentMethod(
    val provider: PaymentProvider,
    private val stripeToken: String? = null,
    private val paymentMethodNonce: String? = null,
    private val verificationId2: Int? = null,
    private val externalId: String? = null,
    val default: Boolean = true
) {

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    var id: Int? = null

    private var details: JsonObject? = null

    init {
        // Provider-specific details are built from the constructor arguments
        details = when (provider) {
            PaymentProvider.Stripe -> {
                Json.toJsonObject(StripePaymentMethodDetails(stripeToken))
            }
            PaymentProvider.Braintree -> {
                Json.toJsonObject(BraintreePaymentMethodDetails(paymentMethodNonce))
            }
            PaymentProvider.Swedbank -> {
                // Swedbank details always record a credit card instrument, whatever the other
                // inputs are.
                Json.toJsonObject(
                    SwedbankPaymentMethodDetails(
                        SwedbankPaymentInstrumentType.CreditCard,
                        verificationId2,
                        externalId
                    )
                )
            }
            else -> null
        }
    }

    fun getPaymentMethodDetails(): PaymentMethodDetails? {
        return Json.parse(
            details, when (provider) {
                PaymentProvider.Stripe -> {
                    StripePaymentMethodDetails::class.java
                }
                PaymentProvider.Braintree -> {
                    BraintreePaymentMethodDetails::class.java
                }
                PaymentProvider.Swedbank -> {
                    SwedbankPaymentMethodDetails::class.java
                }
                // init stores no details for TrustPoint, so this branch parses a null details
                // object.
                PaymentProvider.TrustPoint -> {
                    TrustPointPaymentMethodDetails::class.java
                }
                else -> null
            }
        )
    }
}

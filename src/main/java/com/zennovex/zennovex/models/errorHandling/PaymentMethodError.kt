/*
 * Holds a payment error that Gson builds from a JsonObject, with Braintree processor response
 * codes for verification and transaction failures. cardErrorType derives the provider from the
 * prefix of type, and CreditCardError uses it to choose its mapping.
 */
package com.zennovex.zennovex.models.errorHandling

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zennovex.zennovex.extensions.any.log

class PaymentMethodError(val type: String, val code: String?, val verification: BraintreeResponseCode?, val transaction: BraintreeResponseCode?) {
    enum class CardErrorType {
        Braintree,
        Stripe,
        none,
    }

    class BraintreeResponseCode(val processorResponseCode: String?)

    val cardErrorType: CardErrorType
        get() {
            return when {
                // The prefix test is case-sensitive: "BraintreeX" maps to Braintree, but
                // "braintreeX" maps to none.
                type.startsWith("Braintree") -> CardErrorType.Braintree
                type.startsWith("Stripe") -> CardErrorType.Stripe
                else -> CardErrorType.none
            }
        }

    companion object {
        fun fromJson(gson: Gson, json: JsonObject?): PaymentMethodError? {
            if (json == null) return null
            return try {
                val error = gson.fromJson(json, PaymentMethodError::class.java)
                // Gson may leave the non-null type unset
                if (error.type.isNullOrBlank()) return null
                error
            } catch (e: Throwable) {
                // Logs only the message, with an empty string when the exception has none.
                log(e.localizedMessage ?: "")
                null
            }
        }
    }
}

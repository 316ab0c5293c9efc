/*
 * Maps a parsed payment error to a card error reason. fromPaymentMethodError chooses a mapper from
 * the error's cardErrorType. Each mapper returns CardExpired only on specific type and code
 * matches, and CardDeclined otherwise.
 */
package com.zennovex.zennovex.models.errorHandling

class CreditCardError(val errorReason: ErrorReason) {
    enum class ErrorReason {
        CardExpired,
        CardDeclined,
        PaymentAuthenticationFailed,
    }

    companion object {
        fun fromPaymentMethodError(paymentError: PaymentMethodError): CreditCardError? {
            val errorReason = when (paymentError.cardErrorType) {
                PaymentMethodError.CardErrorType.Braintree -> fromBraintreeError(paymentError)
                PaymentMethodError.CardErrorType.Stripe -> fromStripeError(paymentError)
                else -> return null
            }
            return CreditCardError(errorReason)
        }

        /**
         * Processor response code "2004" counts as expiry only for the verification and
         * transaction error types. For example, a BraintreeTransactionError with code "2005"
         * becomes CardDeclined.
         */
        private fun fromBraintreeError(paymentError: PaymentMethodError): ErrorReason {
            if (paymentError.type == "BraintreeCardExpiredError") {
                return ErrorReason.CardExpired
            }
            if (paymentError.type == "BraintreeCardVerificationError") {
                // Kotlin's equals on a nullable receiver is false when verification or its code is
                // null, so that case falls through to CardDeclined.
                if (paymentError.verification?.processorResponseCode.equals("2004")) {
                    return ErrorReason.CardExpired
                }
            }
            if (paymentError.type == "BraintreeTransactionError") {
                if (paymentError.transaction?.processorResponseCode.equals("2004")) {
                    return ErrorReason.CardExpired
                }
            }
            return ErrorReason.CardDeclined
        }

        private fun fromStripeError(paymentError: PaymentMethodError): ErrorReason {
            if (paymentError.type == "StripeCardError") {
                // code is nullable; a null code compares unequal here and ends as CardDeclined.
                if (paymentError.code.equals("expired_card")) {
                    return ErrorReason.CardExpired
                }
            }
            return ErrorReason.CardDeclined
        }
    }
}

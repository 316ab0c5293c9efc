package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.view_models.user.CreditCardViewModel

/**
 * For easier mapping between data classes and service methods
 */
fun CreditCardViewModel.CreditCard.asPaymentMethodData() = PaymentMethodData(card = this)

/**
 * Wraps a verification as payment method data, with no card set.
 */
fun PaymentMethodVerification.asPaymentMethodData() = PaymentMethodData(instrument = this)

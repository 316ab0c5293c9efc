/*
 * Pairs an optional card with an optional verification, both null unless given.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.view_models.user.CreditCardViewModel

data class PaymentMethodData(
        val card: CreditCardViewModel.CreditCard? = null,
        val instrument: PaymentMethodVerification? = null
)

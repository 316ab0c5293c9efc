/*
 * Injectable PaymentUtil that carries a Payment as the data returned to its listener.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.models.Payment
import javax.inject.Inject

class PaymentPaymentUtil @Inject constructor(configuration: Configuration) : PaymentUtil<Payment>(configuration)

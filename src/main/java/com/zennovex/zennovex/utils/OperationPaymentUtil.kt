/*
 * Injectable PaymentUtil that hands a StartOperationResponseBody back to its listener as the
 * round-trip data.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.apis.StartOperationResponseBody
import javax.inject.Inject

class OperationPaymentUtil @Inject constructor(configuration: Configuration) :
    PaymentUtil<StartOperationResponseBody>(configuration)

/*
 * Body that starts an operation, with an optional vehicle and optional payment provider details.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.PaymentProviderDetails

data class StartOperationRequestBody(
    val operationId: Int,
    val vehicleId: Int?,
    val paymentProviderDetails: PaymentProviderDetails?
)

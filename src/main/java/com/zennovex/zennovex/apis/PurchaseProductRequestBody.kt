/*
 * Body posted by ProductApi.purchase: the chosen product configuration plus payment provider
 * details, which may be null.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.PaymentProviderDetails
import com.zennovex.zennovex.models.ProductConfiguration

data class PurchaseProductRequestBody(
    val configuration: ProductConfiguration,
    val paymentProviderDetails: PaymentProviderDetails?
)

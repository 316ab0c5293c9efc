// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// A payment order as the merchant's server describes it (also read from JSON by Gson); holds what it is given.
// Serializable so that PaymentFragment.ArgumentsBuilder can put it in the fragment's arguments.
package com.swedbankpay.mobilesdk

import java.io.Serializable

class PaymentOrder(
    val operation: String?,
    val currency: String?,
    val amount: Long,
    val vatAmount: Long,
    val description: String?,
    val language: String?,
    val urls: PaymentOrderUrls,
    val payeeInfo: Map<String, Any?>?,
    val payer: Map<String, Any?>?,
    val paymentToken: String?
) : Serializable

class PaymentOrderUrls(
    val hostUrls: List<String>,
    val completeUrl: String,
    val cancelUrl: String?,
    val paymentUrl: String?,
    val termsOfServiceUrl: String?
) : Serializable

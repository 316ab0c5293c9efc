/*
 * Holds an operator group's legal, contact and receipt settings plus raw payment-method JSON, from
 * which the Stripe and Braintree keys are read on each access.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject

data class OperatorGroupProperties(
    val name: String,
    val country: String,
    val eulaUrl: String,
    val personalDataUsageAgreementUrl: String?,
    val personalDataTransferAgreementUrl: String?,
    val personalDataProcessingAgreementUrl: String?,
    val customerServicePhoneNumber: String?,
    val customerServiceEmail: String?,
    val paymentMethods: JsonObject,
    val permissionTransferTimePeriod: Int? = null,
    val defaultReceiptDeliveryMethod: ReceiptDeliveryMethod = ReceiptDeliveryMethod.Email
) {

    /**
     * Null when the Stripe entry or its publishableKey is absent, and the Braintree key below
     * works the same way.
     */
    val stripePublishableKey: String?
        get() = paymentMethods["Stripe"]?.asJsonObject?.get("publishableKey")?.asString


    val braintreeTokenizationKey: String?
        get() = paymentMethods["Braintree"]?.asJsonObject?.get("tokenizationKey")?.asString
}

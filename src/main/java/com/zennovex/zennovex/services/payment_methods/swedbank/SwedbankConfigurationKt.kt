/*
 * Turns a stored SwedbankPaymentDetails into Swedbank Pay SDK types. getSwedbankPaymentOrder
 * parses the JSON order, and getViewPaymentOrderInfo takes that order's URLs and pairs them with
 * the href of the view operation.
 */
package com.zennovex.zennovex.services.payment_methods.swedbank

import com.zennovex.zennovex.models.SwedbankPaymentDetails
import com.zennovex.zennovex.utils.Json
import com.swedbankpay.mobilesdk.PaymentOrder
import com.swedbankpay.mobilesdk.ViewPaymentOrderInfo
import com.swedbankpay.mobilesdk.merchantbackend.Operation

fun SwedbankPaymentDetails.getSwedbankPaymentOrder(): PaymentOrder {
    // Throws if paymentOrderDTO is null; the result is rebuilt from just the fields listed below.
    val paymentOrder = Json.parse(paymentOrderDTO!!["paymentorder"].asJsonObject, PaymentOrder::class.java)
    return PaymentOrder(
        operation = paymentOrder.operation,
        currency = paymentOrder.currency,
        amount = paymentOrder.amount,
        vatAmount = paymentOrder.vatAmount,
        description = paymentOrder.description,
        language = paymentOrder.language,
        urls = paymentOrder.urls,
        payeeInfo = paymentOrder.payeeInfo,
        payer = paymentOrder.payer,
        paymentToken = paymentOrder.paymentToken
    )
}

fun SwedbankPaymentDetails.getViewPaymentOrderInfo(): ViewPaymentOrderInfo? {
    val urls = getSwedbankPaymentOrder().urls
    // Operations come from paymentOrder, not paymentOrderDTO. With an abort operation followed by
    // a view-paymentorder one, the second is picked.
    val viewPaymentOrderInfo = Json.parse(paymentOrder!!["operations"]?.asJsonArray, Array<Operation>::class.java)
        ?.firstOrNull { it.rel == "view-paymentorder" }

    val viewPaymentOrderUrl = viewPaymentOrderInfo?.href
    val completeUrl = urls.completeUrl

    // Returns null when no view-paymentorder operation with an href exists. Only the first host
    // URL is used, so an empty hostUrls list throws.
    return if (viewPaymentOrderInfo != null && viewPaymentOrderUrl != null) {
        ViewPaymentOrderInfo(
            urls.hostUrls.first(),
            viewPaymentOrderUrl,
            completeUrl,
            urls.cancelUrl,
            urls.paymentUrl,
            urls.termsOfServiceUrl,
            null,
            null,
            null
        )
    } else null
}

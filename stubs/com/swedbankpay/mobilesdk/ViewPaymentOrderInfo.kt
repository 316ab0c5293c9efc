// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// The answer to postPaymentorders: holds the payment order's links it is given (the last three are unused here).
package com.swedbankpay.mobilesdk

class ViewPaymentOrderInfo(
    val webViewBaseUrl: String,
    val viewPaymentOrder: String,
    val completeUrl: String,
    val cancelUrl: String?,
    val paymentUrl: String?,
    val termsOfServiceUrl: String?,
    val instrument: Any?,
    val availableInstruments: Any?,
    val userData: Any?
)
